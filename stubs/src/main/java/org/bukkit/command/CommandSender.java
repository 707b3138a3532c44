// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.command;

/** Whoever runs a command: a player or the console. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);

	boolean isOp();

	String getName();
}
