// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

import java.util.UUID;

/** A player known by name and UUID, online or not. */
public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();
}
