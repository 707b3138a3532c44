// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Chicken extends LivingEntity {
	public Chicken(Location location) {
		super(EntityType.CHICKEN, location, 4);
	}
}
