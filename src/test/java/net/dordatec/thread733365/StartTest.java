/*
 * Checks that after enabling, /kb from a joined player prints the help header and leave hint, and
 * that config, kits, players and messages files are written with defaults: upgrades enabled, a 战士
 * kit and a Messages section.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest extends StandInTest {

	@Test
	void enabledPluginAnswersHelpAndWritesItsFiles() {
		String out = run("join Alice", "Alice: /kb");
		assertTrue(out.contains("[Alice] §b§l========== §6职业战争 §b§l=========="), out);
		assertTrue(out.contains("[Alice]    §2§l输入§c/kitbattle leave §2§l离开职业战争"), out);
		for (String file : new String[] { "config.yml", "kits.yml", "players.yml", "messages.yml" }) {
			assertTrue(data(file).isFile(), file);
		}
		assertTrue(yml("config.yml").getBoolean("Upgrades-Enabled"));
		assertTrue(yml("kits.yml").getConfigurationSection("Kits").getKeys(false).contains("战士"));
		assertTrue(yml("messages.yml").isSet("Messages"));
	}
}
