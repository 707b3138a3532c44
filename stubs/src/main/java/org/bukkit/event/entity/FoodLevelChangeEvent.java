// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/** A player's food level is about to change to the event's level. */
public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
	private final int foodLevel;

	public FoodLevelChangeEvent(Entity entity, int foodLevel) {
		super(entity);
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
