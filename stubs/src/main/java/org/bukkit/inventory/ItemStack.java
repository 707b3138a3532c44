// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;

/** A stack of items: material, amount, durability (data value) and meta. */
public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		// Unlike Bukkit, which rejects a null type, this stub stores null as given. It also keeps
		// any existing meta unchanged, where Bukkit converts the meta to suit the new material.
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/** The meta kind that fits the material. */
	private static ItemMeta freshMeta(Material m) {
		switch (m) {
		case LEATHER_HELMET: case LEATHER_CHESTPLATE: case LEATHER_LEGGINGS: case LEATHER_BOOTS:
			return new LeatherArmorMeta();
		case POTION: case SPLASH_POTION: case LINGERING_POTION:
			return new PotionMeta();
		case WRITTEN_BOOK:
			return new BookMeta();
		case FIREWORK:
			return new FireworkMeta();
		default:
			return new ItemMeta();
		}
	}

	/** A copy of the meta; null for air. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR)
			return null;
		return meta != null ? meta.clone() : freshMeta(type);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		// This stub accepts any meta, whatever the material, and always returns true. Bukkit
		// instead returns false when the meta cannot apply to the material.
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.serialize().isEmpty();
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return meta == null ? new LinkedHashMap<>() : meta.getEnchants();
	}

	public int getEnchantmentLevel(Enchantment ench) {
		Integer l = getEnchantments().get(ench);
		return l == null ? 0 : l;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		ItemMeta m = getItemMeta();
		m.addEnchant(ench, level, true);
		meta = m;
	}

	/** Same material, durability and meta; the amount may differ. */
	public boolean isSimilar(ItemStack o) {
		return o != null && type == o.type && durability == o.durability && metaMap().equals(o.metaMap());
	}

	private Map<String, Object> metaMap() {
		return meta == null ? new LinkedHashMap<>() : meta.serialize();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, metaMap());
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack s = (ItemStack) super.clone();
			s.meta = meta == null ? null : meta.clone();
			return s;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** Stand-in internal: the stack as a map for YAML. */
	public Map<String, Object> serialize() {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("type", type.name());
		if (amount != 1)
			m.put("amount", amount);
		if (durability != 0)
			m.put("damage", (int) durability);
		if (hasItemMeta())
			m.put("meta", meta.serialize());
		return m;
	}

	/** Stand-in internal: the stack that serialize described. */
	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> m) {
		ItemStack s = new ItemStack(Material.valueOf((String) m.get("type")));
		if (m.get("amount") instanceof Number)
			s.amount = ((Number) m.get("amount")).intValue();
		if (m.get("damage") instanceof Number)
			s.durability = ((Number) m.get("damage")).shortValue();
		if (m.get("meta") instanceof Map) {
			ItemMeta meta = freshMeta(s.type);
			meta.deserialize((Map<String, Object>) m.get("meta"));
			s.meta = meta;
		}
		return s;
	}

	@Override
	public String toString() {
		String s = type + " x" + amount + (durability != 0 ? " dur " + durability : "");
		return hasItemMeta() ? s + " " + meta : s;
	}
}
