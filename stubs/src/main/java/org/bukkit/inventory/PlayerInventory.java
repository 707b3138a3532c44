// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A player's 41 slots: 0-35 the main inventory (0-8 the hotbar), 36-39 boots, leggings,
 * chestplate, helmet, and 40 the off hand.
 */
public class PlayerInventory extends Inventory {
	private int held;

	public PlayerInventory() {
		super(41, "Inventory");
	}

	@Override
	protected int storageSize() {
		return 36;
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8)
			throw new IllegalArgumentException("held slot must be 0-8, not " + slot);
		held = slot;
	}

	private ItemStack orAir(int slot) {
		ItemStack s = getItem(slot);
		return s != null ? s : new ItemStack(Material.AIR, 0);
	}

	/** The held stack itself, or an air stack when the hand is empty. */
	public ItemStack getItemInMainHand() {
		return orAir(held);
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(held, item);
	}

	public ItemStack getItemInOffHand() {
		return orAir(40);
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(40, item);
	}

	public ItemStack getHelmet() {
		return getItem(39);
	}

	public ItemStack getChestplate() {
		return getItem(38);
	}

	public ItemStack getLeggings() {
		return getItem(37);
	}

	public ItemStack getBoots() {
		return getItem(36);
	}

	public void setHelmet(ItemStack item) {
		setItem(39, item);
	}

	public void setChestplate(ItemStack item) {
		setItem(38, item);
	}

	public void setLeggings(ItemStack item) {
		setItem(37, item);
	}

	public void setBoots(ItemStack item) {
		setItem(36, item);
	}

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents() {
		return new ItemStack[] { getBoots(), getLeggings(), getChestplate(), getHelmet() };
	}

	/** Boots, leggings, chestplate, helmet; null empties all four. */
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++)
			setItem(36 + i, items != null && i < items.length ? items[i] : null);
	}
}
