// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

/** Display name, lore and enchantments of an item. Item stacks hand out copies. */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private LinkedHashMap<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	/** A copy of the lore lines, or null when there are none. */
	public List<String> getLore() {
		return hasLore() ? new ArrayList<>(lore) : null;
	}

	public void setLore(List<String> lines) {
		lore = lines == null ? null : new ArrayList<>(lines);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored and any level is stored, whereas Bukkit refuses levels
		// above the enchantment's maximum unless it is true.
		Integer old = enchants.put(ench, level);
		return old == null || old != level;
	}

	public boolean hasEnchants() {
		return !enchants.isEmpty();
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<>(enchants);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta m = (ItemMeta) super.clone();
			m.lore = lore == null ? null : new ArrayList<>(lore);
			m.enchants = new LinkedHashMap<>(enchants);
			return m;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** Stand-in internal: the fields that differ from a fresh meta, for YAML and display. */
	public Map<String, Object> serialize() {
		Map<String, Object> m = new LinkedHashMap<>();
		if (displayName != null)
			m.put("name", displayName);
		if (hasLore())
			m.put("lore", new ArrayList<>(lore));
		if (hasEnchants()) {
			Map<String, Object> e = new LinkedHashMap<>();
			enchants.forEach((k, v) -> e.put(k.getName(), v));
			m.put("enchants", e);
		}
		return m;
	}

	/** Stand-in internal: reads back what serialize wrote. */
	@SuppressWarnings("unchecked")
	public void deserialize(Map<String, Object> m) {
		displayName = (String) m.get("name");
		if (m.get("lore") instanceof List)
			setLore((List<String>) m.get("lore"));
		if (m.get("enchants") instanceof Map)
			((Map<String, Object>) m.get("enchants"))
					.forEach((k, v) -> enchants.put(Enchantment.getByName(k), ((Number) v).intValue()));
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && serialize().equals(((ItemMeta) o).serialize());
	}

	@Override
	public int hashCode() {
		return Objects.hash(serialize());
	}

	@Override
	public String toString() {
		return serialize().toString();
	}
}
