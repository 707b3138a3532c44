// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	/**
	 * Lacks Bukkit's PLAYER_LIST.
	 */
	SIDEBAR, BELOW_NAME
}
