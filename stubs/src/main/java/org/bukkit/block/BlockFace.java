// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.block;

public enum BlockFace {
	DOWN(0, -1, 0);

	final int dx, dy, dz;

	BlockFace(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
}
