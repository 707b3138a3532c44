package net.dordatec.thread733365;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.standin.server.v1_12_R1.StandInServer;

/**
 * Starts the stand-in server on the built classes with a fresh data folder and enables the plug-in.
 */
abstract class StandInTest {
	/**
	 * Each test gets a fresh, empty folder, so no data files carry over between tests.
	 */
	@TempDir
	File root;
	StandInServer server;
	main plugin;

	@BeforeEach
	void startServer() {
		// Server output is discarded here; run collects what each line prints.
		server = new StandInServer(root, new PrintStream(OutputStream.nullOutputStream()));
		server.loadPlugin(getClass().getClassLoader());
		// A test that restarts must call startServer again, or this still points at the stopped
		// instance.
		plugin = (main) server.getPluginManager().getPlugin("KitBattleReload");
	}

	@AfterEach
	void stopServer() {
		server.stop();
	}

	/** Runs console lines and returns what they printed. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			out.append(server.run(line));
		}
		return out.toString();
	}

	File data(String name) {
		return new File(root, "plugins/KitBattleReload/" + name);
	}

	YamlConfiguration yml(String name) {
		return YamlConfiguration.loadConfiguration(data(name));
	}
}
