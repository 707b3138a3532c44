/*
 * Checks that the update check scheduled at start reports, after a wait of 1, the newer version
 * and the change note read from the configured address.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UpdateCheckTest extends StandInTest {

	@Test
	void scheduledCheckReportsTheNewerVersionFromTheConfiguredAddress() {
		// The build points kitbattle.updateUrl at src/test/resources/version.txt (version 8.0).
		String out = run("wait 1");
		assertTrue(out.contains("插件已有最新版§c8.0§7,请前往:§a§lhttp://localhost/kb§7进行更新"), out);
		assertTrue(out.contains("本次更新内容为：§ebug fixes"), out);
	}
}
