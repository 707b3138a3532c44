package net.dordatec.thread733365;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import net.dordatec.thread733365.util.Util;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

/**
 * This is the plugin entry class. Its maps are keyed by kit name as it appears in kits.yml or
 * upgrades.yml.
 */
public class main extends JavaPlugin {

    /**
     * This is the shared "Minecraft" logger, not the plugin's own. That is why every message
     * carries the "[KitBattleReload]" prefix by hand.
     */
    public final Logger logger = Logger.getLogger("Minecraft");

    public HashMap<String, String> kit = new HashMap<String, String>();
    public HashMap<String, ItemStack[]> kitItems = new HashMap<String, ItemStack[]>();
    /**
     * These are secondary items parsed from kits.yml. secondaryItem1 holds the ones from
     * upgrades.yml.
     */
    public HashMap<String, ItemStack> secondaryItem = new HashMap<String, ItemStack>();
    public HashMap<String, ItemStack[]> kitUpgradedItems = new HashMap<String, ItemStack[]>();
    public HashMap<String, ItemStack> secondaryItem1 = new HashMap<String, ItemStack>();

    private static char color = 'a';

    public void loadKitItems() {
        // 读取默认资源
        // 读取主要职业相关
    	
    	this.logger.info("[" + "KitBattleReload]" + " 正在读取 kits.yml 文件...");
    	this.logger.info("[" + "KitBattleReload]" + " 正在读取 upgrades.yml 文件...");
    	
    	//读取配置文件
    	FileConfiguration c = this.getKitsConfig();
    	
    	if (getKitsConfig().getConfigurationSection("Kits") != null) {
            for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
                // SecondaryItem takes one of three forms: "MATERIAL", "MATERIAL:amount[:data]", or
                // that followed by " : key:value" elements. Kits without the key get no entry in
                // secondaryItem.
                if (c.contains("Kits." + kit + ".SecondaryItem") && c.getString("Kits." + kit + ".SecondaryItem") != null) {
                    String nbt = c.getString("Kits." + kit + ".SecondaryItem");
                    ItemStack item = new ItemStack(Material.AIR);
                    
                    // The " : " separator (spaces included) has to be tested before the bare ":"
                    // branch. Every decorated string also contains ":", so swapping the branches
                    // would read "ARROW:2 : lore:x" as a plain material with an amount.
                    if (nbt.contains(" : ")) {//有描述
                        String itemData = nbt.split(" : ")[0];//前半部分
                        // Material.valueOf and the amount lookup sit outside the try. An unknown
                        // material name or a missing amount throws out of loadKitItems and stops
                        // all later kits and upgrades from loading.
                        item = new ItemStack(Material.valueOf(itemData.split(":")[0]));//配置基础材料与数量
                        item.setAmount(Integer.valueOf(itemData.split(":")[1]));
                        if (itemData.split(":").length > 2) {
                            // The data value is narrowed to short, so out-of-range numbers wrap.
                            // For example, 70000 becomes 4464.
                            item.setDurability((short) Integer.valueOf(itemData.split(":")[2]).intValue());//配置材料data值
                        }
                        //定义药水基础元素(属性)，Type时用
                        PotionType type = null;
                        boolean extended = false;
                        boolean stronger = false;
                        
                        //后半部分
                        for (int l = 1; l < nbt.split(" : ").length; l++) {
                            String element = nbt.split(" : ")[l];//有descinfo
                            
                            //判断是否描述信息为附魔、前缀、描述、颜色、药水
                            if (element.contains("enchant") || element.contains("lore") || element.contains("name") || element.contains("color") || element.contains("rgb") || element.contains("potion")) {//有描述
                                // Each decoration element is handled in its own try. One bad
                                // element is logged and skipped, and the item keeps whatever
                                // earlier elements already applied.
                                try {
                                	
                                	//根据描述信息操作
                                	
                                    if (element.split(":")[0].equalsIgnoreCase("enchant")) {
                                        addEnchantment(item, element.split(":")[1], Integer.valueOf(element.split(":")[2]));
                                    } else if (element.split(":")[0].equalsIgnoreCase("name")) {
                                        // Only the text between the first and second ":" is used.
                                        // A literal colon in a name or lore must be written as
                                        // %colon%, so "name:A%colon%B" gives "A:B".
                                        addName(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("lore")) {
                                        addLore(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("color")) {
                                    	
                                        // Colour is applied only to the four leather armour
                                        // materials. On any other material the element is ignored
                                        // rather than failing the LeatherArmorMeta cast.
                                        if (itemData.split(":")[0].equals("LEATHER_HELMET") || itemData.split(":")[0].equals("LEATHER_CHESTPLATE") || itemData.split(":")[0].equals("LEATHER_LEGGINGS") || itemData.split(":")[0].equals("LEATHER_BOOTS")) {
                                            LeatherArmorMeta le = (LeatherArmorMeta) item.getItemMeta();
                                            le.setColor(this.getColor(element.split(":")[1]));
                                            item.setItemMeta(le);
                                        }
                                    } else if (element.split(":")[0].equalsIgnoreCase("rgb")) {
                                        if (itemData.split(":")[0].equals("LEATHER_HELMET") || itemData.split(":")[0].equals("LEATHER_CHESTPLATE") || itemData.split(":")[0].equals("LEATHER_LEGGINGS") || itemData.split(":")[0].equals("LEATHER_BOOTS")) {
                                            LeatherArmorMeta le = (LeatherArmorMeta) item.getItemMeta();
                                            // The format is rgb:R:G:B. Color.fromRGB rejects
                                            // components outside 0 to 255, and that exception is
                                            // caught and logged by the surrounding try.
                                            Color color = Color.fromRGB(Integer.valueOf(element.split(":")[1]), Integer.valueOf(element.split(":")[2]), Integer.valueOf(element.split(":")[3]));
                                            le.setColor(color);
                                            item.setItemMeta(le);
                                        }
                                        //"ARROW:2 : lore:三光珀，真的很光 : lore:火之王炎 : enchant:DURABILITY:1"
                                    } else if (element.split(":")[0].equalsIgnoreCase("potiontype") || element.split(":")[0].equalsIgnoreCase("potionextended") || element.split(":")[0].equalsIgnoreCase("potionstronger")) {
                                        // Potion keys take effect only when the base material is
                                        // one of the three potion types. Otherwise they are
                                        // dropped.
                                        if (itemData.split(":")[0].equals("POTION") || itemData.split(":")[0].equals("SPLASH_POTION") || itemData.split(":")[0].equals("LINGERING_POTION")) {
                                            if (element.split(":")[0].equalsIgnoreCase("potiontype")) {
                                                type = PotionType.valueOf(element.split(":")[1]);
                                            } else if (element.split(":")[0].equalsIgnoreCase("potionextended")) {
                                                // Boolean.valueOf yields true only for "true" in any
                                                // letter case. Any other text leaves the flag false.
                                                extended = Boolean.valueOf(element.split(":")[1]);
                                            } else if (element.split(":")[0].equalsIgnoreCase("potionstronger")) {
                                                stronger = Boolean.valueOf(element.split(":")[1]);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    this.logger.info("[" + "KitBattleReload]" + " " + ChatColor.RED + "an Error has occured while adding a name/enchantment/lore to an item in kits.yml for the 副手物品 " + ChatColor.GREEN + kit + ChatColor.RED + " in kits.yml at the line" + ChatColor.GREEN + ": " + item);
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Base potion data is set only when a potiontype element was given.
                        // PotionData rejects combinations the type cannot have, such as both
                        // extended and stronger. That call is outside the try, so such a rejection
                        // aborts the load.
                        if ((itemData.split(":")[0].equals("POTION") || itemData.split(":")[0].equals("SPLASH_POTION") || itemData.split(":")[0].equals("LINGERING_POTION")) && type != null) {
                            PotionMeta meta = (PotionMeta) item.getItemMeta();
                            meta.setBasePotionData(new PotionData(type, extended, stronger));
                            item.setItemMeta(meta);
                        }
                    } else if (nbt.contains(":")) {//有数量
                        item = new ItemStack(Material.valueOf(nbt.split(":")[0]));//设置材料类型为前半段内容
                        item.setAmount(Integer.valueOf(nbt.split(":")[1]));//设置数量为后半段数字
                        if (nbt.split(":").length > 2) {
                        	//设置相应材料的data值
                            item.setDurability((short) Integer.valueOf(nbt.split(":")[2]).intValue());
                        }
                    } else {//无数量/描述信息
                        // The item starts as AIR with amount 1. Changing only its type gives one
                        // unit of the named material.
                        item.setType(Material.valueOf(nbt));
                    }
                    // put replaces any entry left from an earlier load under the same kit name.
                    this.secondaryItem.put(kit, item);
                }
                Util.loadInvItems(this.getKitsConfig(), this.kitItems);
            }
        } else {
            this.logger.warning("[" + "KitBattleReload]" + " kits.yml 中没有职业！");
        }

        //读取升级职业配置
        FileConfiguration u = this.getUpgradesConfig();
        
        // This block parses upgrades.yml with the same format as kits.yml. Results go into
        // secondaryItem1 and kitUpgradedItems instead of secondaryItem and kitItems.
        if (getUpgradesConfig().getConfigurationSection("Kits") != null) {
            for (String kit : getUpgradesConfig().getConfigurationSection("Kits").getKeys(false)) {
                if (u.contains("Kits." + kit + ".SecondaryItem") && u.getString("Kits." + kit + ".SecondaryItem") != null) {
                    String nbt = u.getString("Kits." + kit + ".SecondaryItem");
                    ItemStack item = new ItemStack(Material.AIR);
                    if (nbt.contains(" : ")) {
                        String itemData = nbt.split(" : ")[0];
                        item = new ItemStack(Material.valueOf(itemData.split(":")[0]));
                        item.setAmount(Integer.valueOf(itemData.split(":")[1]));
                        if (itemData.split(":").length > 2) {
                            item.setDurability((short) Integer.valueOf(itemData.split(":")[2]).intValue());
                        }
                        PotionType type = null;
                        boolean extended = false;
                        boolean stronger = false;
                        for (int l = 1; l < nbt.split(" : ").length; l++) {
                            String element = nbt.split(" : ")[l];
                            if (element.contains("enchant") || element.contains("lore") || element.contains("name") || element.contains("color") || element.contains("rgb") || element.contains("potion")) {
                                try {
                                    if (element.split(":")[0].equalsIgnoreCase("enchant")) {
                                        addEnchantment(item, element.split(":")[1], Integer.valueOf(element.split(":")[2]));
                                    } else if (element.split(":")[0].equalsIgnoreCase("name")) {
                                        addName(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("lore")) {
                                        addLore(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("color")) {
                                        if (itemData.split(":")[0].equals("LEATHER_HELMET") || itemData.split(":")[0].equals("LEATHER_CHESTPLATE") || itemData.split(":")[0].equals("LEATHER_LEGGINGS") || itemData.split(":")[0].equals("LEATHER_BOOTS")) {
                                            LeatherArmorMeta le = (LeatherArmorMeta) item.getItemMeta();
                                            le.setColor(this.getColor(element.split(":")[1]));
                                            item.setItemMeta(le);
                                        }
                                    } else if (element.split(":")[0].equalsIgnoreCase("rgb")) {
                                        if (itemData.split(":")[0].equals("LEATHER_HELMET") || itemData.split(":")[0].equals("LEATHER_CHESTPLATE") || itemData.split(":")[0].equals("LEATHER_LEGGINGS") || itemData.split(":")[0].equals("LEATHER_BOOTS")) {
                                            LeatherArmorMeta le = (LeatherArmorMeta) item.getItemMeta();
                                            Color color = Color.fromRGB(Integer.valueOf(element.split(":")[1]), Integer.valueOf(element.split(":")[2]), Integer.valueOf(element.split(":")[3]));
                                            le.setColor(color);
                                            item.setItemMeta(le);
                                        }
                                    } else if (element.split(":")[0].equalsIgnoreCase("potiontype") || element.split(":")[0].equalsIgnoreCase("potionextended") || element.split(":")[0].equalsIgnoreCase("potionstronger")) {
                                        if (itemData.split(":")[0].equals("POTION") || itemData.split(":")[0].equals("SPLASH_POTION") || itemData.split(":")[0].equals("LINGERING_POTION")) {
                                            if (element.split(":")[0].equalsIgnoreCase("potiontype")) {
                                                type = PotionType.valueOf(element.split(":")[1]);
                                            } else if (element.split(":")[0].equalsIgnoreCase("potionextended")) {
                                                extended = Boolean.valueOf(element.split(":")[1]);
                                            } else if (element.split(":")[0].equalsIgnoreCase("potionstronger")) {
                                                stronger = Boolean.valueOf(element.split(":")[1]);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    this.logger.info("[" + "KitBattleReload]" + " " + ChatColor.RED + "an Error has occured while adding a name/enchantment/lore to an item in kits.yml for the 副手物品 " + ChatColor.GREEN + kit + ChatColor.RED + " in upgrades.yml at the line" + ChatColor.GREEN + ": " + item);
                                    e.printStackTrace();
                                }
                            }
                        }
                        if ((itemData.split(":")[0].equals("POTION") || itemData.split(":")[0].equals("SPLASH_POTION") || itemData.split(":")[0].equals("LINGERING_POTION")) && type != null) {
                            PotionMeta meta = (PotionMeta) item.getItemMeta();
                            meta.setBasePotionData(new PotionData(type, extended, stronger));
                            item.setItemMeta(meta);
                        }
                    } else if (nbt.contains(":")) {
                        item = new ItemStack(Material.valueOf(nbt.split(":")[0]));
                        item.setAmount(Integer.valueOf(nbt.split(":")[1]));
                        if (nbt.split(":").length > 2) {
                            item.setDurability((short) Integer.valueOf(nbt.split(":")[2]).intValue());
                        }
                    } else {
                        item.setType(Material.valueOf(nbt));
                    }
                    this.secondaryItem1.put(kit, item);
                }
                Util.loadInvItems(this.getUpgradesConfig(), this.kitUpgradedItems);
            }
        } else {
            this.logger.info("[" + "KitBattleReload]" + " upgrades.yml 中没有职业！");
        }
        // Equipment loading runs only when the matching file has a Kits section. It runs after the
        // secondary items of both files have been read.
        if (getKitsConfig().getConfigurationSection("Kits") != null) {
            Util.loadEquipItems("Helmet");
            Util.loadEquipItems("Leggings");
            Util.loadEquipItems("Chestplate");
            Util.loadEquipItems("Boots");
            Util.setupEquipItems();
        }
        if (getUpgradesConfig().getConfigurationSection("Kits") != null) {
            Util.loadUpgradesEquip("Helmet");
            Util.loadUpgradesEquip("Leggings");
            Util.loadUpgradesEquip("Chestplate");
            Util.loadUpgradesEquip("Boots");
            Util.setupEquipItems2();
        }
        this.logger.info("[" + "KitBattleReload]" + " 已读取完成 kits.yml 文件!");
        this.logger.info("[" + "KitBattleReload]" + " 已读取完成 Upgrades.yml 文件!");
    }
    /**
     * The match ignores case and returns the key spelled as it appears in kits.yml, or null when
     * nothing matches. Without a Kits section, getConfigurationSection returns null and this loop
     * throws.
     */
    public String getKitConfigName(String kit) {
        for (String kitname : this.getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
            if (kit.equalsIgnoreCase(kitname)) {
                return kitname;
            }
        }
        return null;
    }
    /**
     * Accepts an optional sign followed by digits with an optional fraction, or by a fraction
     * alone. "12", "-3.5" and ".5" match, while "1." and "1e3" do not.
     */
    public static boolean isNum(String str) {
        return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");

    }
    /**
     * Modifies the given item in place and returns that same instance.
     */
    public ItemStack setLoreName(ItemStack item, List<String> lore, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
    /**
     * The same item is modified in place and returned. Only the leather armour branch applies
     * color; for other materials it is ignored. Enchantments ignore the level limit, so levels
     * above the normal maximum are kept. Durability and amount are set after the meta is written
     * back.
     */
    public ItemStack setItemMeta(ItemStack item, List<String> lore, String name, short durability, int amount, Color color, Map<Enchantment, Integer> enchantments) {
        if (!item.getType().equals(Material.LEATHER_HELMET) && !item.getType().equals(Material.LEATHER_CHESTPLATE) && !item.getType().equals(Material.LEATHER_LEGGINGS) && !item.getType().equals(Material.LEATHER_BOOTS)) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name);
            meta.setLore(lore);
            for (Enchantment enchant : enchantments.keySet()) {
                meta.addEnchant(enchant, enchantments.get(enchant).intValue(), true);
            }
            item.setItemMeta(meta);
            item.setDurability(durability);
            item.setAmount(amount);
            return item;
        }
        LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
        meta.setColor(color);
        meta.setDisplayName(name);
        meta.setLore(lore);
        for (Enchantment enchant : enchantments.keySet()) {
            meta.addEnchant(enchant, enchantments.get(enchant).intValue(), true);
        }
        item.setItemMeta(meta);
        item.setDurability(durability);
        item.setAmount(amount);
        return item;
    }
    // 按中文或英文颜色名取颜色，未知名称返回 null
    public Color getColor(String color) {
        if (color.equalsIgnoreCase("红色") || color.equalsIgnoreCase("red")) {
            return Color.RED;
        }
        if (color.equalsIgnoreCase("浅绿色") || color.equalsIgnoreCase("AQUA")) {
            return Color.AQUA;
        }
        if (color.equalsIgnoreCase("黑色") || color.equalsIgnoreCase("BLACK")) {
            return Color.BLACK;
        }
        if (color.equalsIgnoreCase("紫红色") || color.equalsIgnoreCase("fuchsia")) {
            return Color.FUCHSIA;
        }
        if (color.equalsIgnoreCase("灰色") || color.equalsIgnoreCase("gray")) {
            return Color.GRAY;
        }
        if (color.equalsIgnoreCase("绿色") || color.equalsIgnoreCase("green")) {
            return Color.GREEN;
        }
        if (color.equalsIgnoreCase("黄绿色") || color.equalsIgnoreCase("lime")) {
            return Color.LIME;
        }
        if (color.equalsIgnoreCase("深红色") || color.equalsIgnoreCase("maroon")) {
            return Color.MAROON;
        }
        if (color.equalsIgnoreCase("蓝色") || color.equalsIgnoreCase("BLUE")) {
            return Color.BLUE;
        }
        if (color.equalsIgnoreCase("深蓝色") || color.equalsIgnoreCase("navy")) {
            return Color.NAVY;
        }
        if (color.equalsIgnoreCase("黄褐色") || color.equalsIgnoreCase("olive")) {
            return Color.OLIVE;
        }
        if (color.equalsIgnoreCase("橙色") || color.equalsIgnoreCase("orange")) {
            return Color.ORANGE;
        }
        if (color.equalsIgnoreCase("紫色") || color.equalsIgnoreCase("purple")) {
            return Color.PURPLE;
        }
        if (color.equalsIgnoreCase("银色") || color.equalsIgnoreCase("silver")) {
            return Color.SILVER;
        }
        if (color.equalsIgnoreCase("青色") || color.equalsIgnoreCase("teal")) {
            return Color.TEAL;
        }
        if (color.equalsIgnoreCase("黄色") || color.equalsIgnoreCase("yellow")) {
            return Color.YELLOW;
        }
        if (color.equalsIgnoreCase("白色") || color.equalsIgnoreCase("white")) {
            return Color.WHITE;
        }
        return null;
    }
}
