// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Egg extends Projectile {
	public Egg(Location location, LivingEntity shooter) {
		super(EntityType.EGG, location, shooter);
	}
}
