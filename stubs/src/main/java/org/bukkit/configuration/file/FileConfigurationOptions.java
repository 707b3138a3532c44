// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.configuration.file;

/** The options of a file configuration: whether defaults are copied into it. */
public class FileConfigurationOptions {
	private final FileConfiguration config;

	FileConfigurationOptions(FileConfiguration config) {
		this.config = config;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		config.setCopyDefaults(value);
		return this;
	}

	/** Comments are not kept by the stand-in, so the header flag changes nothing. */
	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
