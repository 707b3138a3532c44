// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
