// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.Color;

/** Meta of leather armour: its dye colour. */
public class LeatherArmorMeta extends ItemMeta {
	/** The undyed leather colour. */
	static final Color UNDYED = Color.fromRGB(0xA06540);
	private Color color = UNDYED;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color == null ? UNDYED : color;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> m = super.serialize();
		if (!color.equals(UNDYED))
			m.put("color", color.asRGB());
		return m;
	}

	@Override
	public void deserialize(Map<String, Object> m) {
		super.deserialize(m);
		if (m.get("color") instanceof Number)
			color = Color.fromRGB(((Number) m.get("color")).intValue());
	}

	@Override
	public String toString() {
		Map<String, Object> m = serialize();
		if (m.containsKey("color"))
			m.put("color", color.toString());
		return m.toString();
	}
}
