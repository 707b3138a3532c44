// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

/** A wolf: angry, owned, tamed, sitting. */
public class Wolf extends LivingEntity {
	private boolean angry, tamed, sitting;
	private Player owner;

	public Wolf(Location location) {
		super(EntityType.WOLF, location, 8);
	}

	public void setAngry(boolean angry) {
		this.angry = angry;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setSitting(boolean sitting) {
		this.sitting = sitting;
	}

	public void setOwner(Player owner) {
		this.owner = owner;
	}

	@Override
	public String describe() {
		return super.describe() + (owner != null ? " owner " + owner.getName() : "") + (angry ? " angry" : "")
				+ (tamed ? " tamed" : "") + (sitting ? " sitting" : "");
	}
}
