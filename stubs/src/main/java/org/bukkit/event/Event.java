// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event;

/** Something that happened, passed to the listeners' handlers. */
public abstract class Event {
	public String getEventName() {
		return getClass().getSimpleName();
	}
}
