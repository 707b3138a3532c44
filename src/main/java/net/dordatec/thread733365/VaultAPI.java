/*
 * Resolves Vault's permission, chat and economy providers from the Bukkit services manager and
 * wraps economy calls for a player. The fields are static, so every instance shares the providers
 * from the most recent initVault. Each money method uses the static economy and needs a provider
 * to have been found.
 */
package net.dordatec.thread733365;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultAPI
{
    private static Permission permission = null;

    public static Economy economy = null;
    private static Chat chat = null;

    private static main plugin;

    /**
     * Sets the static plugin before initVault runs, because initVault reads the server through it.
     */
    public VaultAPI(main instance)
    {
        plugin = instance;
        initVault();
    }

    public Permission getVaultPermission()
    {
        return permission;
    }

    public Chat getVaultChat()
    {
        return chat;
    }

    public double getPlayerMoney(Player p)
    {
        return economy.getBalance(p);
    }

    public void addPlayerMoney(Player p, double amount)
    {
        economy.depositPlayer(p, amount);
    }

    public void removePlayerMoney(Player p, double amount)
    {
        economy.withdrawPlayer(p, amount);
    }

    /**
     * The int amount is widened to double for the economy call.
     */
    public boolean hasPlayerMoneyEnough(Player p, int amount)
    {
        return economy.has(p, amount);
    }

    public boolean hasAccount(Player p)
    {
        return economy.hasAccount(p);
    }

    /**
     * A service with no registration leaves its field unchanged and does not count as a failure.
     * The method returns false only when a registration exists but its provider is null. For
     * example, with no chat plugin installed, chat stays null and the result is still true.
     */
    public static boolean initVault()
    {
        boolean hasNull = false;
        RegisteredServiceProvider<Permission> permissionProvider = plugin.getServer().getServicesManager().getRegistration(Permission.class);
        if (permissionProvider != null && (permission = permissionProvider.getProvider()) == null)
        {
            hasNull = true;
        }
        RegisteredServiceProvider<Chat> chatProvider = plugin.getServer().getServicesManager().getRegistration(Chat.class);
        if (chatProvider != null && (chat = chatProvider.getProvider()) == null)
        {
            hasNull = true;
        }
        RegisteredServiceProvider<Economy> economyProvider = plugin.getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null && (economy = economyProvider.getProvider()) == null)
        {
            hasNull = true;
        }
        return !hasNull;
    }
}
