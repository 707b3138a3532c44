// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** A player is being kicked; cancelled, they stay. */
public class PlayerKickEvent extends PlayerEvent implements Cancellable {

	public PlayerKickEvent(Player player) {
		super(player);
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
