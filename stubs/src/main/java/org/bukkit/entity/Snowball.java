// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Projectile {
	public Snowball(Location location, LivingEntity shooter) {
		super(EntityType.SNOWBALL, location, shooter);
	}
}
