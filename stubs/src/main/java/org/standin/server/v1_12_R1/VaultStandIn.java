// Part of the Minecraft server stand-in (stubs/): the console server that hosts the plug-in.
package org.standin.server.v1_12_R1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** The "Vault" plug-in of the stand-in, providing an in-memory economy (every balance starts at 0). */
public class VaultStandIn implements Plugin, Economy {
	private final PluginDescriptionFile description;
	private final Map<UUID, Double> balances = new LinkedHashMap<>();

	public VaultStandIn() {
		Map<String, Object> yml = new LinkedHashMap<>();
		yml.put("name", "Vault");
		yml.put("version", "stand-in");
		description = new PluginDescriptionFile(yml);
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public boolean isEnabled() {
		// Fixed at true in this stub, unlike a Bukkit JavaPlugin, whose isEnabled is false until
		// the server enables it and again after it is disabled.
		return true;
	}

	@Override
	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getUniqueId(), 0.0);
	}

	@Override
	public boolean has(OfflinePlayer player, double amount) {
		return getBalance(player) >= amount;
	}

	@Override
	public boolean hasAccount(OfflinePlayer player) {
		return true;
	}

	@Override
	public void depositPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getUniqueId(), getBalance(player) + amount);
	}

	@Override
	public void withdrawPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getUniqueId(), getBalance(player) - amount);
	}
}
