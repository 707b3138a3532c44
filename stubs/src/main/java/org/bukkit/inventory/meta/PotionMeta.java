// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

/** Meta of potions: the base potion. */
public class PotionMeta extends ItemMeta {
	private PotionData base = new PotionData(PotionType.UNCRAFTABLE);

	public PotionData getBasePotionData() {
		return base;
	}

	public void setBasePotionData(PotionData data) {
		// Unlike Bukkit, which rejects null, this stub stores any value, null included.
		base = data;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> m = super.serialize();
		if (base.getType() != PotionType.UNCRAFTABLE || base.isExtended() || base.isUpgraded()) {
			Map<String, Object> p = new LinkedHashMap<>();
			p.put("type", base.getType().name());
			p.put("extended", base.isExtended());
			p.put("upgraded", base.isUpgraded());
			m.put("potion", p);
		}
		return m;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void deserialize(Map<String, Object> m) {
		super.deserialize(m);
		if (m.get("potion") instanceof Map) {
			Map<String, Object> p = (Map<String, Object>) m.get("potion");
			base = new PotionData(PotionType.valueOf((String) p.get("type")), Boolean.TRUE.equals(p.get("extended")),
					Boolean.TRUE.equals(p.get("upgraded")));
		}
	}
}
