// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.potion;

/** Base potion kinds that the 1.12 default kits name, and the empty base. */
public enum PotionType {
	UNCRAFTABLE, SPEED, SLOWNESS, INSTANT_HEAL, INSTANT_DAMAGE, POISON
}
