// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named score table that may be shown in a display slot. */
public class Objective {
	private final Scoreboard board;
	private final Map<String, Integer> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot slot;

	Objective(Scoreboard board, String name) {
		this.board = board;
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	/** At most 32 characters. */
	public void setDisplayName(String displayName) {
		// A null name throws NullPointerException here, not Bukkit's IllegalArgumentException.
		if (displayName.length() > 32)
			throw new IllegalArgumentException("display name over 32 characters: " + displayName);
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	/** Shows this objective in the slot, taking it from any other objective. */
	public void setDisplaySlot(DisplaySlot slot) {
		if (slot != null)
			board.clearSlot(slot);
		this.slot = slot;
	}

	/** The score of an entry of at most 40 characters; it counts as set once setScore is called. */
	public Score getScore(String entry) {
		if (entry.length() > 40)
			throw new IllegalArgumentException("score entry over 40 characters: " + entry);
		return new Score(this, entry);
	}

	Map<String, Integer> scores() {
		return scores;
	}
}
