// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event;

/** A class whose @EventHandler methods receive events. */
public interface Listener {
}
