// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/** An entity is about to explode; cancelled, it does not. */
public class ExplosionPrimeEvent extends EntityEvent implements Cancellable {
	private final float radius;

	public ExplosionPrimeEvent(Entity entity, float radius) {
		super(entity);
		this.radius = radius;
	}

	public float getRadius() {
		return radius;
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
