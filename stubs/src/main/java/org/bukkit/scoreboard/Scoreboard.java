// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Objectives by name, the slots they are shown in, and their scores. */
public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();

	/** A new objective; the name must be unused and at most 16 characters. */
	public Objective registerNewObjective(String name, String criteria) {
		// The criteria is ignored here, unlike Bukkit.
		if (name.length() > 16)
			throw new IllegalArgumentException("objective name over 16 characters: " + name);
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("objective already exists: " + name);
		Objective o = new Objective(this, name);
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives.values())
			if (o.getDisplaySlot() == slot)
				return o;
		return null;
	}

	public void clearSlot(DisplaySlot slot) {
		for (Objective o : objectives.values())
			if (o.getDisplaySlot() == slot)
				o.setDisplaySlot(null);
	}

	/** Removes the entry's score from every objective. */
	public void resetScores(String entry) {
		for (Objective o : objectives.values())
			o.scores().remove(entry);
	}

	/** Stand-in internal: the lines a client would show for the slot, title first, highest score next. */
	public List<String> render(DisplaySlot slot) {
		List<String> out = new ArrayList<>();
		Objective o = getObjective(slot);
		if (o == null)
			return out;
		out.add(o.getDisplayName());
		List<Map.Entry<String, Integer>> rows = new ArrayList<>(o.scores().entrySet());
		rows.sort((a, b) -> !a.getValue().equals(b.getValue()) ? b.getValue() - a.getValue() : a.getKey().compareTo(b.getKey()));
		for (Map.Entry<String, Integer> r : rows)
			out.add(r.getKey() + " = " + r.getValue());
		return out;
	}
}
