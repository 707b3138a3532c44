package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class CreateKitTest extends StandInTest {

	@Test
	void anotherPluginAddsAKitAndItsUpgrade() {
		CreateKit kit = new CreateKit("自建", 200, Material.BOW, true, false, 100, "amount:1 : durability:0");
		kit.setKitArmor(List.of("LEATHER_HELMET : color:红色", "IRON_CHESTPLATE"));
		kit.setKitItemContents(List.of("BOW:1 : enchant:power:2", "ARROW:1"));
		kit.setItemDescription(List.of("弓手"));
		kit.setKitPotionEffects(List.of("SPEED : forever : 2"));
		kit.buildNewKit();
		YamlConfiguration kits = yml("kits.yml");
		assertEquals(200, kits.getInt("Kits.自建.Price"));
		assertEquals("BOW", kits.getString("Kits.自建.Item"));
		assertEquals("IRON_CHESTPLATE", kits.getString("Kits.自建.Armor.Chestplate"));
		assertEquals("AIR", kits.getString("Kits.自建.Armor.Boots"));
		assertEquals(List.of("BOW:1 : enchant:power:2", "ARROW:1"), kits.getStringList("Kits.自建.items"));
		assertEquals(List.of("SPEED : forever : 2"), kits.getStringList("Kits.自建.Potion-Effects"));
		assertFalse(kits.contains("Kits.自建.Abilities"));

		new CreateKitUpgrade("自建", null, List.of("BOW:1 : enchant:power:3"), List.of("力量 III"), null, null);
		YamlConfiguration upgrades = yml("upgrades.yml");
		assertEquals("AIR", upgrades.getString("Kits.自建.Armor.Helmet"));
		assertEquals(List.of("BOW:1 : enchant:power:3"), upgrades.getStringList("Kits.自建.items"));
		assertEquals(List.of("力量 III"), upgrades.getStringList("Kits.自建.upgrades"));
	}
}
