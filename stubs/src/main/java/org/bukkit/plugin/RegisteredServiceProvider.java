// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin;

/** A registered service's provider object. */
public class RegisteredServiceProvider<T> {
	private final T provider;

	public RegisteredServiceProvider(T provider) {
		this.provider = provider;
	}

	public T getProvider() {
		return provider;
	}
}
