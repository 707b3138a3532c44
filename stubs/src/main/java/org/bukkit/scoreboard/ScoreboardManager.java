// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scoreboard;

/** Makes scoreboards; every player starts on the main one. */
public class ScoreboardManager {
	private final Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return main;
	}

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
