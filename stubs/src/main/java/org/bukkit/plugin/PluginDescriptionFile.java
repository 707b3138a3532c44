// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/** What plugin.yml says: name, version, main class, commands, permissions. */
public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getName() {
		return String.valueOf(yml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yml.get("main"));
	}

	/** Command name to its settings (usage, aliases, permission ...). */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Map<String, Map<String, Object>> out = new LinkedHashMap<>();
		if (yml.get("commands") instanceof Map)
			((Map<Object, Object>) yml.get("commands")).forEach((k, v) -> out.put(String.valueOf(k),
					v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>()));
		return out;
	}

	/** Permission name to its settings (default ...). */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getPermissions() {
		Map<String, Map<String, Object>> out = new LinkedHashMap<>();
		if (yml.get("permissions") instanceof Map)
			((Map<Object, Object>) yml.get("permissions")).forEach((k, v) -> out.put(String.valueOf(k),
					v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>()));
		return out;
	}
}
