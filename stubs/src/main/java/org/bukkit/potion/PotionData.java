// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.potion;

/** The base potion of a potion item: type, extended, upgraded. */
public final class PotionData {
	private final PotionType type;
	private final boolean extended, upgraded;

	public PotionData(PotionType type) {
		this(type, false, false);
	}

	/**
	 * Unlike Bukkit, accepts extended and upgraded together.
	 */
	public PotionData(PotionType type, boolean extended, boolean upgraded) {
		this.type = type;
		this.extended = extended;
		this.upgraded = upgraded;
	}

	public PotionType getType() {
		return type;
	}

	public boolean isExtended() {
		return extended;
	}

	public boolean isUpgraded() {
		return upgraded;
	}

	@Override
	public String toString() {
		return type + (extended ? "+extended" : "") + (upgraded ? "+upgraded" : "");
	}
}
