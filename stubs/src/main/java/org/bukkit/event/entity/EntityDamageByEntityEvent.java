// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** An entity is hurt by another (an attacker, a projectile, TNT). */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, double damage) {
		super(entity, cause, damage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
