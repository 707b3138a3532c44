/*
 * Checks that using the item in hotbar slot 0 after joining opens the kit selector, and that
 * clicking slot 10 there picks 战士, giving a diamond sword in slot 0 and an iron helmet.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerActionsTest extends StandInTest {

	@Test
	void useOpensTheKitSelectorAndClickGivesTheKit() {
		run("join Alice", "op Alice", "Alice: /kb setspawn", "Alice: /kb join", "wait 1", "hold Alice 0", "use Alice");
		Player alice = Bukkit.getPlayer("Alice");
		assertEquals("§d§l职业选择", alice.getTopInventory().getTitle());
		String out = run("click Alice 10");
		assertTrue(out.contains("您选择了职业: §a战士"), out);
		assertEquals(Material.DIAMOND_SWORD, alice.getInventory().getItem(0).getType());
		assertEquals(Material.IRON_HELMET, alice.getInventory().getHelmet().getType());
	}
}
