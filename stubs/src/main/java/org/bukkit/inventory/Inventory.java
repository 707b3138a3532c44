// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * A fixed number of slots with a title. Slots hold copies of what is put in; getItem hands out the
 * stored stack itself, so changing it changes the slot, as on a server.
 */
public class Inventory {
	protected final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return slots.length;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return title;
	}

	/** Slots that addItem, removeItem and contains look at. */
	protected int storageSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		ItemStack s = slots[slot];
		return s == null || s.getType() == Material.AIR || s.getAmount() <= 0 ? null : s;
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	public ItemStack[] getContents() {
		ItemStack[] out = new ItemStack[slots.length];
		for (int i = 0; i < out.length; i++)
			out[i] = getItem(i);
		return out;
	}

	/** Sets slots from the array; slots past its end are emptied. */
	public void setContents(ItemStack[] items) {
		if (items.length > slots.length)
			throw new IllegalArgumentException("Invalid inventory size; expected " + slots.length + " or less");
		for (int i = 0; i < slots.length; i++)
			setItem(i, i < items.length ? items[i] : null);
	}

	public void clear() {
		for (int i = 0; i < slots.length; i++)
			slots[i] = null;
	}

	/**
	 * A null type just gives false here, whereas Bukkit's contains(Material) throws
	 * IllegalArgumentException for null.
	 */
	public boolean contains(Material type) {
		for (int i = 0; i < storageSize(); i++)
			if (getItem(i) != null && getItem(i).getType() == type)
				return true;
		return false;
	}

	/** Adds to similar stacks first, then to empty slots; returns what did not fit by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < items.length; n++) {
			// A null argument fails here with NullPointerException, whereas Bukkit rejects null
			// items with IllegalArgumentException.
			ItemStack item = items[n];
			int rest = item.getAmount(), max = item.getMaxStackSize();
			for (int i = 0; i < storageSize() && rest > 0; i++) {
				ItemStack s = getItem(i);
				if (s != null && s.isSimilar(item) && s.getAmount() < max) {
					int move = Math.min(rest, max - s.getAmount());
					s.setAmount(s.getAmount() + move);
					rest -= move;
				}
			}
			for (int i = 0; i < storageSize() && rest > 0; i++) {
				if (getItem(i) == null) {
					ItemStack s = item.clone();
					s.setAmount(Math.min(rest, max));
					slots[i] = s;
					rest -= s.getAmount();
				}
			}
			if (rest > 0) {
				ItemStack l = item.clone();
				l.setAmount(rest);
				left.put(n, l);
			}
		}
		return left;
	}

	/** Takes away as many similar items as each argument's amount; returns what was not found. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < items.length; n++) {
			ItemStack item = items[n];
			int rest = item.getAmount();
			for (int i = 0; i < storageSize() && rest > 0; i++) {
				ItemStack s = getItem(i);
				if (s != null && s.isSimilar(item)) {
					int take = Math.min(rest, s.getAmount());
					s.setAmount(s.getAmount() - take);
					if (s.getAmount() <= 0)
						slots[i] = null;
					rest -= take;
				}
			}
			if (rest > 0) {
				ItemStack l = item.clone();
				l.setAmount(rest);
				left.put(n, l);
			}
		}
		return left;
	}
}
