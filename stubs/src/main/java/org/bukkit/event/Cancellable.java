// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event;

/** An event whose handlers can stop the server from carrying it out. */
public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
