/*
 * Checks that a kit built with CreateKit is written to kits.yml and can be bought and selected at
 * once, and that CreateKitUpgrade writes its upgrade to upgrades.yml. Armour slots left unset are
 * written as AIR, and no Abilities key is written. The enchanted bow in slot 0 proves the written
 * item strings are parsed on selection.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CreateKitTest extends StandInTest {

	@Test
	void anotherPluginAddsAKitAndItsUpgrade() {
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kb join", "/kb tokens add Alice 1000");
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
		// Bought in the shop and selected at once, without a reload.
		run("Alice: /kb shop", "click Alice 50", "click Alice 16", "click Alice 0");
		assertTrue(run("Alice: /kb 自建").contains("您选择了职业: §a自建"));
		ItemStack bow = Bukkit.getPlayer("Alice").getInventory().getItem(0);
		assertEquals(Material.BOW, bow.getType());
		// ARROW_DAMAGE is the Bukkit name for the power enchantment.
		assertEquals(2, bow.getEnchantmentLevel(Enchantment.ARROW_DAMAGE));

		// The constructor alone writes the upgrade entry, with no build call.
		new CreateKitUpgrade("自建", null, List.of("BOW:1 : enchant:power:3"), List.of("力量 III"), null, null);
		YamlConfiguration upgrades = yml("upgrades.yml");
		assertEquals("AIR", upgrades.getString("Kits.自建.Armor.Helmet"));
		assertEquals(List.of("BOW:1 : enchant:power:3"), upgrades.getStringList("Kits.自建.items"));
		assertEquals(List.of("力量 III"), upgrades.getStringList("Kits.自建.upgrades"));
		// Alice leaves and rejoins, buys the upgrade in the upgrades window, and selects the kit
		// again to get power 3.
		run("Alice: /kb leave", "Alice: /kb join", "Alice: /kb upgrades", "click Alice 11", "click Alice 0", "Alice: /kb 自建");
		assertEquals(3, Bukkit.getPlayer("Alice").getInventory().getItem(0).getEnchantmentLevel(Enchantment.ARROW_DAMAGE));
	}
}
