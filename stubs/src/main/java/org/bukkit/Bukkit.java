// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.standin.server.v1_12_R1.StandInServer;

/** Static access to the running server. */
public final class Bukkit {
	private Bukkit() {
	}

	public static Server getServer() {
		return StandInServer.get();
	}

	public static CommandSender getConsoleSender() {
		return StandInServer.get().getConsoleSender();
	}

	public static Collection<Player> getOnlinePlayers() {
		return StandInServer.get().getOnlinePlayers();
	}

	/** The online player with this name (ignoring case), else the one whose name starts with it. */
	public static Player getPlayer(String name) {
		return StandInServer.get().getPlayer(name);
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return StandInServer.get().getOfflinePlayer(id);
	}

	public static World getWorld(String name) {
		return StandInServer.get().getWorld(name);
	}

	public static BukkitScheduler getScheduler() {
		return StandInServer.get().getScheduler();
	}

	public static ScoreboardManager getScoreboardManager() {
		return StandInServer.get().getScoreboardManager();
	}

	/** A new inventory; the holder is not kept. */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	/** Sends the message to every online player and the console. */
	public static int broadcastMessage(String message) {
		return StandInServer.get().broadcast(message);
	}
}
