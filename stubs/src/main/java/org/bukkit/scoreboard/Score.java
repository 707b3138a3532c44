// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scoreboard;

/** An entry's score in an objective. */
public class Score {
	private final Objective objective;
	private final String entry;

	Score(Objective objective, String entry) {
		this.objective = objective;
		this.entry = entry;
	}

	public int getScore() {
		return objective.scores().getOrDefault(entry, 0);
	}

	public void setScore(int score) {
		objective.scores().put(entry, score);
	}
}
