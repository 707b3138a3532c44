// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.HorseInventory;

/** A horse: owner, age, saddle and armour. */
public class Horse extends LivingEntity implements Vehicle {
	private final HorseInventory inventory = new HorseInventory();
	private Player owner;
	private boolean adult;

	public Horse(Location location) {
		super(EntityType.HORSE, location, 20);
	}

	public void setOwner(Player owner) {
		this.owner = owner;
	}

	public void setAdult() {
		adult = true;
	}

	public HorseInventory getInventory() {
		return inventory;
	}

	@Override
	public String describe() {
		return super.describe() + (owner != null ? " owner " + owner.getName() : "") + (adult ? " adult" : "");
	}
}
