// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.FireworkEffect;

/** Meta of fireworks: burst effects and flight power. */
public class FireworkMeta extends ItemMeta {
	private List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		// Any power is kept, whereas Bukkit throws IllegalArgumentException outside 0 to 127.
		this.power = power;
	}

	@Override
	public FireworkMeta clone() {
		FireworkMeta m = (FireworkMeta) super.clone();
		m.effects = new ArrayList<>(effects);
		return m;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> m = super.serialize();
		if (power != 0)
			m.put("power", power);
		if (!effects.isEmpty())
			m.put("effects", effects.size());
		return m;
	}
}
