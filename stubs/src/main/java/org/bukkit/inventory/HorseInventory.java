// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory;

/** A horse's saddle slot (0) and armour slot (1). */
public class HorseInventory extends Inventory {
	public HorseInventory() {
		super(2, "Horse");
	}

	public void setSaddle(ItemStack item) {
		setItem(0, item);
	}

	public void setArmor(ItemStack item) {
		setItem(1, item);
	}
}
