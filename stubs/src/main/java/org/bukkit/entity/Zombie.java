// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

/** A zombie; it has a target but no AI moves it. */
public class Zombie extends LivingEntity {
	private LivingEntity target;
	private boolean canPickupItems = true;

	public Zombie(Location location) {
		super(EntityType.ZOMBIE, location, 20);
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void setCanPickupItems(boolean value) {
		canPickupItems = value;
	}

	@Override
	public String describe() {
		return super.describe() + (target != null ? " target " + target : "");
	}
}
