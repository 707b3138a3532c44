// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.potion;

import java.util.LinkedHashMap;
import java.util.Map;

/** A potion effect kind, known by its 1.12 name. */
public final class PotionEffectType {
	private static final Map<String, PotionEffectType> BY_NAME = new LinkedHashMap<>();

	public static final PotionEffectType SPEED = new PotionEffectType("SPEED"), SLOW = new PotionEffectType("SLOW"),
			INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE"), JUMP = new PotionEffectType("JUMP"),
			REGENERATION = new PotionEffectType("REGENERATION"), FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE"),
			INVISIBILITY = new PotionEffectType("INVISIBILITY"), NIGHT_VISION = new PotionEffectType("NIGHT_VISION"),
			WEAKNESS = new PotionEffectType("WEAKNESS"), POISON = new PotionEffectType("POISON"),
			WITHER = new PotionEffectType("WITHER"), ABSORPTION = new PotionEffectType("ABSORPTION");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() {
		return name;
	}

	public static PotionEffectType getByName(String name) {
		// A null name gives null here, unlike Bukkit, which rejects it with an
		// IllegalArgumentException.
		return name == null ? null : BY_NAME.get(name.toUpperCase());
	}

	@Override
	public String toString() {
		return name;
	}
}
