// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/** A value a plug-in attaches to an entity under a key. */
public class FixedMetadataValue {
	private final Object value;

	public FixedMetadataValue(Plugin owner, Object value) {
		// The owner is dropped, whereas Bukkit keeps it as the value's owning plug-in.
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
