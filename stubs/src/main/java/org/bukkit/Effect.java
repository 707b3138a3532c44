// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

/** Visual effects the plug-in plays; the stand-in shows none of them. */
public enum Effect {
	/**
	 * Only four constants here; Bukkit's Effect has many more.
	 */
	ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE, STEP_SOUND
}
