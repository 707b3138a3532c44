/*
 * Checks kill and death accounting in the arena. It covers token and exp payouts, killstreak and
 * rank-up bonuses, stats kept under the name or the UUID, fall deaths credited to a recent
 * attacker, and the soup, sponge and fall-damage options. arena puts three players in game with
 * the spawn at 5 64 5. stat reads a counter from the players config under the player's name.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.standin.server.v1_12_R1.StandInServer;

class CombatTest extends StandInTest {

	/** Alice (op, so VIP) sets the arena spawn at 5 64 5; Alice, Bob and Carl join the arena. */
	private void arena() {
		run("join Alice", "op Alice", "join Bob", "join Carl", "move Alice 5 64 5", "Alice: /kb setspawn",
				"Alice: /kb join", "Bob: /kb join", "Carl: /kb join");
	}

	private int stat(String player, String key) {
		return plugin.getPlayersConfig().getInt("Players." + player + "." + key);
	}

	@Test
	void killPaysTheKillerAndRespawnsTheVictimAtTheArenaSpawn() {
		arena();
		run("move Bob 30 64 30");
		String out = run("attack Alice Bob 25");
		// Alice, starting from 500 tokens, earns 14 for the kill, hence 514. Bob respawns at spawn
		// x 5 with full health and the default chest item.
		assertTrue(out.contains("[Alice] §d[§b职业战争§d] §7§7您杀死了 §aBob §7并获得了 §a14 §7硬币和"), out);
		assertTrue(out.lines().anyMatch(l -> l.startsWith("[Carl]") && l.contains("§aAlice") && l.contains("§aBob")), out);
		Player bob = Bukkit.getPlayer("Bob");
		assertEquals(5.0, bob.getLocation().getX());
		assertEquals(20.0, bob.getHealth());
		assertEquals(Material.CHEST, bob.getInventory().getItem(0).getType());
		assertEquals(1, stat("Bob", "Death"));
		assertEquals(1, stat("Alice", "Kills"));
		assertEquals(514, stat("Alice", "Tokens"));
		assertTrue(stat("Alice", "Exp") >= 2 && stat("Alice", "Exp") <= 10);
		assertTrue(run("look Bob").contains("§b死亡数： §a1"));
		assertTrue(run("look Alice").contains("§b杀敌数： §a1"));

		// A lava death counts for Carl but credits no kill to anyone.
		run("move Carl 30 64 30", "damage Carl LAVA 30");
		assertEquals(1, stat("Carl", "Death"));
		assertEquals(5.0, Bukkit.getPlayer("Carl").getLocation().getX());
		assertEquals(1, stat("Alice", "Kills"));
	}

	@Test
	void killstreakBonusGoesToTheKillerAndReachingARanksExpRanksUp() {
		arena();
		// MaxExpEarn of 1 makes each kill worth 1 exp, so Bob goes from 37 to 39 after two kills
		// and is still 青铜.
		plugin.config.MaxExpEarn = 1;
		plugin.getPlayersConfig().set("Players.Bob.Exp", 37);
		String out = run("attack Bob Alice 25", "attack Bob Carl 25");
		assertTrue(out.contains("[Bob] §d[§b职业战争§d] §7§7您杀死了 §aCarl §7并获得了 §a7 §7硬币和 1 经验!"), out);
		assertEquals(39, stat("Bob", "Exp"));
		assertEquals("青铜", plugin.getRank(Bukkit.getPlayer("Bob")));

		out = run("attack Bob Alice 25");
		assertTrue(out.contains("[Carl] §d[§b职业战争§d] §7666!§aBob §7完成了 §a3 §7连杀！"), out);
		assertTrue(out.contains("§aBob §7提升了一个等级，成为了 §a白银"), out);
		// The third kill completes a 3-kill streak, and Bob ends at 50 exp, ranked 白银.
		assertEquals(50, stat("Bob", "Exp"));
		assertEquals("白银", yml("players.yml").getString("Players.Bob.Rank"));
		// The 581 tokens are three kills at 7 each plus bonuses of 10 and 50 on top of the 500
		// start. Alice, killed twice, keeps exactly 500.
		assertEquals(500 + 3 * 7 + 10 + 50, stat("Bob", "Tokens"));
		assertEquals(2, stat("Bob", "Kit-Unlocker"));
		assertEquals(500, stat("Alice", "Tokens"));
		assertEquals(0, stat("Carl", "Exp"));
	}

	@Test
	void withUseUuidKillsDeathsAndExpAreReadUnderTheUuid() {
		plugin.config.UseUUID = true;
		plugin.config.MaxExpEarn = 1;
		arena();
		Player bob = Bukkit.getPlayer("Bob");
		String key = "Players." + bob.getUniqueId() + ".";
		// With UseUUID set, exp is read and written under the UUID key, and no Players.Bob section
		// appears. 49 plus one kill reaches 50 and the rank-up.
		plugin.getPlayersConfig().set(key + "Exp", 49);
		String out = run("attack Bob Alice 25");
		assertTrue(out.contains("§aBob §7提升了一个等级，成为了 §a白银"), out);
		assertEquals(1, plugin.getKills(bob));
		assertEquals(1, plugin.getDeath(Bukkit.getPlayer("Alice")));
		assertEquals(50, plugin.getExp(bob));
		assertEquals(50, yml("players.yml").getInt(key + "Exp"));
		assertFalse(yml("players.yml").contains("Players.Bob"));
	}

	@Test
	void aFallWithinFiveSecondsOfAHitIsCreditedToTheAttacker() throws Exception {
		// This option is read only at startup. The config is saved, the server is rebuilt from
		// root with its output discarded, and plugin is fetched again because the old reference
		// belongs to the stopped server.
		YamlConfiguration c = yml("config.yml");
		c.set("Last-Damage-Cause-By-Player", true);
		c.save(data("config.yml"));
		server.stop();
		server = new StandInServer(root, new PrintStream(OutputStream.nullOutputStream()));
		server.loadPlugin(getClass().getClassLoader());
		plugin = (main) server.getPluginManager().getPlugin("KitBattleReload");
		arena();

		run("attack Alice Bob 4");
		assertEquals("Alice", plugin.lastDamageCause.get("Bob"));
		String out = run("wait 2", "damage Bob FALL 30");
		assertTrue(out.contains("您杀死了 §aBob"), out);
		assertEquals(1, stat("Alice", "Kills"));

		// After 5 seconds the recorded attackers expire without an exception. Bob's later lava
		// death is then credited to nobody, giving Carl no kill and Bob a second death.
		out = run("attack Carl Bob 4", "attack Carl Alice 4", "wait 5");
		assertFalse(out.contains("exception"), out);
		assertTrue(plugin.lastDamageCause.isEmpty());
		run("damage Bob LAVA 30");
		assertEquals(0, stat("Carl", "Kills"));
		assertEquals(2, stat("Bob", "Death"));
	}

	@Test
	void soupHealsSevenSpongesLaunchAndNoFalldamageCancelsFalls() {
		run("join Alice", "op Alice", "place Alice 3 63 3 SPONGE", "Alice: /kb setspawn", "join Bob", "Bob: /kb join",
				"hold Bob 0", "use Bob", "click Bob 10", "attack Alice Bob 10", "hold Bob 1", "use Bob");
		Player bob = Bukkit.getPlayer("Bob");
		// Alice's 10-point hit takes Bob to 10. One soup heals 7 to 17 and leaves a bowl in slot
		// 1.
		assertEquals(17.0, bob.getHealth());
		assertEquals(Material.BOWL, bob.getInventory().getItem(1).getType());
		run("hold Bob 2", "attack Alice Bob 1", "use Bob");
		// After one more point of damage (to 16), the second soup is capped at full health, 20.
		assertEquals(20.0, bob.getHealth());
		run("hold Bob 3", "use Bob");
		// At full health the third soup is not eaten and stays soup.
		assertEquals(Material.MUSHROOM_SOUP, bob.getInventory().getItem(3).getType());

		run("move Bob 3 64 3", "move Bob 3.5 64 3.5");
		// Stepping onto the sponge placed at 3 63 3 launches Bob 1.5 straight up.
		assertEquals("0.0,1.5,0.0", bob.getVelocity().toString());

		run("damage Bob FALL 4");
		assertEquals(16.0, bob.getHealth());
		plugin.config.NoFalldamage = true;
		run("damage Bob FALL 4");
		assertEquals(16.0, bob.getHealth());
		plugin.config.NoFalldamage = false;
		plugin.config.CanBeCauseFallDamage = false;
		run("damage Bob FALL 4", "damage Bob LAVA 1");
		// With CanBeCauseFallDamage off, the 4-point fall is cancelled but 1 point of lava lands,
		// so 16 becomes 15.
		assertEquals(15.0, bob.getHealth());
	}
}
