// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** A player chats; the line shown is String.format(format, display name, message). */
public class PlayerChatEvent extends PlayerEvent implements Cancellable {
	private final String message;
	private String format;

	public PlayerChatEvent(Player player, String message, String format) {
		super(player);
		this.message = message;
		this.format = format;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Unlike Bukkit, a bad format is not rejected here.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
