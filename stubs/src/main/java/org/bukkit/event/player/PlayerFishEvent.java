// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** A player's fishing rod does something. */
public class PlayerFishEvent extends PlayerEvent implements Cancellable {
	private final Entity caught;
	private final State state;

	public PlayerFishEvent(Player player, Entity caught, State state) {
		super(player);
		this.caught = caught;
		this.state = state;
	}

	public Entity getCaught() {
		return caught;
	}

	public State getState() {
		return state;
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum State {
		CAUGHT_ENTITY
	}
}
