// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.command;

/** A command by its plugin.yml name. */
public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
