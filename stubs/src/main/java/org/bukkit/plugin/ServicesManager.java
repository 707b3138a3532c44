// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Services (like an economy) that one plug-in provides to others. */
public class ServicesManager {
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new LinkedHashMap<>();

	public <T> void register(Class<T> service, T provider, Plugin plugin) {
		// A later provider replaces the earlier one, whereas Bukkit keeps all of them and picks by
		// priority.
		services.put(service, new RegisteredServiceProvider<>(provider));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}
}
