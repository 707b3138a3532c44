/*
 * Drives the 1v1 solo duel through console lines. arena() sets the spawn and two arena corners,
 * then puts Alice, Bob and Carol in the arena without kits. duel() has Alice challenge Bob and Bob
 * accept. The tests check how a duel starts, and that each way it ends (a kill, /kb leave,
 * /kitbattle leave, quit or kick) settles it exactly once. Settling writes SoloWins and SoloUnWins
 * to players.yml and shows the two duellists to Carol again. Every duel test calls arena() first.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.standin.server.v1_12_R1.StandInServer;

class DuelTest extends StandInTest {
	/**
	 * The usage reply: a challenge followed by an accept must not print it, while an accept with
	 * no pending challenge or a bare /solomode must.
	 */
	static final String USAGE = "/solomode with <player> | /solomode <player>";
	/**
	 * Part of the broadcast sent when a duellist runs away. It must appear for a leave during a
	 * duel, and not for a leave after the duel has already ended.
	 */
	static final String FLED = "1V1 SOLO 模式中临阵脱逃";

	/** Spawns set, Alice, Bob and Carol in the arena without kits. */
	String arena() {
		// Alice stands at x=10 for pos1 and at x=20 for pos2, and is back at x=0 before the three
		// players join.
		return run("join Alice", "op Alice", "join Bob", "join Carol", "Alice: /kb setspawn", "move Alice 10 64 0",
				"Alice: /solopk pos1", "move Alice 20 64 0", "Alice: /solopk pos2", "move Alice 0 64 0", "Alice: /kb join",
				"Bob: /kb join", "Carol: /kb join");
	}

	/** Alice challenges Bob and Bob accepts. */
	String duel() {
		return run("Alice: /solomode with Bob", "Bob: /solomode Alice");
	}

	/**
	 * While a duel runs, both duellists are hidden from the bystander Carol, so an empty set means
	 * they were shown again.
	 */
	Set<Player> hiddenFromCarol() {
		return Bukkit.getPlayer("Carol").getHiddenPlayers();
	}

	/**
	 * Reads players.yml from disk, so the results must have been saved. For example, after Bob
	 * runs away twice, Alice has SoloWins 2 and SoloUnWins 0, and Bob has SoloUnWins 2.
	 */
	void assertSettled(String winner, String loser, int times) {
		assertEquals(times, yml("players.yml").getInt("Players." + winner + ".SoloWins"));
		assertEquals(0, yml("players.yml").getInt("Players." + winner + ".SoloUnWins"));
		assertEquals(times, yml("players.yml").getInt("Players." + loser + ".SoloUnWins"));
		assertTrue(hiddenFromCarol().isEmpty(), hiddenFromCarol().toString());
	}

	@Test
	void inviteAndAcceptStartTheDuel() {
		arena();
		String out = duel();
		assertTrue(out.contains("[Bob] §d[§b职业战争§d] §7SOLO挑战即将开始！"), out);
		assertFalse(out.contains(USAGE), out);
		assertEquals(Set.of(Bukkit.getPlayer("Alice"), Bukkit.getPlayer("Bob")), hiddenFromCarol());
		// The accepting player lands on pos1 (x=10) and the challenger on pos2 (x=20).
		assertEquals(10, Bukkit.getPlayer("Bob").getLocation().getX());
		assertEquals(20, Bukkit.getPlayer("Alice").getLocation().getX());
		for (String name : new String[] { "Alice", "Bob" })
			assertEquals(Material.DIAMOND_SWORD, Bukkit.getPlayer(name).getInventory().getItem(0).getType());
	}

	@Test
	void killEndsTheDuelOnlyOnce() {
		arena();
		duel();
		// The attack ends the duel with Alice as winner; Bob's later leave must then add neither a
		// flight message nor a second result.
		run("attack Alice Bob 30");
		assertSettled("Alice", "Bob", 1);
		String out = run("Bob: /kb leave");
		assertFalse(out.contains(FLED), out);
		assertSettled("Alice", "Bob", 1);
	}

	@Test
	void kbLeaveAndKitbattleLeaveCountAsFleeing() {
		arena();
		duel();
		String out = run("Bob: /kb leave");
		assertTrue(out.contains("玩家 Bob 在  " + FLED), out);
		assertSettled("Alice", "Bob", 1);
		// Once Bob has fled, the winner is moved off pos2 back to x=0.
		assertEquals(0, Bukkit.getPlayer("Alice").getLocation().getX());
		// Bob has to rejoin before a second duel; the count then reaching 2 shows /kitbattle leave
		// is handled like /kb leave.
		run("Bob: /kb join");
		duel();
		run("Bob: /kitbattle leave");
		assertSettled("Alice", "Bob", 2);
	}

	@Test
	void quitCountsAsFleeing() {
		arena();
		duel();
		// A challenger who quits loses, which makes the accepting player the winner.
		run("quit Alice");
		assertSettled("Bob", "Alice", 1);
		assertEquals(0, Bukkit.getPlayer("Bob").getLocation().getX());
	}

	@Test
	void kickOfTheChallengerCountsAsFleeing() {
		arena();
		duel();
		String out = run("kick Alice");
		assertTrue(out.contains("因此，玩家 Bob 在 1V1 SOLO模式中获胜！"), out);
		assertSettled("Bob", "Alice", 1);
	}

	@Test
	void duelStateLeftInPksqlIsDroppedOnStart() throws Exception {
		// The server is stopped so that the next start reads a PKSQL.yml claiming Bob is still
		// duelling Alice. The plug-in must drop that PVP section instead of treating Bob's leave
		// as fleeing.
		server.stop();
		Files.writeString(data("PKSQL.yml").toPath(), "PVP:\n  Bob:\n    Stream1: Bob\n    Stream2: Alice\n    Online: Alice\n");
		server = new StandInServer(root, new PrintStream(OutputStream.nullOutputStream()));
		server.loadPlugin(getClass().getClassLoader());
		arena();
		String out = run("Bob: /kb leave");
		assertFalse(out.contains(FLED), out);
		assertFalse(yml("PKSQL.yml").contains("PVP"));
	}

	@Test
	void harmlessMistakesStartNoDuel() {
		arena();
		// Accepting when no challenge is pending only prints the usage.
		String out = run("Bob: /solomode Alice");
		assertTrue(out.contains("[Bob] " + USAGE), out);
		out = run("Alice: /solomode");
		assertTrue(out.contains("[Alice] " + USAGE) && !out.contains("Exception"), out);
		// Carol chooses a kit first, which makes her unavailable as an opponent.
		run("Carol: /kb 战士");
		out = run("Alice: /solomode with Carol");
		assertTrue(out.contains("[Alice] §d[§b职业战争§d] §7该玩家已经选择职业了!"), out);
		// None of the three mistakes may leave anyone in soloPlayers, hide a player or move Alice.
		assertTrue(plugin.soloPlayers.isEmpty());
		assertTrue(Bukkit.getPlayer("Alice").getHiddenPlayers().isEmpty());
		assertEquals(0, Bukkit.getPlayer("Alice").getLocation().getX());
	}
}
