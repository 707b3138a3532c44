/*
 * Exercises the token economy from a lobby where op Alice and Bob have joined with 500 tokens and
 * the 战士 kit. It covers buying kits through a confirm window and the ways a purchase is refused.
 * It also covers page arrows in the kits, upgrades and shop menus, and buying upgrades. The
 * tokens, stats, kitinfo, reset, enable and disable commands are tested too. The last tests cover
 * /kb reload after file edits and Vault mode. The helpers read tokens through the plug-in, owned
 * kits from its loaded config and kit names from the open menu, while edit() changes a data file
 * on disk.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Issue 8: tokens, kit shop, kit upgrades, admin commands and Vault mode. */
class ShopTokensTest extends StandInTest {

	/** Alice (op) and Bob join the lobby of the default arena. */
	private void lobby() {
		run("join Alice", "op Alice", "join Bob", "Alice: /kb setspawn", "Alice: /kb join", "Bob: /kb join");
	}

	/**
	 * Goes through the plug-in, so in Vault mode this is the economy balance and not the Tokens
	 * value in players.yml.
	 */
	private int tokens(String name) {
		return plugin.getTokens(Bukkit.getPlayer(name));
	}

	/**
	 * Reads the plug-in's loaded players config rather than the file.
	 */
	private List<String> kits(String name) {
		return plugin.getPlayersConfig().getStringList("Players." + name + ".Kits");
	}

	/** The kit name shown in a slot of the open menu. */
	private String shown(String name, int slot) {
		// Colour codes and padding are stripped, so a slot compares equal to a bare kit name.
		return ChatColor.stripColor(Bukkit.getPlayer(name).getTopInventory().getItem(slot).getItemMeta().getDisplayName()).trim();
	}

	/**
	 * Loads, changes and saves the file on disk, past the plug-in's loaded copy, so only a reload
	 * or restart can pick up the change.
	 */
	private void edit(String file, String path, Object value) throws Exception {
		YamlConfiguration y = yml(file);
		y.set(path, value);
		y.save(data(file));
	}

	@Test
	void shopItemBuysAKitAfterConfirmation() {
		lobby();
		// Hotbar slot 1 holds the shop item, slot 10 is the first kit for sale and slot 0 of the
		// confirm window accepts.
		run("hold Alice 1", "use Alice", "click Alice 10");
		assertEquals("§2是否购买？", Bukkit.getPlayer("Alice").getTopInventory().getTitle());
		String out = run("click Alice 0");
		// The price of 100 comes off 500, leaving 400, and the kit is appended after the starter
		// kit.
		assertTrue(out.contains("您花费了 §a100 §7硬币来购买 §a弓箭手§7 职业! 您还有 §a400 §7硬币！"), out);
		assertEquals(400, yml("players.yml").getInt("Players.Alice.Tokens"));
		assertEquals(Arrays.asList("战士", "弓箭手"), yml("players.yml").getStringList("Players.Alice.Kits"));
		assertTrue(run("Alice: /kb 弓箭手").contains("您选择了职业: §a弓箭手"));
		assertEquals(Material.BOW, Bukkit.getPlayer("Alice").getInventory().getItem(1).getType());
	}

	@Test
	void shopRefusesTooFewTokensOwnedPermissionAndDisabledKits() {
		lobby();
		// Slot 19 opens the confirm window for 炸弹人, whose lore carries a cannot-buy line;
		// confirming then reports too few tokens.
		run("Bob: /kb shop", "click Bob 19");
		assertTrue(shown("Bob", 4).equals("炸弹人") && Bukkit.getPlayer("Bob").getTopInventory().getItem(4)
				.getItemMeta().getLore().contains("  §4无法购买！"));
		assertTrue(run("click Bob 0").contains("看看您的腰包，钱不够哦!"));
		run("Alice: /kb shop", "click Alice 10");
		// Ownership is changed in memory after the confirm window opened, so the confirm step
		// itself must check it and take no tokens.
		plugin.getPlayersConfig().set("Players.Alice.Kits", Arrays.asList("战士", "弓箭手"));
		assertTrue(run("click Alice 0").contains("这个职业您早就购买了!"));
		assertEquals(500, tokens("Alice"));
		// With Use-Permission set, non-op Bob's click is refused and no confirm window opens.
		plugin.getKitsConfig().set("Kits.药水王.Use-Permission", true);
		String out = run("Bob: /kb shop", "click Bob 11");
		assertTrue(out.contains("您不能使用该职业!"), out);
		assertFalse(Bukkit.getPlayer("Bob").getTopInventory().getTitle().startsWith("§2是否购买"));
		// 纵火狂 is disabled before Bob opens the shop, so his confirm click is refused and he keeps
		// only 战士 and 500 tokens.
		run("/kb disable 纵火狂", "Bob: /kb shop", "click Bob 13");
		assertTrue(run("click Bob 0").contains("该职业已经被禁用"));
		assertEquals(Arrays.asList("战士"), kits("Bob"));
		assertEquals(500, tokens("Bob"));
	}

	@Test
	void pageArrowsTurnBothWays() {
		lobby();
		// Alice owns every kit, so both menus list all of them; slot 50 is the next-page arrow and
		// 48 the previous-page arrow.
		List<String> all = new ArrayList<>(plugin.getKitsConfig().getConfigurationSection("Kits").getKeys(false));
		plugin.getPlayersConfig().set("Players.Alice.Kits", all);
		for (String menu : new String[] { "kits", "upgrades" }) {
			run("Alice: /kb " + menu, "click Alice 50");
			// The second page starts at list index 28 while the first starts at 0, so a page holds
			// 28 kits.
			assertEquals(all.get(28), shown("Alice", 10), menu);
			// No third page exists, which holds as long as there are at most 56 kits.
			assertTrue(run("click Alice 50").contains("没有下一页了"), menu);
			assertFalse(run("click Alice 48").contains("没有上一页了"), menu);
			assertEquals(all.get(0), shown("Alice", 10), menu);
			assertEquals("§7当前页数： §c1", Bukkit.getPlayer("Alice").getTopInventory().getItem(48).getItemMeta().getLore().get(0));
			assertTrue(run("click Alice 48").contains("没有上一页了"), menu);
			run("close Alice");
		}
		// The shop pages over Bob's locked kits, in the order plugin.lockedKits gives.
		run("Bob: /kb shop", "click Bob 50");
		assertEquals(plugin.lockedKits(Bukkit.getPlayer("Bob")).get(28), shown("Bob", 10));
		run("click Bob 48");
		assertEquals("弓箭手", shown("Bob", 10));
	}

	@Test
	void upgradeIsBoughtAndSelectingGivesUpgradedItems() {
		lobby();
		// After buying 弓箭手, the item in hotbar slot 2 opens the upgrades menu, where slot 11 is
		// that kit's upgrade.
		run("Alice: /kb shop", "click Alice 10", "click Alice 0", "hold Alice 2", "use Alice", "click Alice 11");
		assertEquals("§2是否购买？§6", Bukkit.getPlayer("Alice").getTopInventory().getTitle());
		String out = run("click Alice 0");
		assertTrue(out.contains("您购买了 弓箭手 的升级!"), out);
		// The upgrade costs 50: Alice drops from 400 after the kit purchase to 350.
		assertEquals(350, tokens("Alice"));
		assertEquals(Arrays.asList("弓箭手"), yml("players.yml").getStringList("Players.Alice.Upgrades"));
		run("Alice: /kb 弓箭手");
		// Selecting the upgraded kit gives a bow with Power 2 in slot 1.
		assertEquals(2, Bukkit.getPlayer("Alice").getInventory().getItem(1).getEnchantmentLevel(Enchantment.ARROW_DAMAGE));
		// Bob, set to 10 tokens, cannot afford the upgrade, and nothing is recorded for him.
		run("/kb tokens set Bob 10", "Bob: /kb upgrades", "click Bob 10");
		assertTrue(run("click Bob 0").contains("看看您的腰包，钱不够哦!"));
		assertTrue(plugin.getPlayersConfig().getStringList("Players.Bob.Upgrades").isEmpty());
	}

	@Test
	void tokensCommandsAnswerEachMistake() {
		lobby();
		// Each malformed line gets its own reply, and a bare /kb tokens prints usage. None of them
		// changes Bob's 500.
		String out = run("/kb tokens", "/kb tokens add", "/kb tokens add Nobody 5", "/kb tokens add Bob",
				"/kb tokens add Bob abc");
		for (String answer : new String[] { "/KitBattle tokens remove [玩家名] [数量]", "请指定玩家!", "找不到那个玩家!",
				"请指定数量的硬币!", "abc 不是一个有效的数字!" })
			assertTrue(out.contains(answer), answer);
		assertEquals(500, tokens("Bob"));
		assertTrue(run("/kb tokens add Bob 50").contains("[Bob] §d[§b职业战争§d] §7您收到了 50 的硬币 !"));
		assertEquals(550, tokens("Bob"));
		// Setting 1000 and removing 300 leaves 700, which is already saved to players.yml.
		run("Alice: /kb tokens set Bob 1000", "Alice: /kb tokens remove Bob 300");
		assertEquals(700, yml("players.yml").getInt("Players.Bob.Tokens"));
		// Non-op Bob is refused even when adding to his own balance.
		assertTrue(run("Bob: /kb tokens add Bob 100").contains("您没有使用此命令的权限!"));
		assertEquals(700, tokens("Bob"));
	}

	@Test
	void statsKitinfoResetEnableAndDisable() {
		lobby();
		run("/kb tokens add Alice 25");
		// Without a name, stats shows the caller; with a name, it shows that player: 500 + 25 =
		// 525.
		assertTrue(run("Bob: /kb stats").contains("[Bob] §9硬币: §e500"));
		assertTrue(run("Bob: /kb stats Alice").contains("[Bob] §9硬币: §e525"));
		assertTrue(run("/kb kitinfo 弓箭手").contains("Lores: 最基础的弓箭手职业！"));
		String out = run("/kb kitinfo nothing");
		assertTrue(out.contains("找不到这个职业!") && !out.contains("Exception"), out);
		run("Alice: /kb shop", "click Alice 10", "click Alice 0", "/kb disable 弓箭手");
		assertTrue(run("Alice: /kb 弓箭手").contains("该职业已经被禁用"));
		run("/kb enable 弓箭手");
		assertTrue(run("Alice: /kb 弓箭手").contains("您选择了职业: §a弓箭手"));
		// Reset returns Alice to 500 tokens and only the starter kit.
		assertTrue(run("/kb reset Alice").contains("重置了 §9Alice§e!"));
		assertEquals(500, tokens("Alice"));
		assertEquals(Arrays.asList("战士"), yml("players.yml").getStringList("Players.Alice.Kits"));
	}

	@Test
	void reloadPicksUpEditsAndKeepsTheRankOrder() throws Exception {
		lobby();
		// The edits turn upgrades off, raise the 弓箭手 price to 600 (above Alice's 500), replace the
		// not-enough message and give Alice a different rank.
		edit("config.yml", "Upgrades-Enabled", false);
		edit("kits.yml", "Kits.弓箭手.Price", 600);
		edit("messages.yml", "Messages.Not-Enough-Tokens", "&7还差一点!");
		edit("players.yml", "Players.Alice.Rank", "玛玉灵");
		assertTrue(run("/kb reload").contains("重载成功"));
		assertTrue(run("Alice: /kb upgrades").contains("抱歉,升级功能被禁用了！!"));
		run("Alice: /kb shop", "click Alice 10");
		assertTrue(run("click Alice 0").contains("§7还差一点!"));
		assertEquals(500, tokens("Alice"));
		assertEquals("", plugin.getNextRank(Bukkit.getPlayer("Alice")));
	}

	@Test
	void vaultModeKeepsTokensInTheEconomy() throws Exception {
		// The Vault setting is read at start-up, so the server is stopped, the config edited and
		// the server started again.
		server.stop();
		edit("config.yml", "Enable-Vault", true);
		startServer();
		lobby();
		// Alice's 150 pays the price of 100 and leaves 50; Bob's 30 is too little.
		run("money Alice 150", "money Bob 30", "Alice: /kb shop", "click Alice 10", "click Alice 0");
		assertEquals(50, tokens("Alice"));
		assertTrue(kits("Alice").contains("弓箭手"));
		run("Bob: /kb shop", "click Bob 10");
		assertTrue(run("click Bob 0").contains("看看您的腰包，钱不够哦!"));
		assertTrue(run("/kb tokens add Bob 5").contains("此命令已被禁用！原因：启用了Vault插件！"));
		// The trailing newline makes sure 50 is the whole value and not the start of 500.
		assertTrue(run("Bob: /kb stats Alice").contains("[Bob] §9硬币: §e50\n"));
		// Bob's attack earns him 7, taking his economy balance from 30 to 37, which the scoreboard
		// shows. players.yml keeps its untouched 500.
		run("Alice: /kb 战士", "Bob: /kb 战士", "attack Bob Alice 30");
		assertEquals(37, tokens("Bob"));
		assertTrue(run("look Bob").contains("§b硬币： §a37"));
		assertEquals(500, yml("players.yml").getInt("Players.Bob.Tokens"));
	}
}
