// Part of the Minecraft server stand-in (stubs/): not the real Vault API.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

/** A money account per player, provided by an economy plug-in. */
public interface Economy {
	double getBalance(OfflinePlayer player);

	boolean has(OfflinePlayer player, double amount);

	boolean hasAccount(OfflinePlayer player);

	void depositPlayer(OfflinePlayer player, double amount);

	/**
	 * This returns nothing here, while Vault's withdrawPlayer returns an EconomyResponse.
	 */
	void withdrawPlayer(OfflinePlayer player, double amount);
}
