// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.command;

/** Runs a command; false means it was used wrongly and the usage is shown. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
