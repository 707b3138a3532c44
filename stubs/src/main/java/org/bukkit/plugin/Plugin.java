// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin;

/** A plug-in the server has loaded. */
public interface Plugin {
	PluginDescriptionFile getDescription();

	boolean isEnabled();
}
