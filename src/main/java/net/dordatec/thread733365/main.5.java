package net.dordatec.thread733365;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry class. Player records in the players config are keyed by target(p), while the
 * in-memory kit selection is keyed by player name.
 */
public class main extends JavaPlugin {
    
    /**
     * Maps player name to the selected kit name. A missing entry means no kit is selected.
     */
    public HashMap<String, String> kit = new HashMap<>();
    public Config config;

    private static char color = 'a';
    
    public void setupUpgrades() {
        new Litters(this);
        Litters.initUpgradesItems();
    }
    
    public boolean hasSelected(Player p) {
        return this.kit.containsKey(p.getName());
    }
    
    public String getKit(Player p) {
        return this.kit.get(p.getName());
    }
    
    public boolean hasKit(Player p, String kitname) {
        return getPlayersConfig().getStringList("Players." + target(p) + ".Kits").contains(kitname);
    }

    public boolean getKitPerm(String kitname) {
        return getKitsConfig().getBoolean("Kits." + kitname + ".Use-Permission");
    }

    public boolean kitIsEnabled(String kitname) {
        return getKitsConfig().getBoolean("Kits." + kitname + ".Enabled");
    }
    
    public boolean hasUpgrade(Player p, String kitname) {
    	return getPlayersConfig().getStringList("Players." + target(p) + ".Upgrades").contains(kitname);
    }

    /**
     * Returns true only if the player has a selected kit that resolves to a config name and the
     * ability is listed for it. If the player owns the upgrade, the upgrades config list is used
     * instead of the base list, so the two lists are not merged.
     */
    public boolean hasAbility(Player p, String ability) {
        if (hasSelected(p)) {
            String kitname = this.kit.get(p.getName());
            String kitconfigname = getKitConfigName(kitname);
    	    if (kitconfigname == null) {
    	    	return false;
    	    }
    	    
    	    // The upgrade lookup uses the selected kit name, while the ability lists are read
    	    // under the resolved config name.
    	    if (hasUpgrade(p, kitname)) {
    	        return getUpgradesConfig().getStringList("Kits." + kitconfigname + ".Abilities").contains(ability);
    	    }
    	    return getKitsConfig().getStringList("Kits." + kitconfigname + ".Abilities").contains(ability);
    	}

        return false;
    }

    /**
     * Matches case-insensitively against English, Chinese or Bukkit constant names, and the first
     * matching branch wins. Any other text falls through to Enchantment.getByName, which returns
     * null when nothing matches.
     */
    public Enchantment getEnchantment(String path) {
        if ((path.equalsIgnoreCase("sharpness")) || (path.equalsIgnoreCase("锋利")) || (path.equalsIgnoreCase("DAMAGE_ALL"))) {
            return Enchantment.DAMAGE_ALL;
        }
        if (path.equalsIgnoreCase("protection") || path.equalsIgnoreCase("保护") || path.equalsIgnoreCase("PROTECTION_ENVIRONMENTAL")) {
            return Enchantment.PROTECTION_ENVIRONMENTAL;
        }
        if (path.equalsIgnoreCase("blastprotection") ||  path.equalsIgnoreCase("blast_protection") || path.equalsIgnoreCase("爆炸保护") || path.equalsIgnoreCase("PROTECTION_EXPLOSIONS")) {
            return Enchantment.PROTECTION_EXPLOSIONS;
        }
        if (path.equalsIgnoreCase("featherfalling") ||  path.equalsIgnoreCase("feather_falling") ||path.equalsIgnoreCase("摔落保护") || path.equalsIgnoreCase("PROTECTION_FALL")) {
            return Enchantment.PROTECTION_FALL;
        }
        if (path.equalsIgnoreCase("fireprotection") ||  path.equalsIgnoreCase("fire_protection") ||path.equalsIgnoreCase("火焰保护") || path.equalsIgnoreCase("PROTECTION_FIRE")) {
            return Enchantment.PROTECTION_FIRE;
        }
        if (path.equalsIgnoreCase("projectileprotection") ||  path.equalsIgnoreCase("projectile_protection") ||path.equalsIgnoreCase("弹射物保护") || path.equalsIgnoreCase("PROTECTION_PROJECTILE")) {
            return Enchantment.PROTECTION_PROJECTILE;
        }
        if (path.equalsIgnoreCase("power") || path.equalsIgnoreCase("力量") || path.equalsIgnoreCase("ARROW_DAMAGE")) {
            return Enchantment.ARROW_DAMAGE;
        }
        if (path.equalsIgnoreCase("infinite") || path.equalsIgnoreCase("无限") || path.equalsIgnoreCase("ARROW_INFINITE")) {
            return Enchantment.ARROW_INFINITE;
        }
        if (path.equalsIgnoreCase("punch") || path.equalsIgnoreCase("冲击")  || path.equalsIgnoreCase("ARROW_KNOCKBACK")) {
            return Enchantment.ARROW_KNOCKBACK;
        }
        if ((path.equalsIgnoreCase("flame")) || (path.equalsIgnoreCase("火矢")) || (path.equalsIgnoreCase("ARROW_FIRE"))) {
            return Enchantment.ARROW_FIRE;
        }
        if ((path.equalsIgnoreCase("ARTHROPODS")) || (path.equalsIgnoreCase("节肢杀手")) || (path.equalsIgnoreCase("DAMAGE_ARTHROPODS"))) {
            return Enchantment.DAMAGE_ARTHROPODS;
        }
        if ((path.equalsIgnoreCase("smite")) || (path.equalsIgnoreCase("亡灵杀手")) || (path.equalsIgnoreCase("DAMAGE_UNDEAD"))) {
            return Enchantment.DAMAGE_UNDEAD;
        }
        if ((path.equalsIgnoreCase("EFFICIENCY")) || (path.equalsIgnoreCase("效率")) || (path.equalsIgnoreCase("DIG_SPEED"))) {
            return Enchantment.DIG_SPEED;
        }
        if ((path.equalsIgnoreCase("unbreaking")) || (path.equalsIgnoreCase("耐久")) || (path.equalsIgnoreCase("DURABILITY"))) {
            return Enchantment.DURABILITY;
        }
        if ((path.equalsIgnoreCase("fireaspect")) || (path.equalsIgnoreCase("fire_aspect")) || (path.equalsIgnoreCase("火焰附加")) || (path.equalsIgnoreCase("FIRE_ASPECT"))) {
            return Enchantment.FIRE_ASPECT;
        }
        if ((path.equalsIgnoreCase("knockback")) || (path.equalsIgnoreCase("击退")) || (path.equalsIgnoreCase("KNOCKBACK"))) {
            return Enchantment.KNOCKBACK;
        }
        if ((path.equalsIgnoreCase("fortune")) || (path.equalsIgnoreCase("时运")) || (path.equalsIgnoreCase("LOOT_BONUS_BLOCKS"))) {
            return Enchantment.LOOT_BONUS_BLOCKS;
        }
        if ((path.equalsIgnoreCase("looting")) || (path.equalsIgnoreCase("抢夺")) || (path.equalsIgnoreCase("LOOT_BONUS_MOBS"))) {
            return Enchantment.LOOT_BONUS_MOBS;
        }
        if ((path.equalsIgnoreCase("luckofthesea")) || (path.equalsIgnoreCase("luck")) || 
                (path.equalsIgnoreCase("海之眷顾")) || (path.equalsIgnoreCase("LUCK"))) {
            return Enchantment.LUCK;
        }
        if ((path.equalsIgnoreCase("lure")) || (path.equalsIgnoreCase("诱钓")) || (path.equalsIgnoreCase("LURE"))) {
            return Enchantment.LURE;
        }
        if ((path.equalsIgnoreCase("OXYGEN")) || (path.equalsIgnoreCase("水下呼吸")) || (path.equalsIgnoreCase("OXYGEN"))) {
            return Enchantment.OXYGEN;
        }
        if ((path.equalsIgnoreCase("silktouch")) || (path.equalsIgnoreCase("silk_touch")) || 
                (path.equalsIgnoreCase("精准采集")) || (path.equalsIgnoreCase("SILK_TOUCH"))) {
            return Enchantment.SILK_TOUCH;
        }
        if ((path.equalsIgnoreCase("thorns")) || (path.equalsIgnoreCase("荆棘")) || (path.equalsIgnoreCase("THORNS"))) {
            return Enchantment.THORNS;
        }
        // Lets any Bukkit enchantment name not aliased above still resolve.
        return Enchantment.getByName(path);
    }

    /**
     * Keyed by player name regardless of the UUID setting. Bukkit's getInt yields 0 when the path
     * is absent.
     */
    public int getSoloWinTimes(Player p) {
        return getPlayersConfig().getInt("Players." + p.getName() + ".SoloWins");
    }

    public int getSoloUnWinTimes(Player p) {
        return getPlayersConfig().getInt("Players." + p.getName() + ".SoloUnWins");
    }

    /**
     * Builds the kit-selection icon. Returns an AIR stack when the player does not own the kit, so
     * callers receive an empty slot rather than null.
     */
    public ItemStack checkKit(Player p, String kitname, Material item, short damage, int amount, Color color, Map<Enchantment, Integer> enchantments) {
    	List<String> lore = getKitsConfig().getStringList("Kits." + kitname + ".lore");
        lore.add("   ");
        // The boolean is turned into the text "true" or "false" and then replaced with a label.
        // For example, Enabled: true becomes "§a开放".
        String a = Boolean.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Enabled")).toString()
                .replace("true", "§a开放")
                .replace("false", "禁用");
        String b = Boolean.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Use-Permission")).toString()
                .replace("true", "是")
                .replace("false", "§a否");

        lore.add("§6状态： §c" + a);
        lore.add("§6需要权限： §c" + b);

        // Prefixes every line, including the added status lines, with §b. So "状态" becomes
        // "§b§6状态…", and the later §6 overrides the aqua colour.
        for (int i = 0; i < lore.size(); i++) {
            lore.set(i, "§b" + lore.get(i));
        }

        if (hasKit(p, kitname)) {
            if (getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")) {
            	List<String> Uplore = getUpgradesConfig().getStringList("Kits." + kitname + ".lore");
            	// An owned upgrade swaps in the upgrades config lore entirely. The status lines
            	// built above are then not shown.
            	if ((Uplore != null) && hasUpgrade(p, kitname)) {
                
            		// Converts the '&' colour codes written in config into the '§' codes the
            		// client renders.
            		return setItemMeta(new ItemStack(item), Uplore.stream()
                    	.map(s -> s.replace("&", "§")).collect(Collectors.toList()), "§e§l" + kitname, 
                    	damage, amount, color, 
                        enchantments);
                }
                if (getKitsConfig().getStringList("Kits." + kitname + ".lore") != null) {
                
                	return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                    		.collect(Collectors.toList()), "§e§l" + kitname, 
                    		damage, amount, color, enchantments);
                }
                
                return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                    	.collect(Collectors.toList()), "§e§l" + kitname, damage, amount, color, 
                    	enchantments);
            }
            // A disabled kit gets a trailing space after its name, so this display name differs
            // from the enabled form.
            return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                    .collect(Collectors.toList()), 
                    "§e§l" + kitname + " ", 
                    damage, amount, color, enchantments);
            
        }
        ItemStack no = new ItemStack(Material.AIR);
        return no;
    }

    /**
     * Builds the upgrade-shop icon. When the kit is enabled, the full price lore appears only if
     * the upgrade is not yet owned. Otherwise only a renamed item is returned.
     */
    public ItemStack checUpgrade(Player p, String kitname, Material material, short duriability, 
            int amount, Color leathercolor, Map<Enchantment, Integer> enchants) {
    	if (hasKit(p, kitname)) {
            if (getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")) {
            	if (!hasUpgrade(p, kitname)) {
            		String a = Boolean.valueOf(getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")).toString()
                            .replace("true", "§a开放").replace("false", "禁止使用");         
            		String b = Boolean.valueOf(getKitsConfig().getBoolean("Kits." + kitname + ".Use-Permission")).toString()
                            .replace("true", "是").replace("false", "§a否");
            		ItemStack stack = setName(new ItemStack(material), "§e§l" + kitname + " ");
        		
            		ItemMeta im = stack.getItemMeta();
        		
            		List <String> loreList = new ArrayList<>();
                
            		String color = "§c";
                        // The price is shown in green when the player's tokens cover
                        // Upgrade-Price, and in red otherwise. For example, 50 tokens against a
                        // price of 40 gives §a.
                        if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Upgrade-Price")) {
                            color = "§a";
                        }	
            		loreList.add("§6状态： §c" + a);
            		loreList.add("§6需要权限： §c" + b);
            		loreList.add("§6价格： " + color + getKitsConfig().getInt("Kits." + kitname + ".Upgrade-Price"));
                        loreList.add("§a升级之后增强的属性：");
                        for (String lore1 : getUpgradesConfig().getStringList("Kits." + kitname + ".upgrades")) {
                            loreList.add(ChatColor.AQUA + lore1);
                        }
                    loreList.add("§2§l§n================");
                	// The lore is applied here and again by setItemMeta below with the same list.
                	im.setLore(loreList);
                	stack.setItemMeta(im);
                	return setItemMeta(stack, loreList, "§e§l" + kitname, duriability, amount, leathercolor, enchants); 
            	} else {
            		return setName(new ItemStack(material), "§e§l" + kitname);
            	}
            } else {
            	// The level is read under a key that embeds the formatted "§e§l" name. A missing
            	// key reads as 0, which yields the red-named item. Any other value yields AIR.
            	int lv = getPlayersConfig().getInt("Players." + target(p) + ".§e§l" + kitname + "-Upgrade");
        		if (lv == 0) {
        			return setName(new ItemStack(material), ChatColor.RED + "§e§l" + kitname + " ");
        		} else {
        			ItemStack no = new ItemStack(Material.AIR);      	      
        			return no;
        		}
            }
        }
        else {
                ItemStack no = new ItemStack(Material.AIR);      	      
                return no;
            }
             
    }
    
    /**
     * Builds the kit-shop icon for kits the player does not own. An owned kit returns AIR.
     */
    public ItemStack checkShop(Player p, String kitname, Material item, short duriability, int amount, Color leatherArmorColor, Map<Enchantment, Integer> enchantments) {
        // Holds the locked kit list, and the lore check below concatenates it into a config path.
        List<String> kitconfigname = lockedKits(p);
        List<String> lore = getKitsConfig().getStringList("Kits." + kitname + ".lore");
        String a = Boolean.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Enabled")).toString()
                .replace("true", "§a开放").replace("false", "§c禁止使用");
        String b = Boolean.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Use-Permission")).toString()
                .replace("true", "§c是").replace("false", "§a否");
        // Status and price lines follow a blank spacer line. The empty line added after them
        // separates the price.
        lore.add("  ");
        lore.add("§6状态： §c" + a);
        lore.add("§6需要权限： §c" + b);
        lore.add("");
        String color = "§c";
        // Same colour rule as the upgrade price, using Price instead of Upgrade-Price.
        if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Price")) {
            color = "§a";
        }
        lore.add("§6价格： " + color + getKitsConfig().getInt("Kits." + kitname + ".Price"));
        for (int i = 0; i < lore.size(); i++) {
            lore.set(i, "§b" + lore.get(i));
        }
        if (!hasKit(p, kitname)) {
            // Reads Enabled as a string and compares it case-insensitively, so "TRUE" in config
            // also counts.
            if (getKitsConfig().getString("Kits." + kitname + ".Enabled").equalsIgnoreCase("true")) {
                if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Price")) {
                    if (getKitsConfig().getStringList("Kits." + kitconfigname + ".lore") != null) {
                    
                    return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                                .collect(Collectors.toList()), 
                                "§e§l" + kitname + " ", 
                                duriability, amount, 
                                leatherArmorColor, enchantments);
                    }
                    return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                            .collect(Collectors.toList()), 
                            "§e§l" + kitname + " ", 
                            duriability, amount, 
                            leatherArmorColor, enchantments);
                }
                return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                        .collect(Collectors.toList()), 
                        "§e§l" + kitname + " ", 
                        duriability, amount, leatherArmorColor, enchantments);
            }
            return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                    .collect(Collectors.toList()), 
                    "§e§l" + kitname + " ", 
                    duriability, amount, leatherArmorColor, enchantments);
             
        }
        ItemStack no = new ItemStack(Material.AIR);
        return no;
    }
    
    public boolean cUUID() {
        return this.config.UseUUID;
    }
    
    /**
     * Returns the key used under "Players." in the players config. It is the UUID string when
     * UseUUID is set, otherwise the player name.
     */
    public String target(Player p) {
        String target;
        if (cUUID()) {
            target = p.getUniqueId().toString();
        } else {
            target = p.getName();
        }
        return target;
    }
}
