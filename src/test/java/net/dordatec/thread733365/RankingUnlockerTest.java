/*
 * Covers the ranking window reached from the guide item, and the kit unlocker item. The attacks
 * leave Carl ranked above Bob, and the test checks names, Bob's own rank, the coins view and the
 * way back. The unlocker tests give and use unlocker items, whose timed animation adds one locked
 * kit to players.yml and spends one item. A seeded Random on the listener fixes which kit the
 * animation ends on.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class RankingUnlockerTest extends StandInTest {

	@Test
	void rankingPaperOpensTheWindowAndItsButtonsListAndGoBack() {
		run("join Alice", "op Alice", "join Bob", "join Carl");
		// The ranking command is refused before the player has joined the arena.
		assertTrue(run("Bob: /kb ranking").contains("[Bob] §d[§b职业战争§d] §7请先加入职业战争！"));
		run("Alice: /kb setspawn", "Alice: /kb join", "Bob: /kb join", "Carl: /kb join", "attack Carl Alice 25",
				"attack Carl Bob 25", "attack Bob Alice 25", "hold Bob 7", "use Bob");
		Player bob = Bukkit.getPlayer("Bob");
		assertEquals("§5导读界面§f", bob.getTopInventory().getTitle());
		// Clicks 12 and then 46 lead from the guide window to the ranking list.
		run("click Bob 12", "click Bob 46");
		Inventory ranking = bob.getTopInventory();
		assertEquals("§9数据排行榜", ranking.getTitle());
		assertEquals("§a§lCarl", ranking.getItem(0).getItemMeta().getDisplayName());
		assertEquals("§a§lBob", ranking.getItem(1).getItemMeta().getDisplayName());
		assertTrue(ranking.getItem(46).getItemMeta().getLore().contains("§7> 您当前的排名：  §b2"));
		// Slot 45 switches to coins. The same Inventory object is read again, so the window must
		// be updated in place.
		run("click Bob 45");
		assertTrue(ranking.getItem(0).getItemMeta().getLore().contains("§7硬币数： §c514"));
		// Slot 53 goes back to the guide window.
		run("click Bob 53");
		assertEquals("§5导读界面§f", bob.getTopInventory().getTitle());
	}

	@Test
	void underUseUuidTheViewerIsRankedByTheirUuid() {
		// With UseUUID on, Alice, the only player, must still find rank 1 in all three list views,
		// slots 45 to 47.
		plugin.config.UseUUID = true;
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kb join", "Alice: /kb ranking", "click Alice 12");
		Inventory view = Bukkit.getPlayer("Alice").getTopInventory();
		for (int slot = 45; slot <= 47; slot++)
			assertTrue(view.getItem(slot).getItemMeta().getLore().contains("§7> 您当前的排名：  §b1"), "slot " + slot);
	}

	@Test
	void kitUnlockerGiveAnswersAndOpeningUnlocksALockedKit() {
		run("join Alice", "join Bob");
		// A missing amount gives the usage from the console, while non-op Alice is refused
		// outright.
		assertTrue(run("/kb kitunlocker give Bob").contains("用法: /kb kitunlocker give <玩家Name> <数量>"));
		assertTrue(run("Alice: /kb kitunlocker give Alice 5").contains("[Alice] §d[§b职业战争§d] §7§7您没有使用此命令的权限!"));
		run("op Alice", "Alice: /kb setspawn", "Bob: /kb join", "/kb kitunlocker give Bob 1", "hold Bob 8");
		Player bob = Bukkit.getPlayer("Bob");
		// Joining already gave Bob one unlocker in slot 8, so giving one more makes 2.
		assertEquals(2, bob.getInventory().getItem(8).getAmount());
		String out = run("use Bob");
		assertEquals("§cUnlocking a new kit!", bob.getTopInventory().getTitle());
		// The wait lets the animation finish and award a kit.
		out += run("wait 6");
		assertTrue(out.contains("[Bob] §d[§b职业战争§d] §7§7恭喜! 您解锁了 §a"), out);
		// Bob goes from one owned kit to two, and both the stored counter and the stack drop by
		// one.
		assertEquals(2, plugin.getPlayersConfig().getStringList("Players.Bob.Kits").size());
		assertEquals(1, plugin.getPlayersConfig().getInt("Players.Bob.Kit-Unlocker"));
		assertEquals(1, bob.getInventory().getItem(8).getAmount());

		// With every kit owned, using the last unlocker only reports that all are unlocked, yet
		// still spends it: the counter goes to 0 and slot 8 is emptied.
		plugin.getPlayersConfig().set("Players.Bob.Kits", new ArrayList<>(plugin.getKitsConfig().getConfigurationSection("Kits").getKeys(false)));
		assertTrue(run("use Bob").contains("[Bob] §d[§b职业战争§d] §7§7所有的职业已经解锁了!"));
		assertEquals(0, plugin.getPlayersConfig().getInt("Players.Bob.Kit-Unlocker"));
		assertEquals(null, bob.getInventory().getItem(8));
	}

	@Test
	void unlockerShowsEachKitsPriceRedOnlyWhenThePlayerCannotAffordIt() {
		run("join Alice", "op Alice", "Alice: /kb setspawn", "join Bob", "Bob: /kb join", "hold Bob 8");
		// Bob (500 tokens) lacks only 袋鼠 (1000) and, after it, 纵火狂 (300).
		List<String> kits = new ArrayList<>(plugin.getKitsConfig().getConfigurationSection("Kits").getKeys(false));
		kits.remove("袋鼠");
		kits.remove("纵火狂");
		plugin.getPlayersConfig().set("Players.Bob.Kits", kits);
		// With this seed the animation ends on 纵火狂 in slot 14.
		plugin.listen.random = new Random(3);
		run("use Bob", "wait 5");
		// Bob has 500 tokens and 纵火狂 costs 300, so its price shows in green (§a).
		List<String> lore = Bukkit.getPlayer("Bob").getTopInventory().getItem(14).getItemMeta().getLore();
		assertTrue(lore.contains("§6价格： §a300"), lore.toString());
	}
}
