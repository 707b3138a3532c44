// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;

/** A projectile is launched; cancelled, it is not. */
public class ProjectileLaunchEvent extends EntityEvent implements Cancellable {

	public ProjectileLaunchEvent(Projectile entity) {
		super(entity);
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	@Override
	public Projectile getEntity() {
		return (Projectile) super.getEntity();
	}
}
