// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.standin.server.v1_12_R1.StandInServer;

/**
 * The base of a plug-in's main class. The server sets the data folder, description and class
 * loader before the subclass's field initializers run, so they can use them.
 */
public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private final StandInServer server;
	private final PluginDescriptionFile description;
	private final File dataFolder;
	private final ClassLoader loader;
	private FileConfiguration config;
	private boolean enabled;

	protected JavaPlugin() {
		server = StandInServer.get();
		StandInServer.PluginSetup setup = server.takePluginSetup();
		description = setup.description;
		dataFolder = setup.dataFolder;
		loader = setup.loader;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * A plain logger named after the plug-in, unlike Bukkit's PluginLogger, which prefixes each
	 * message with the plug-in's name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/** Stand-in internal. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** A file bundled with the plug-in, or null. */
	public InputStream getResource(String name) {
		try {
			URL url = loader instanceof URLClassLoader ? ((URLClassLoader) loader).findResource(name) : loader.getResource(name);
			if (url == null)
				return null;
			java.net.URLConnection c = url.openConnection();
			c.setUseCaches(false);
			return c.getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/** Reads config.yml from the data folder, with the bundled config.yml as its defaults. */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream def = getResource("config.yml");
		if (def != null)
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(def, StandardCharsets.UTF_8)));
	}

	public void saveConfig() {
		File f = new File(dataFolder, "config.yml");
		try {
			getConfig().save(f);
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save config to " + f, e);
		}
	}
}
