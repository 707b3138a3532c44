// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

/** An enchantment, known by its 1.12 internal name. */
public final class Enchantment {
	private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<>();

	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL"),
			PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE"), PROTECTION_FALL = new Enchantment("PROTECTION_FALL"),
			PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS"),
			PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE"), OXYGEN = new Enchantment("OXYGEN"),
			THORNS = new Enchantment("THORNS"), DAMAGE_ALL = new Enchantment("DAMAGE_ALL"),
			DAMAGE_UNDEAD = new Enchantment("DAMAGE_UNDEAD"), DAMAGE_ARTHROPODS = new Enchantment("DAMAGE_ARTHROPODS"),
			KNOCKBACK = new Enchantment("KNOCKBACK"), FIRE_ASPECT = new Enchantment("FIRE_ASPECT"),
			LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS"), DIG_SPEED = new Enchantment("DIG_SPEED"),
			SILK_TOUCH = new Enchantment("SILK_TOUCH"), DURABILITY = new Enchantment("DURABILITY"),
			LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS"), ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE"),
			ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK"), ARROW_FIRE = new Enchantment("ARROW_FIRE"),
			ARROW_INFINITE = new Enchantment("ARROW_INFINITE"), LUCK = new Enchantment("LUCK"), LURE = new Enchantment("LURE");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() {
		return name;
	}

	/**
	 * Names not declared in this stub, such as MENDING or DEPTH_STRIDER, give null here, although
	 * Bukkit for 1.12 knows them.
	 */
	public static Enchantment getByName(String name) {
		return name == null ? null : BY_NAME.get(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
