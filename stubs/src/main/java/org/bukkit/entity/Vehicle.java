// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

/** An entity that others can ride through a vehicle-enter event. */
public interface Vehicle {
	EntityType getType();
}
