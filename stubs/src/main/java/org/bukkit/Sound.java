// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

/** The 1.12 sound names the plug-in asks for. */
public enum Sound {
	BLOCK_ANVIL_LAND, BLOCK_NOTE_PLING, BLOCK_STONE_BUTTON_CLICK_ON, ENTITY_FIREWORK_BLAST_FAR, ENTITY_FIREWORK_LARGE_BLAST,
	ENTITY_FIREWORK_LAUNCH, ENTITY_ITEM_PICKUP, ENTITY_WITHER_SHOOT, ENTITY_WITHER_SPAWN, UI_BUTTON_CLICK
}
