/*
 * Takes one safe zone through its whole life with a single op. Alice tries to create it without a
 * selection, selects corners 0 63 0 and 10 70 10 with the stick, creates "Spawn" (stored lowercase
 * as spawn in AreaProtect.yml) and is refused a duplicate. She then lists it, checks that hits
 * inside the box are cancelled while hits outside land, and removes it.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class AreaProtectTest extends StandInTest {

	@Test
	void stickSelectionMakesASafeZoneThatCanBeListedAndRemoved() {
		run("join Alice", "op Alice", "join Bob");
		assertTrue(run("Alice: /kb AreaP Create x").contains("请先选择要保护的区域！"));
		run("Alice: /kb AreaP Stick", "hold Alice 0");
		assertTrue(run("hit Alice 0 63 0").contains("第一个点已选择: §c0 63 0"));
		run("use Alice 10 70 10");
		assertEquals("0 63 0and10 70 10", plugin.areaPos.get("Alice"));
		assertTrue(run("Alice: /kb AreaP Create Spawn").contains("职业战争保护区 spawn 已经建立！"));
		assertEquals(10, yml("AreaProtect.yml").getInt("spawn.POS2.X"));
		run("hit Alice 0 63 0", "use Alice 10 70 10");
		assertTrue(run("Alice: /kb AreaP Create Spawn").contains("这个安全区已经存在了！"));
		assertTrue(run("Alice: /kb AreaP list").contains("§cspawn"));

		// Bob at 5 65 5 is inside the box, so Alice's 5-point hit is cancelled. At 20 65 20 it
		// lands, taking Bob from 20 to 15.
		run("move Bob 5 65 5", "attack Alice Bob 5");
		assertEquals(20.0, Bukkit.getPlayer("Bob").getHealth());
		run("move Bob 20 65 20", "attack Alice Bob 5");
		assertEquals(15.0, Bukkit.getPlayer("Bob").getHealth());

		assertFalse(run("Bob: /kb AreaP Remove Spawn").contains("未知命令"));
		assertTrue(run("Alice: /kb AreaP Remove Spawn").contains("已删除"));
		assertFalse(yml("AreaProtect.yml").contains("spawn"));
		assertTrue(run("Alice: /kb AreaP list").contains("尚未建立职业战争安全区！"));
	}
}
