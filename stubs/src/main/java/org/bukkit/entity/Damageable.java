// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.standin.server.v1_12_R1.StandInServer;

/** An entity with health that takes damage. */
public class Damageable extends Entity {
	private double health, maxHealth;

	protected Damageable(EntityType type, Location location, double maxHealth) {
		super(type, location);
		this.health = this.maxHealth = maxHealth;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	/** Damage with no source, through the damage event. */
	public void damage(double amount) {
		StandInServer.get().damage(this, null, amount);
	}

	/** Damage dealt by the source, through the damage-by-entity event. */
	public void damage(double amount, Entity source) {
		StandInServer.get().damage(this, source, amount);
	}

	@Override
	public String describe() {
		return super.describe() + String.format(java.util.Locale.ROOT, " health %.1f/%.1f", health, maxHealth);
	}
}
