// Part of the Minecraft server stand-in (stubs/): the console server that hosts the plug-in.
package org.standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.standin.server.v1_12_R1.StandInServer;

/**
 * Console main: java -jar minecraft-standin-1.0-all.jar PLUGIN.jar. The current directory is the
 * server directory. Reads one console line at a time from standard input until "stop" or the end.
 */
public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar minecraft-standin-1.0-all.jar PLUGIN.jar");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File(".").getAbsoluteFile(), out);
		server.loadPlugin(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().equals("stop"))
				break;
			if (!line.trim().isEmpty())
				server.run(line);
		}
		server.stop();
	}
}
