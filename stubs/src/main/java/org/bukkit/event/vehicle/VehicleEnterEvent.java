// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** An entity is about to get into a vehicle; cancelled, it does not. */
public class VehicleEnterEvent extends Event implements Cancellable {
	private final Vehicle vehicle;
	private final Entity entered;

	public VehicleEnterEvent(Vehicle vehicle, Entity entered) {
		this.vehicle = vehicle;
		this.entered = entered;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	/** The entity getting in. */
	public Entity getEntered() {
		return entered;
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
