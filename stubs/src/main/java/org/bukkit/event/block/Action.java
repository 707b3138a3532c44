// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit also has PHYSICAL.
	 */
	LEFT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
