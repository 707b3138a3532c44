// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.command;

import java.util.Map;

import org.bukkit.plugin.Plugin;

/** A command a plug-in declares in plugin.yml, run by its executor. */
public class PluginCommand extends Command {
	private final Plugin plugin;
	private final Map<String, Object> settings;
	private CommandExecutor executor;

	/** Stand-in internal: settings are the command's plugin.yml entries (usage, aliases, ...). */
	public PluginCommand(String name, Plugin plugin, Map<String, Object> settings) {
		super(name);
		this.plugin = plugin;
		this.settings = settings;
		this.executor = plugin instanceof CommandExecutor ? (CommandExecutor) plugin : null;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Stand-in internal. */
	public CommandExecutor getExecutor() {
		return executor;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	/** Stand-in internal: a plugin.yml entry of the command, or null. */
	public Object getSetting(String key) {
		return settings.get(key);
	}
}
