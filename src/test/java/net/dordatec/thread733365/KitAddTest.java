/*
 * Checks /kitadd, which saves what the caller is wearing and holding, plus their potion effects,
 * as a new kit in kits.yml. It also covers enabling and disabling a kit, capitalised kit names
 * across a restart, and the mod items added to an upgraded kit. kit() reduces a player to strings
 * of type, amount and serialized meta, followed by effect names with their amplifiers. That lets
 * the fire dragon kit Alice wears when she runs /kitadd be compared with what selecting the new
 * kit gives back, both before and after /kb reload.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class KitAddTest extends StandInTest {

	/** The non-empty items of the player's inventory, armour and off-hand, and the effects' levels. */
	private List<String> kit(Player p) {
		List<String> out = new ArrayList<>();
		List<ItemStack> all = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
		all.addAll(Arrays.asList(p.getInventory().getArmorContents()));
		all.add(p.getInventory().getItemInOffHand());
		// Empty and AIR slots are skipped, so only filled slots, in their order, are compared.
		for (ItemStack is : all)
			if (is != null && is.getType() != Material.AIR)
				out.add(is.getType() + "x" + is.getAmount() + is.getItemMeta().serialize());
		// Only the effect name and amplifier are kept, so durations that differ between the two
		// selections do not matter.
		p.getActivePotionEffects().forEach(e -> out.add(e.getType().getName() + e.getAmplifier()));
		return out;
	}

	@Test
	void kitAddStoresWhatThePlayerStandsInAndTheKitGivesItBack() {
		// Alice gets 2000 tokens, buys 火龙 through shop clicks and selects it, so she stands in a
		// kit that carries fire resistance.
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kb join", "/kb tokens add Alice 2000",
				"Alice: /kb shop", "click Alice 40", "click Alice 0", "Alice: /kb 火龙");
		Player alice = Bukkit.getPlayer("Alice");
		List<String> fireDragon = kit(alice);
		assertTrue(fireDragon.contains("FIRE_RESISTANCE0"), fireDragon.toString());

		// Arguments are kit name, icon material and price.
		String out = run("Alice: /kitadd 测试 DIAMOND_SWORD 120");
		assertTrue(out.contains("职业创建成功！职业名字为：测试价格：120"), out);
		YamlConfiguration kits = yml("kits.yml");
		assertEquals(120, kits.getInt("Kits.测试.Price"));
		// The upgrade price comes out as half the price: 120 gives 60.
		assertEquals(60, kits.getInt("Kits.测试.Upgrade-Price"));
		// Armour and items are stored as colon-separated strings with colour, name, lore and
		// enchant parts; the second item entry is the kit's fireball stack.
		assertEquals("LEATHER_HELMET:1:0 : color:红色", kits.getString("Kits.测试.Armor.Helmet"));
		assertEquals("FIREBALL:6:0 : name:火龙咆哮！ : lore:§3给多一点，免得刷没了 : enchant:DURABILITY:1",
				kits.getStringList("Kits.测试.items").get(1));
		// The effect line holds the type, a duration that may vary, and level 1 for the amplifier
		// 0 seen above.
		assertTrue(kits.getStringList("Kits.测试.Potion-Effects").get(0).matches("FIRE_RESISTANCE : \\d+ : 1"));

		// Selected at once (no reload), then again after /kb reload: the same items and effects.
		run("Alice: /kb leave", "Alice: /kb join", "Alice: /kb shop", "click Alice 50", "click Alice 15",
				"click Alice 0", "Alice: /kb 测试");
		assertEquals(fireDragon, kit(alice));
		run("Alice: /kb reload", "Alice: /kb leave", "Alice: /kb join", "Alice: /kb 测试");
		assertEquals(fireDragon, kit(alice));
	}

	@Test
	void enableAndDisableSwitchTheKitsOwnKey() {
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kitadd archer BOW 100");
		// The name passed to disable differs in case from the stored key. The plug-in must still
		// find the kit and write Enabled under the lowercase key, without creating Kits.Archer.
		assertTrue(run("Alice: /kb disable Archer").contains("您已禁用职业 archer"));
		assertFalse(yml("kits.yml").getBoolean("Kits.archer.Enabled"));
		assertFalse(yml("kits.yml").contains("Kits.Archer"));
		run("Alice: /kb shop");
		assertEquals("§c§k!!§b 职业商店 §c§k!!", Bukkit.getPlayer("Alice").getTopInventory().getTitle());
		run("Alice: /kb enable archer");
		assertTrue(yml("kits.yml").getBoolean("Kits.archer.Enabled"));
	}

	@Test
	void aKitNamedWithCapitalsGetsNoSecondKeyAtTheNextStart() {
		run("join Alice", "op Alice", "Alice: /kitadd Archer BOW 100");
		// The restart reruns start-up over kits.yml; a kit saved as Archer must not gain a
		// lowercase duplicate key.
		server.stop();
		startServer();
		assertFalse(yml("kits.yml").contains("Kits.archer"));
	}

	@Test
	void anUpgradedKitGetsTheModItemsOfUpgradesYml() {
		// The mod-server flag and the modItems list with slot "8" are set in memory before Alice
		// buys and selects the 战士 upgrade, so the diamond must land in slot 8.
		plugin.config.isModServer = true;
		plugin.getUpgradesConfig().set("Kits.战士.modItems", Arrays.asList(new ItemStack(Material.DIAMOND)));
		plugin.getUpgradesConfig().set("Kits.战士.modItemsSlot", "8");
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kb join", "/kb tokens add Alice 2000",
				"Alice: /kb upgrades", "click Alice 10", "click Alice 0", "Alice: /kb 战士");
		assertEquals(Material.DIAMOND, Bukkit.getPlayer("Alice").getInventory().getItem(8).getType());
	}

	@Test
	void kitAddErrorAnswers() {
		run("join Alice", "op Alice", "join Bob");
		// Each bad form gets its own answer: no permission for non-op Bob, usage for too few
		// arguments, an unknown material, a non-numeric price, and an existing kit name. None of
		// them may write Kits.x.
		assertTrue(run("Bob: /kitadd x STONE 5").contains("您没有此命令的权限！"));
		assertTrue(run("Alice: /kitadd x STONE").contains("用法：/kitadd"));
		assertTrue(run("Alice: /kitadd x NOT_AN_ITEM 5").contains("物品英文名不存在！"));
		assertTrue(run("Alice: /kitadd x STONE abc").contains("价格必须是数字！"));
		assertTrue(run("Alice: /kitadd 战士 STONE 5").contains("该职业已存在！"));
		assertFalse(yml("kits.yml").contains("Kits.x"));
	}
}
