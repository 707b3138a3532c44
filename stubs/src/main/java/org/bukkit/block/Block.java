// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** A block position in a world; its type is whatever was placed there, else air. */
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.getTypeAt(x, y, z);
	}

	public void setType(Material type) {
		world.setTypeAt(x, y, z, type, null);
	}

	public Block getRelative(BlockFace face) {
		return new Block(world, x + face.dx, y + face.dy, z + face.dz);
	}

	/** A snapshot of the block; a sign's snapshot is a Sign with its lines. */
	public BlockState getState() {
		String[] lines = world.getSignLinesAt(x, y, z);
		return lines != null ? new Sign(this, getType(), lines.clone()) : new BlockState(this, getType());
	}

	@Override
	public String toString() {
		return getType() + " at " + x + " " + y + " " + z;
	}
}
