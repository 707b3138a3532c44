// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

/** A snapshot of a sign block with its four lines. */
public class Sign extends BlockState {
	private final String[] lines;

	Sign(Block block, Material type, String[] lines) {
		super(block, type);
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public String[] getLines() {
		return lines;
	}

	@Override
	String[] lines() {
		return lines.clone();
	}
}
