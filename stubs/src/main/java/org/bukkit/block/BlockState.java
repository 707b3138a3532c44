// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** A snapshot of a block; update writes it back. */
public class BlockState {
	protected final Block block;
	private final Material type;

	BlockState(Block block, Material type) {
		this.block = block;
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public World getWorld() {
		return block.getWorld();
	}

	public Location getLocation() {
		return block.getLocation();
	}

	/** Writes the snapshot back; unless forced, only while the block still has the snapshot's type. */
	public boolean update(boolean force) {
		if (!force && block.getType() != type)
			return false;
		block.getWorld().setTypeAt(block.getX(), block.getY(), block.getZ(), type, lines());
		return true;
	}

	String[] lines() {
		return null;
	}
}
