package net.dordatec.thread733365;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class. The three inventory maps hold per-player snapshots keyed by player name, and
 * restoreinv consumes them.
 */
public class main extends JavaPlugin {
    public HashMap<String, String> kit = new HashMap<>();
    public HashMap<String, ItemStack[]> items = new HashMap<>();
    public HashMap<String, ItemStack[]> armour = new HashMap<>();
    public HashMap<String, ItemStack> SItem = new HashMap<>();
    public Config config;
    /**
     * Armor and main inventory are cleared first, so a player with no stored snapshot ends up with
     * nothing. Each snapshot is removed once it is applied, so a second call only clears.
     */
    public void restoreinv(Player player) {
        player.getInventory().setArmorContents(null);
        player.getInventory().clear();
        if (this.items.containsKey(player.getName())) {
            player.getInventory().setContents(this.items.get(player.getName()));
            this.items.remove(player.getName());
        }
        if (this.armour.containsKey(player.getName())) {
            player.getInventory().setArmorContents(this.armour.get(player.getName()));
            this.armour.remove(player.getName());
        }
        if (this.SItem.containsKey(player.getName())) {
            player.getInventory().setItemInOffHand(
                    this.SItem.get(player.getName()));
            this.SItem.remove(player.getName());
        }
        // Pushes the rewritten inventory to the client so it matches the server state.
        player.updateInventory();
    }

    public List<String> unlockedKits(Player player) {
        // getStringList returns an empty list when the path is missing, so a player with no entry
        // has no unlocked kits.
        return getPlayersConfig().getStringList(
                "Players." + target(player) + ".Kits");
    }

    /**
     * Returns every kit under Kits for which hasKit is false, in the section's key order.
     */
    public List<String> lockedKits(Player player) {
        List<String> lockedKits = new ArrayList<>();
        for (String kit : getKitsConfig().getConfigurationSection("Kits")
                .getKeys(false)) {
            if (hasKit(player, kit))
                continue;
            lockedKits.add(kit);
        }

        return lockedKits;
    }

    /**
     * Accepts only values that fit in an int. "2147483648", "", "1.5" and null all return false.
     */
    public boolean isNumber(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Only the in-memory kits config changes here; nothing is saved to disk. Passing null for a
     * piece removes that key.
     */
    public void loadKitArmor(String kit, String helmet, String chestplate,
            String leggings, String boots) {
        getKitsConfig().set("Kits." + kit + ".Armor." + "Helmet",
                helmet);
        getKitsConfig().set(
                "Kits." + kit + ".Armor." + "Chestplate",
                chestplate);
        getKitsConfig().set("Kits." + kit + ".Armor." + "Leggings",
                leggings);
        getKitsConfig().set("Kits." + kit + ".Armor." + "Boots",
                boots);
    }

    /**
     * Same layout as loadKitArmor, but written to the upgrades config, and likewise not saved
     * here.
     */
    public void loadUpgradeArmor(String kit, String helmet, String chestplate,
            String leggings, String boots) {
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor." + "Helmet", helmet);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor." + "Chestplate",
                chestplate);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor." + "Leggings", leggings);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor." + "Boots", boots);
    }

    public void addName(ItemStack item, String name) {
        try {
            // getItemMeta hands back a copy, so changes only reach the item through setItemMeta
            // below. Any exception is printed and the item keeps its old name.
            ItemMeta meta = item.getItemMeta();
            // Every '&' becomes '§', which makes "&c" a color code but also turns any literal
            // ampersand into a formatting character.
            meta.setDisplayName(name.replaceAll("&", "§"));
            item.setItemMeta(meta);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void addLore(ItemStack item, String lore) {
        try {
            ItemMeta meta = item.getItemMeta();
            // New lines are appended after any existing lore. An item with no lore starts from an
            // empty list.
            List<String> lores = meta.getLore();
            if (lores == null) {
                lores = new ArrayList<>();
            }
            lores.add(lore.replaceAll("&", "§"));
            meta.setLore(lores);
            item.setItemMeta(meta);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void addEnchantment(ItemStack item, String name, int level) {
        try {
            // The name is upper-cased before lookup, so "sharpness" and "SHARPNESS" behave the
            // same. The unsafe variant skips the normal level cap and item-type checks. For
            // example, level 10 is applied as given.
            item.addUnsafeEnchantment(getEnchantment(name.toUpperCase()),
                    level);
        } catch (Exception ex) {
            // Any failure during lookup or application is printed, and the item is left without
            // the enchantment.
            ex.printStackTrace();
        }
    }

    public void transferOldstats() {
        // The flag is turned off and saved before any player is touched, so this migration runs at
        // most once per enabled setting. A run that stops partway through the player loop will not
        // be repeated on the next call.
        if (this.config.TransferOldStats) {
            getConfig().set("Transfer-Old-Stats", false);
            this.config.TransferOldStats = false;
            saveConfig();
            if (getPlayersConfig().getConfigurationSection("Players") == null)
                return;
            for (final String players : getPlayersConfig()
                    .getConfigurationSection("Players").getKeys(false)) {
                List<String> kit = new ArrayList<>();
                List<String> upgrade = new ArrayList<>();
                // Every migrated player starts with the configured default kit ahead of any
                // unlocked kits. For example, Archer=1 and Thor=1 give [default, Archer, Thor].
                kit.add(this.config.DefaultKit);

                // getInt returns 0 for a missing key, so only a stored value of exactly 1 grants
                // the kit or upgrade. Any other number counts as not owned.
                if (getPlayersConfig().getInt("Players." + players + ".PvP-Upgrade") == 1) {
                    // The old PvP flag has no matching kit entry. It only ever becomes the upgrade
                    // named "Pvp".
                    upgrade.add("Pvp");
                }
                // Each old key is removed whether or not it was 1, because setting a path to null
                // deletes it. Afterwards only the Kits and Upgrades lists remain for that player.
                getPlayersConfig().set("Players." + players + ".PvP-Upgrade",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Archer") == 1) {
                    kit.add("Archer");
                }
                getPlayersConfig().set("Players." + players + ".Archer", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Archer-Upgrade") == 1) {
                    upgrade.add("Archer");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Archer-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Kangaroo") == 1) {
                    kit.add("Kangaroo");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Kangaroo", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Kangaroo-Upgrade") == 1) {
                    upgrade.add("Kangaroo");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Kangaroo-Upgrade", null);

                if (getPlayersConfig().getInt("Players." + players + ".Pyro") == 1) {
                    kit.add("Pyro");
                }
                getPlayersConfig().set("Players." + players + ".Pyro", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Pyro-Upgrade") == 1) {
                    upgrade.add("Pyro");
                }
                getPlayersConfig().set("Players." + players + ".Pyro-Upgrade",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Stomper") == 1) {
                    kit.add("Stomper");
                }
                getPlayersConfig().set("Players." + players + ".Stomper", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Stomper-Upgrade") == 1) {
                    upgrade.add("Stomper");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Stomper-Upgrade", null);

                if (getPlayersConfig()
                        .getInt("Players." + players + ".Fisherman") == 1) {
                    kit.add("Fisherman");
                }
                getPlayersConfig().set("Players." + players + ".Fisherman",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Fisherman-Upgrade") == 1) {
                    upgrade.add("Fisherman");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Fisherman-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Endermage") == 1) {
                    kit.add("Endermage");
                }
                getPlayersConfig().set("Players." + players + ".Endermage",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Endermage-Upgrade") == 1) {
                    upgrade.add("Endermage");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Endermage-Upgrade", null);

                if (getPlayersConfig()
                        .getInt("Players." + players + ".Bomber") == 1) {
                    kit.add("Bomber");
                }
                getPlayersConfig().set("Players." + players + ".Bomber", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Bomber-Upgrade") == 1) {
                    upgrade.add("Bomber");
                }
                getPlayersConfig().set("Players." + players + ".Bomber-Upgrade",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Switcher") == 1) {
                    kit.add("Switcher");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Switcher", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Switcher-Upgrade") == 1) {
                    upgrade.add("Switcher");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Switcher-Upgrade", null);

                if (getPlayersConfig().getInt("Players." + players + ".Thor") == 1) {
                    kit.add("Thor");
                }
                getPlayersConfig().set("Players." + players + ".Thor", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Thor-Upgrade") == 1) {
                    upgrade.add("Thor");
                }
                getPlayersConfig().set("Players." + players + ".Thor-Upgrade",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Viking") == 1) {
                    kit.add("Viking");
                }
                getPlayersConfig().set("Players." + players + ".Viking", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Viking-Upgrade") == 1) {
                    upgrade.add("Viking");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Viking-Upgrade", null);

                if (getPlayersConfig().getInt("Players." + players + ".Tank") == 1) {
                    kit.add("Tank");
                }
                getPlayersConfig().set("Players." + players + ".Tank", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Tank-Upgrade") == 1) {
                    upgrade.add("Tank");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Tank-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Suicidal") == 1) {
                    kit.add("Suicidal");
                }
                getPlayersConfig().set("Players." + players + ".Suicidal", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Suicidal-Upgrade") == 1) {
                    upgrade.add("Suicidal");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Suicidal-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Berzerk") == 1) {
                    kit.add("Berzerk");
                }
                getPlayersConfig().set("Players." + players + ".Berzerk", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Berzerk-Upgrade") == 1) {
                    upgrade.add("Berzerk");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Berzerk-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Viper") == 1) {
                    kit.add("Viper");
                }
                getPlayersConfig().set("Players." + players + ".Viper", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Viper-Upgrade") == 1) {
                    upgrade.add("Viper");
                }
                getPlayersConfig().set("Players." + players + ".Viper-Upgrade",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Soulstealer") == 1) {
                    kit.add("Soulstealer");
                }
                getPlayersConfig().set("Players." + players + ".Soulstealer",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Soulstealer-Upgrade") == 1) {
                    upgrade.add("Soulstealer");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Soulstealer-Upgrade", null);

                if (getPlayersConfig().getInt("Players." + players + ".Monk") == 1) {
                    kit.add("Monk");
                }
                getPlayersConfig().set("Players." + players + ".Monk", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Monk-Upgrade") == 1) {
                    upgrade.add("Monk");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Monk-Upgrade", null);

                if (getPlayersConfig()
                        .getInt("Players." + players + ".Reaper") == 1) {
                    kit.add("Reaper");
                }
                getPlayersConfig().set("Players." + players + ".Reaper", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Reaper-Upgrade") == 1) {
                    upgrade.add("Reaper");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Reaper-Upgrade", null);

                if (getPlayersConfig()
                        .getInt("Players." + players + ".Snail") == 1) {
                    kit.add("Snail");
                }
                getPlayersConfig().set("Players." + players + ".Snail", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Snail-Upgrade") == 1) {
                    upgrade.add("Snail");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Snail-Upgrade", null);

                if (getPlayersConfig().getInt("Players." + players + ".Ninja") == 1) {
                    kit.add("Ninja");
                }
                getPlayersConfig().set("Players." + players + ".Ninja", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Ninja-Upgrade") == 1) {
                    upgrade.add("Ninja");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Ninja-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Necromancer") == 1) {
                    kit.add("Necromancer");
                }
                getPlayersConfig().set("Players." + players + ".Necromancer",
                        null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Necromancer-Upgrade") == 1) {
                    upgrade.add("Necromancer");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Necromancer-Upgrade", null);

                if (getPlayersConfig()
                        .getInt("Players." + players + ".Turtle") == 1) {
                    kit.add("Turtle");
                }
                getPlayersConfig().set("Players." + players + ".Turtle", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Turtle-Upgrade") == 1) {
                    upgrade.add("Turtle");
                }
                getPlayersConfig()
                        .set("Players." + players + ".Turtle-Upgrade", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Vampire") == 1) {
                    kit.add("Vampire");
                }
                getPlayersConfig().set("Players." + players + ".Vampire", null);

                if (getPlayersConfig().getInt(
                        "Players." + players + ".Vampire-Upgrade") == 1) {
                    upgrade.add("Vampire");
                }
                getPlayersConfig().set(
                        "Players." + players + ".Vampire-Upgrade", null);

                // A player who already has a non-empty Kits list keeps it unchanged. The list
                // built above is then dropped, even though the old keys were already removed.
                if (getPlayersConfig().getStringList("Players." + players + ".Kits")
                        .size() == 0) {
                    getPlayersConfig().set(
                            "Players." + players + ".Kits", kit);
                }
                // Upgrades follow the same rule as Kits: an existing non-empty list is kept as it
                // is.
                if (getPlayersConfig()
                        .getStringList(
                                "Players." + players + ".Upgrades").size() == 0) {
                    getPlayersConfig().set(
                            "Players." + players + ".Upgrades", upgrade);
                }
                // Saving after every player writes the migration to disk one player at a time
                // instead of once at the end.
                savePlayersConfig();
            }
        }
    }

    /**
     * Unlike addName, the name is stored as given with no '&' translation. The same item is
     * returned so calls can be chained.
     */
    public ItemStack setName(ItemStack item, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
