// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

/** Something launched, with the living entity that launched it. */
public class Projectile extends Entity {
	private final LivingEntity shooter;

	protected Projectile(EntityType type, Location location, LivingEntity shooter) {
		super(type, location);
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	@Override
	public String describe() {
		return super.describe() + (shooter != null ? " shot by " + shooter : "");
	}
}
