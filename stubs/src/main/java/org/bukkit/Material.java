// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

/**
 * The 1.12 material names that the plug-in's pre-1.13 paths, its 1.12 default kits and the console
 * verbs use. Names that only 1.13 has are absent, so getMaterial gives null for them as a 1.12
 * server would.
 */
public enum Material {
	AIR, STONE, SPONGE, WEB, WOOL, TNT, CHEST, ANVIL, ENDER_CHEST, PUMPKIN, STAINED_GLASS, STAINED_GLASS_PANE,
	REDSTONE_TORCH_ON, SIGN_POST, WALL_SIGN, SIGN(16),
	ARROW, BLAZE_ROD, BONE, BOOK, BOWL, DIAMOND, EMERALD, FEATHER, FIREBALL, FIREWORK, GHAST_TEAR, GLASS_BOTTLE,
	GOLDEN_APPLE, MAGMA_CREAM, NETHER_STAR, PAPER, REDSTONE, SKULL_ITEM, SLIME_BALL, STICK, STRING, WATCH,
	EGG(16), SNOW_BALL(16), WRITTEN_BOOK(16),
	BOW(1), SHIELD(1), FISHING_ROD(1), FLINT_AND_STEEL(1), SADDLE(1), MUSHROOM_SOUP(1),
	POTION(1), SPLASH_POTION(1), LINGERING_POTION(1),
	DIAMOND_BARDING(1), GOLD_BARDING(1), IRON_BARDING(1),
	WOOD_SWORD(1), WOOD_AXE(1), WOOD_PICKAXE(1), WOOD_HOE(1),
	STONE_SWORD(1), IRON_SWORD(1), DIAMOND_SWORD(1), DIAMOND_AXE(1), DIAMOND_HOE(1),
	GOLD_SWORD(1), GOLD_AXE(1), GOLD_PICKAXE(1), GOLD_HOE(1),
	LEATHER_HELMET(1), LEATHER_CHESTPLATE(1), LEATHER_LEGGINGS(1), LEATHER_BOOTS(1),
	CHAINMAIL_HELMET(1), CHAINMAIL_CHESTPLATE(1), CHAINMAIL_LEGGINGS(1), CHAINMAIL_BOOTS(1),
	IRON_HELMET(1), IRON_CHESTPLATE(1), IRON_LEGGINGS(1), IRON_BOOTS(1),
	GOLD_HELMET(1), GOLD_LEGGINGS(1), GOLD_BOOTS(1),
	DIAMOND_HELMET(1), DIAMOND_CHESTPLATE(1), DIAMOND_LEGGINGS(1), DIAMOND_BOOTS(1);

	private final int maxStack;

	Material() {
		this(64);
	}

	Material(int maxStack) {
		this.maxStack = maxStack;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	/** Looks a material up by its exact name; null when there is none. */
	public static Material getMaterial(String name) {
		for (Material m : values())
			if (m.name().equals(name))
				return m;
		return null;
	}
}
