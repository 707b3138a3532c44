package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the default kit entries for the upgrades config. Each kit is written under "Kits.<name>"
 * with an armor set, an item list, upgrade text, abilities and potion effects.
 */
public class Litters {
    /**
     * This is static but assigned in the constructor, so initUpgradesItems() can only run after a
     * Litters has been constructed. Before that, plugin is null and the first access throws.
     */
    private static main plugin;

    /**
     * Each new instance overwrites the shared static plugin reference, so the last instance
     * constructed wins.
     */
    public Litters(main plugin) {
        this.plugin = plugin;
    }

    /* - Upgrade config Creation */
    public static void initUpgradesItems() {

        // 1.13 and newer use the flattened material names
        if(NMS.MCVERSION1 >= 113)
        {
        	
            // Defaults are written only when RefreshKitsYml is false. When it is true, this whole
            // method leaves the upgrades config untouched.
            if(!plugin.config.RefreshKitsYml) {
                // The file is reloaded first so that the contains() checks below see what is on
                // disk. Without this, stale in-memory data could cause kits to be skipped or
                // re-added.
                plugin.reloadUpgradesConfig();
                // This registers "Kits" as a default path. Together with copyDefaults(true), it is
                // copied into the saved file even when no kit is written below.
                plugin.getUpgradesConfig().addDefault("Kits", null);

                plugin.getUpgradesConfig().options().copyDefaults(true);


                // Each kit is guarded by contains(), so an entry already in the file is never
                // overwritten. Only kits missing from the file get these defaults, and edits made
                // to existing kits survive a restart.
                if(!plugin.getUpgradesConfig().contains("Kits.战士")) {
                    // The armor strings are passed in the order helmet, chestplate, leggings,
                    // boots. A piece may carry " : key:value" options after the material name, as
                    // other kits do with color and enchant.
                    plugin.loadUpgradeArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    // Item entries use the form "MATERIAL:amount" followed by optional " :
                    // key:value" parts, such as enchant:<name>:<level>, name:<text> or
                    // lore:<text>. Here "&6" is a colour code inside the display name.
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2 : name:&6钻石剑 X(2)");

                    // This adds five separate entries of one stew each rather than one entry of
                    // amount 5, so each stew occupies its own list entry.
                    for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");

                    // SecondaryItem is set only for this kit. No other kit here writes that key.
                    plugin.getUpgradesConfig().set("Kits.战士.SecondaryItem", "SHIELD");
                    plugin.getUpgradesConfig().set("Kits.战士.items", items);
                    plugin.getUpgradesConfig().set("Kits.战士.upgrades", Arrays.asList("剑： 锋利 II"));
                    // This stores the literal text "[]", not a YAML list. Kits that have abilities
                    // store a list instead, so this key holds either type depending on the kit.
                    plugin.getUpgradesConfig().set("Kits.战士.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.战士.Potion-Effects", "[]");

                }

                if(!plugin.getUpgradesConfig().contains("Kits.弓箭手")) {
                    plugin.loadUpgradeArmor("弓箭手", "IRON_HELMET", "LEATHER_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

	                // The list is built fresh for each kit. It is declared final in its own block,
	                // so the same name is reused per kit without sharing contents.
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:1");
	                // One entry can hold several enchant parts. Each one is a separate " :
	                // enchant:<name>:<level>" segment.
	                items.add("BOW:1 : enchant:power:2 : enchant:infinite:1 : name:&6Paw!");
	                items.add("ARROW:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.弓箭手.items", items);
	                plugin.getUpgradesConfig().set("Kits.弓箭手.upgrades", Arrays.asList("弓： 力量 II"));
	                plugin.getUpgradesConfig().set("Kits.弓箭手.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.弓箭手.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.药水王")) {
	                plugin.loadUpgradeArmor("药水王", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                // Potion entries add potiontype, plus potionextended or potionstronger as
	                // true/false options, alongside the usual amount and name.
	                items.add("POTION:1 : potiontype:SPEED : potionextended:true : name:&b速度药水");
	                // The amount field is 10 here, so this single entry stands for a stack of ten
	                // splash potions.
	                items.add("SPLASH_POTION:10 : potiontype:INSTANT_HEAL : name:&e喷溅型 瞬间治疗I");
	                items.add("SPLASH_POTION:2 : potiontype:POISON : potionstronger:true : name:&a喷溅型 剧毒II");
	                items.add("SPLASH_POTION:1 : potiontype:SLOWNESS : potionstronger:false : name:&8喷溅型 缓慢I");
	                items.add("SPLASH_POTION:2 : potiontype:INSTANT_DAMAGE : potionstronger:true : name:&9喷溅型 瞬间伤害II");
	
	                plugin.getUpgradesConfig().set("Kits.药水王.items", items);
	                plugin.getUpgradesConfig().set("Kits.药水王.upgrades", Arrays.asList("喷溅型： 毒II、瞬间伤害II"));
	                plugin.getUpgradesConfig().set("Kits.药水王.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.药水王.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.袋鼠")) {
	                // The leather pieces take a "color:" option. The value given here is a Chinese
	                // colour word, while some later kits use English words such as "red"; both
	                // spellings appear in these defaults.
	                plugin.loadUpgradeArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS", "DIAMOND_BOOTS : enchant:featherfalling:4");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                items.add("FIREWORK_ROCKET:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.袋鼠.items", items);
	                plugin.getUpgradesConfig().set("Kits.袋鼠.upgrades", Arrays.asList("剑： 锋利 II"));
	                // Abilities is a list of names. Each name is passed through as written, so the
	                // spelling must match whatever reads it.
	                plugin.getUpgradesConfig().set("Kits.袋鼠.Abilities", Arrays.asList("Kangaroo"));
	                plugin.getUpgradesConfig().set("Kits.袋鼠.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.纵火狂")) {
	                // Every armor piece of this kit carries its own enchant option. Options are
	                // per piece, not shared across the set.
	                plugin.loadUpgradeArmor("纵火狂", "IRON_HELMET : enchant:fireprotection:9", "LEATHER_CHESTPLATE : color:红色 : enchant:fireprotection:9", "IRON_LEGGINGS : enchant:fireprotection:9", "LEATHER_BOOTS : color:红色 : enchant:fireprotection:9");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2 : enchant:fireaspect:2 : name:&6Phoenix");
	                items.add("BOW:1 : enchant:infinite:1 : enchant:flame:1 : enchant:punch:1");
	                items.add("ARROW:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.纵火狂.items", items);
	                plugin.getUpgradesConfig().set("Kits.纵火狂.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.纵火狂.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.纵火狂.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.践踏者")) {
	                plugin.loadUpgradeArmor("践踏者", "LEATHER_HELMET : color:银色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:银色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                items.add("STICK:1 : name:&dBOOST!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.践踏者.items", items);
	                plugin.getUpgradesConfig().set("Kits.践踏者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.践踏者.Abilities", Arrays.asList("Stomper"));
	                plugin.getUpgradesConfig().set("Kits.践踏者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.渔夫")) {
	                plugin.loadUpgradeArmor("渔夫", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:灰色", "LEATHER_BOOTS : color:黄褐色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                items.add("FISHING_ROD:1 : name:&6钓鱼竿");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.渔夫.items", items);
	                plugin.getUpgradesConfig().set("Kits.渔夫.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.渔夫.Abilities", Arrays.asList("Fisherman"));
	                plugin.getUpgradesConfig().set("Kits.渔夫.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.传送者")) {
	                plugin.loadUpgradeArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "DIAMOND_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                items.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至附近玩家旁!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.传送者.items", items);
	                plugin.getUpgradesConfig().set("Kits.传送者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.传送者.Abilities", Arrays.asList("Endermage"));
	                plugin.getUpgradesConfig().set("Kits.传送者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.炸弹人")) {
	                plugin.loadUpgradeArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3", "LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3", "IRON_BOOTS : enchant:blastprotection:3");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	                items.add("REDSTONE_TORCH:1 : name:&2右键使用");
	                items.add("TNT:32 : name:Ammo");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.炸弹人.items", items);
	                plugin.getUpgradesConfig().set("Kits.炸弹人.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.炸弹人.Abilities", Arrays.asList("Bomber"));
	                plugin.getUpgradesConfig().set("Kits.炸弹人.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.交换者")) {
	                plugin.loadUpgradeArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                items.add("SNOWBALL:16 : name:&2Right Click To Use");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.交换者.items", items);
	                plugin.getUpgradesConfig().set("Kits.交换者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.交换者.Abilities", Arrays.asList("Switcher"));
	                plugin.getUpgradesConfig().set("Kits.交换者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.雷神")) {
	                plugin.loadUpgradeArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	                items.add("WOODEN_AXE:1 : name:&2Right Click To Use");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.雷神.items", items);
	                plugin.getUpgradesConfig().set("Kits.雷神.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.雷神.Abilities", Arrays.asList("Thor"));
	                plugin.getUpgradesConfig().set("Kits.雷神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.维京海盗")) {
	                plugin.loadUpgradeArmor("维京海盗", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_AXE:1 : enchant:sharpness:3");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.维京海盗.items", items);
	                plugin.getUpgradesConfig().set("Kits.维京海盗.upgrades", Arrays.asList("剑： 锋利 III"));
	                plugin.getUpgradesConfig().set("Kits.维京海盗.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.维京海盗.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.坦克")) {
	                // Enchant names appear both in English (sharpness, fireprotection) and in
	                // Chinese (保护, 锋利) across these defaults. Both forms are written into the file
	                // as given.
	                plugin.loadUpgradeArmor("坦克", "DIAMOND_HELMET", "DIAMOND_CHESTPLATE", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS : enchant:保护:1");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1");

	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.坦克.items", items);
	                plugin.getUpgradesConfig().set("Kits.坦克.upgrades", Arrays.asList("石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.坦克.Abilities", "[]");
	                // Potion-Effects entries use the form "EFFECT : duration : level". For
	                // example, "SLOW : forever : 2" pairs the effect SLOW with duration "forever"
	                // and level 2.
	                plugin.getUpgradesConfig().set("Kits.坦克.Potion-Effects", Arrays.asList("SLOW : forever : 2"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.自杀者")) {
	                plugin.loadUpgradeArmor("自杀者", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.自杀者.items", items);
	                plugin.getUpgradesConfig().set("Kits.自杀者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.自杀者.Abilities", Arrays.asList("Suicidal"));
	                plugin.getUpgradesConfig().set("Kits.自杀者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.刽子手")) {
	                plugin.loadUpgradeArmor("刽子手", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.刽子手.items", items);
	                plugin.getUpgradesConfig().set("Kits.刽子手.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.刽子手.Abilities", Arrays.asList("Berzerk"));
	                plugin.getUpgradesConfig().set("Kits.刽子手.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.剧毒蛇女")) {
	                plugin.loadUpgradeArmor("剧毒蛇女", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.剧毒蛇女.items", items);
	                plugin.getUpgradesConfig().set("Kits.剧毒蛇女.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.剧毒蛇女.Abilities", Arrays.asList("Viper"));
	                plugin.getUpgradesConfig().set("Kits.剧毒蛇女.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.灵魂收割者")) {
	                plugin.loadUpgradeArmor("灵魂收割者", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLDEN_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("GOLDEN_SWORD:1 : enchant:sharpness:4 : enchant:unbreaking:9");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.items", items);
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.upgrades", Arrays.asList("剑： 锋利 IV"));
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.Abilities", Arrays.asList("Soulstealer"));
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.丈二和尚")) {
	                plugin.loadUpgradeArmor("丈二和尚", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "GOLDEN_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:1");
	                items.add("BLAZE_ROD:1 : name:&bMonk Staff : lore: 右键玩家来使用!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.items", items);
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.Abilities", Arrays.asList("Monk"));
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.死神")) {
	                plugin.loadUpgradeArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                items.add("WOODEN_HOE:1 : name:&7Reaper : lore: 攻击玩家来使用!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.死神.items", items);
	                plugin.getUpgradesConfig().set("Kits.死神.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.死神.Abilities", Arrays.asList("Reaper"));
	                plugin.getUpgradesConfig().set("Kits.死神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.蜗牛神")) {
	                plugin.loadUpgradeArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.items", items);
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.Abilities", Arrays.asList("Snial"));
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.忍者")) {
	                plugin.loadUpgradeArmor("忍者", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.忍者.items", items);
	                plugin.getUpgradesConfig().set("Kits.忍者.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.忍者.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.忍者.Potion-Effects", Arrays.asList("SPEED : forever : 2"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.亡灵法师")) {
	                plugin.loadUpgradeArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                items.add("GOLDEN_SWORD:1 : name:&bSummoner : lore:Hit a player with  to summon the undead!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.items", items);
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.Abilities", Arrays.asList("Necromancer"));
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.乌龟")) {
	                plugin.loadUpgradeArmor("乌龟", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.乌龟.items", items);
	                plugin.getUpgradesConfig().set("Kits.乌龟.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.乌龟.Abilities", Arrays.asList("Turtle"));
	                plugin.getUpgradesConfig().set("Kits.乌龟.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.吸血鬼")) {
	                plugin.loadUpgradeArmor("吸血鬼", "DIAMOND_HELMET", "CHAINMAIL_CHESTPLATE", "CHAINMAIL_LEGGINGS", "LEATHER_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.吸血鬼.items", items);
	                plugin.getUpgradesConfig().set("Kits.吸血鬼.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.吸血鬼.Abilities", Arrays.asList("Vampire"));
	                plugin.getUpgradesConfig().set("Kits.吸血鬼.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.哈迪斯")) {
	                plugin.loadUpgradeArmor("哈迪斯", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:橙色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	                items.add("BONE:1 : name:&cSummoning bone");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.哈迪斯.items", items);
	                plugin.getUpgradesConfig().set("Kits.哈迪斯.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.哈迪斯.Abilities", Arrays.asList("Hades"));
	                plugin.getUpgradesConfig().set("Kits.哈迪斯.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.火龙")) {
	                plugin.loadUpgradeArmor("火龙", "LEATHER_HELMET : color:red", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:red");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("FIRE_CHARGE:6");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.火龙.items", items);
	                plugin.getUpgradesConfig().set("Kits.火龙.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.火龙.Abilities", Arrays.asList("FireDragon"));
	                plugin.getUpgradesConfig().set("Kits.火龙.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.蜘蛛侠")) {
	                plugin.loadUpgradeArmor("蜘蛛侠", "LEATHER_HELMET : color:蓝色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:蓝色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("COBWEB:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.items", items);
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Abilities", Arrays.asList("SpiderMan"));
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.骑士")) {
	                plugin.loadUpgradeArmor("骑士", "IRON_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:黑色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("DIAMOND_HORSE_ARMOR:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.骑士.items", items);
	                plugin.getUpgradesConfig().set("Kits.骑士.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.骑士.Abilities", Arrays.asList("Knight"));
	                plugin.getUpgradesConfig().set("Kits.骑士.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.骑鸟者")) {
	                plugin.loadUpgradeArmor("骑鸟者", "LEATHER_HELMET : color:黄色 : enchant:耐久:1", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS : enchant:保护:1");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("BOW:1");
	                items.add("ARROW:64");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.items", items);
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.Abilities", Arrays.asList("Climber"));
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.矿工")) {
	                plugin.loadUpgradeArmor("矿工", "LEATHER_HELMET : color:黄色", "LEATHER_CHESTPLATE : color:黄色", "LEATHER_LEGGINGS : color:黄色", "LEATHER_BOOTS : color:黄色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.矿工.items", items);
	                plugin.getUpgradesConfig().set("Kits.矿工.upgrades", Arrays.asList("石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.矿工.Abilities", "[]");
	                // A kit can list several potion effects. Each one is a separate string in the
	                // list.
	                plugin.getUpgradesConfig().set("Kits.矿工.Potion-Effects", Arrays.asList("NIGHT_VISION : forever : 1", "SPEED : forever : 1", "INCREASE_DAMAGE : forever : 1"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.幽灵")) {
	                // All four armor slots are given the material AIR.
	                plugin.loadUpgradeArmor("幽灵", "AIR", "AIR", "AIR", "AIR");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:2");
	                // AIR also appears as an item entry, with no amount part at all.
	                items.add("AIR");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.幽灵.items", items);
	                plugin.getUpgradesConfig().set("Kits.幽灵.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.幽灵.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.幽灵.Potion-Effects", Arrays.asList("INVISIBILITY : forever : 1"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.刺客")) {
	                plugin.loadUpgradeArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1");
	                // This entry has a third colon field after the amount ("1:666"), unlike the
	                // "MATERIAL:amount" form used elsewhere.
	                items.add("GOLDEN_SWORD:1:666 : enchant:锋利:23 : name:&6刺客信条！");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.刺客.items", items);
	                // The upgrades value is only display text; the enchant level itself comes from
	                // the item string above.
	                plugin.getUpgradesConfig().set("Kits.刺客.upgrades", Arrays.asList("金剑 - 锋利 XXIII"));
	                plugin.getUpgradesConfig().set("Kits.刺客.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.刺客.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.浩克")) {
	                plugin.loadUpgradeArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:green");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:1");
	                items.add("CREEPER_HEAD:1 : name:&6大地之撼！");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.浩克.items", items);
	                plugin.getUpgradesConfig().set("Kits.浩克.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.浩克.Abilities", Arrays.asList("Hulk"));
	                plugin.getUpgradesConfig().set("Kits.浩克.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.项羽")) {
	                plugin.loadUpgradeArmor("项羽", "GOLDEN_HELMET : enchant:保护:1", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.项羽.items", items);
	                plugin.getUpgradesConfig().set("Kits.项羽.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.项羽.Abilities", Arrays.asList("Overlord"));
	                plugin.getUpgradesConfig().set("Kits.项羽.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.时间掌控者")) {
	                plugin.loadUpgradeArmor("时间掌控者", "LEATHER_HELMET : color:black", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:black");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("CLOCK:1 : name:&c时光静止 : enchant:保护:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.items", items);
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.Abilities", Arrays.asList("Timelord"));
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.Potion-Effects", "[]");
                }

                // Save new configurations
                plugin.loadUpgrades();
                // Saving writes every default added above to disk. On the next start, the
                // contains() checks find those kits, and nothing is written again.
                plugin.saveUpgradesConfig();
            }
            
            
        
        }
        
        // Older versions use the legacy material names
        else
        {
            // The legacy branch follows the same flow and uses the same kit keys as the branch
            // above. Only material names differ, such as MUSHROOM_SOUP for the stew, FIREWORK,
            // SNOW_BALL, WOOD_AXE, GOLD_*, WEB, DIAMOND_BARDING and WATCH.
            if(!plugin.config.RefreshKitsYml) {
                // As in the newer branch, the file is reloaded before the contains() checks so
                // that existing kits are detected and preserved.
                plugin.reloadUpgradesConfig();
                plugin.getUpgradesConfig().addDefault("Kits", null);

                plugin.getUpgradesConfig().options().copyDefaults(true);


                // The kit names match the other branch exactly. A server that changes versions
                // therefore keeps its existing kit entries, because contains() finds them under
                // the same keys.
                if(!plugin.getUpgradesConfig().contains("Kits.战士")) {
                    plugin.loadUpgradeArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2 : name:&6钻石剑 X(2)");

                    // The legacy stew material is MUSHROOM_SOUP. It is still added as five single
                    // entries.
                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.战士.SecondaryItem", "SHIELD");
                    plugin.getUpgradesConfig().set("Kits.战士.items", items);
                    plugin.getUpgradesConfig().set("Kits.战士.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.战士.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.战士.Potion-Effects", "[]");

                }

                if(!plugin.getUpgradesConfig().contains("Kits.弓箭手")) {
                    plugin.loadUpgradeArmor("弓箭手", "IRON_HELMET", "LEATHER_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:1");
                    items.add("BOW:1 : enchant:power:2 : enchant:infinite:1 : name:&6Paw!");
                    items.add("ARROW:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.弓箭手.items", items);
                    plugin.getUpgradesConfig().set("Kits.弓箭手.upgrades", Arrays.asList("弓： 力量 II"));
                    plugin.getUpgradesConfig().set("Kits.弓箭手.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.弓箭手.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.药水王")) {
                    plugin.loadUpgradeArmor("药水王", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
                    items.add("POTION:1 : potiontype:SPEED : potionextended:true : name:&b速度药水");
                    items.add("SPLASH_POTION:10 : potiontype:INSTANT_HEAL : name:&e喷溅型 瞬间治疗I");
                    items.add("SPLASH_POTION:2 : potiontype:POISON : potionstronger:true : name:&a喷溅型 剧毒II");
                    items.add("SPLASH_POTION:1 : potiontype:SLOWNESS : potionstronger:false : name:&8喷溅型 缓慢I");
                    items.add("SPLASH_POTION:2 : potiontype:INSTANT_DAMAGE : potionstronger:true : name:&9喷溅型 瞬间伤害II");

                    plugin.getUpgradesConfig().set("Kits.药水王.items", items);
                    plugin.getUpgradesConfig().set("Kits.药水王.upgrades", Arrays.asList("喷溅型： 毒II、瞬间伤害II"));
                    plugin.getUpgradesConfig().set("Kits.药水王.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.药水王.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.袋鼠")) {
                    plugin.loadUpgradeArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS", "DIAMOND_BOOTS : enchant:featherfalling:4");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("FIREWORK:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.袋鼠.items", items);
                    plugin.getUpgradesConfig().set("Kits.袋鼠.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.袋鼠.Abilities", Arrays.asList("Kangaroo"));
                    plugin.getUpgradesConfig().set("Kits.袋鼠.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.纵火狂")) {
                    plugin.loadUpgradeArmor("纵火狂", "IRON_HELMET : enchant:fireprotection:9", "LEATHER_CHESTPLATE : color:红色 : enchant:fireprotection:9", "IRON_LEGGINGS : enchant:fireprotection:9", "LEATHER_BOOTS : color:红色 : enchant:fireprotection:9");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2 : enchant:fireaspect:2 : name:&6Phoenix");
                    items.add("BOW:1 : enchant:infinite:1 : enchant:flame:1 : enchant:punch:1");
                    items.add("ARROW:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.纵火狂.items", items);
                    plugin.getUpgradesConfig().set("Kits.纵火狂.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.纵火狂.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.纵火狂.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.践踏者")) {
                    plugin.loadUpgradeArmor("践踏者", "LEATHER_HELMET : color:银色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:银色");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("STICK:1 : name:&dBOOST!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.践踏者.items", items);
                    plugin.getUpgradesConfig().set("Kits.践踏者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.践踏者.Abilities", Arrays.asList("Stomper"));
                    plugin.getUpgradesConfig().set("Kits.践踏者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.渔夫")) {
                    plugin.loadUpgradeArmor("渔夫", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:灰色", "LEATHER_BOOTS : color:黄褐色");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("FISHING_ROD:1 : name:&6钓鱼竿");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.渔夫.items", items);
                    plugin.getUpgradesConfig().set("Kits.渔夫.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.渔夫.Abilities", Arrays.asList("Fisherman"));
                    plugin.getUpgradesConfig().set("Kits.渔夫.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.传送者")) {
                    plugin.loadUpgradeArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "DIAMOND_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至附近玩家旁!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.传送者.items", items);
                    plugin.getUpgradesConfig().set("Kits.传送者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.传送者.Abilities", Arrays.asList("Endermage"));
                    plugin.getUpgradesConfig().set("Kits.传送者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.炸弹人")) {
                    plugin.loadUpgradeArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3", "LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3", "IRON_BOOTS : enchant:blastprotection:3");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
                    // This branch uses the legacy material name REDSTONE_TORCH_ON for the torch
                    // item.
                    items.add("REDSTONE_TORCH_ON:1 : name:&2右键使用");
                    items.add("TNT:32 : name:Ammo");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.炸弹人.items", items);
                    plugin.getUpgradesConfig().set("Kits.炸弹人.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.炸弹人.Abilities", Arrays.asList("Bomber"));
                    plugin.getUpgradesConfig().set("Kits.炸弹人.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.交换者")) {
                    plugin.loadUpgradeArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("SNOW_BALL:16 : name:&2Right Click To Use");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.交换者.items", items);
                    plugin.getUpgradesConfig().set("Kits.交换者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.交换者.Abilities", Arrays.asList("Switcher"));
                    plugin.getUpgradesConfig().set("Kits.交换者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.雷神")) {
                    plugin.loadUpgradeArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
                    items.add("WOOD_AXE:1 : name:&2Right Click To Use");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.雷神.items", items);
                    plugin.getUpgradesConfig().set("Kits.雷神.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.雷神.Abilities", Arrays.asList("Thor"));
                    plugin.getUpgradesConfig().set("Kits.雷神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.维京海盗")) {
                    plugin.loadUpgradeArmor("维京海盗", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_AXE:1 : enchant:sharpness:3");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.维京海盗.items", items);
                    plugin.getUpgradesConfig().set("Kits.维京海盗.upgrades", Arrays.asList("剑： 锋利 III"));
                    plugin.getUpgradesConfig().set("Kits.维京海盗.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.维京海盗.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.坦克")) {
                    plugin.loadUpgradeArmor("坦克", "DIAMOND_HELMET", "DIAMOND_CHESTPLATE", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS : enchant:保护:1");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.坦克.items", items);
                    plugin.getUpgradesConfig().set("Kits.坦克.upgrades", Arrays.asList("石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.坦克.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.坦克.Potion-Effects", Arrays.asList("SLOW : forever : 2"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.自杀者")) {
                    plugin.loadUpgradeArmor("自杀者", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.自杀者.items", items);
                    plugin.getUpgradesConfig().set("Kits.自杀者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.自杀者.Abilities", Arrays.asList("Suicidal"));
                    plugin.getUpgradesConfig().set("Kits.自杀者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.刽子手")) {
                    plugin.loadUpgradeArmor("刽子手", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.刽子手.items", items);
                    plugin.getUpgradesConfig().set("Kits.刽子手.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.刽子手.Abilities", Arrays.asList("Berzerk"));
                    plugin.getUpgradesConfig().set("Kits.刽子手.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.剧毒蛇女")) {
                    plugin.loadUpgradeArmor("剧毒蛇女", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.剧毒蛇女.items", items);
                    plugin.getUpgradesConfig().set("Kits.剧毒蛇女.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.剧毒蛇女.Abilities", Arrays.asList("Viper"));
                    plugin.getUpgradesConfig().set("Kits.剧毒蛇女.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.灵魂收割者")) {
                    plugin.loadUpgradeArmor("灵魂收割者", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLD_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("GOLD_SWORD:1 : enchant:sharpness:4 : enchant:unbreaking:9");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.items", items);
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.upgrades", Arrays.asList("锋利 IV"));
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.Abilities", Arrays.asList("Soulstealer"));
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.丈二和尚")) {
                    plugin.loadUpgradeArmor("丈二和尚", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "GOLD_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:1");
                    items.add("BLAZE_ROD:1 : name:&bMonk Staff : lore: 右键玩家来使用!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.丈二和尚.items", items);
                    plugin.getUpgradesConfig().set("Kits.丈二和尚.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.丈二和尚.Abilities", Arrays.asList("Monk"));
                    plugin.getUpgradesConfig().set("Kits.丈二和尚.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.死神")) {
                    plugin.loadUpgradeArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
                    items.add("WOOD_HOE:1 : name:&7Reaper : lore: 攻击玩家来使用!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.死神.items", items);
                    plugin.getUpgradesConfig().set("Kits.死神.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.死神.Abilities", Arrays.asList("Reaper"));
                    plugin.getUpgradesConfig().set("Kits.死神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.蜗牛神")) {
                    plugin.loadUpgradeArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.蜗牛神.items", items);
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.Abilities", Arrays.asList("Snial"));
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.忍者")) {
                    plugin.loadUpgradeArmor("忍者", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.忍者.items", items);
                    plugin.getUpgradesConfig().set("Kits.忍者.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.忍者.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.忍者.Potion-Effects", Arrays.asList("SPEED : forever : 2"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.亡灵法师")) {
                    plugin.loadUpgradeArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色", "CHAINMAIL_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
                    items.add("GOLD_SWORD:1 : name:&bSummoner : lore:Hit a player with this to summon the undead!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.亡灵法师.items", items);
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.Abilities", Arrays.asList("Necromancer"));
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.乌龟")) {
                    plugin.loadUpgradeArmor("乌龟", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.乌龟.items", items);
                    plugin.getUpgradesConfig().set("Kits.乌龟.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.乌龟.Abilities", Arrays.asList("Turtle"));
                    plugin.getUpgradesConfig().set("Kits.乌龟.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.吸血鬼")) {
                    plugin.loadUpgradeArmor("吸血鬼", "DIAMOND_HELMET", "CHAINMAIL_CHESTPLATE", "CHAINMAIL_LEGGINGS", "LEATHER_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.吸血鬼.items", items);
                    plugin.getUpgradesConfig().set("Kits.吸血鬼.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.吸血鬼.Abilities", Arrays.asList("Vampire"));
                    plugin.getUpgradesConfig().set("Kits.吸血鬼.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.哈迪斯")) {
                    plugin.loadUpgradeArmor("哈迪斯", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:橙色");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
                    items.add("BONE:1 : name:&cSummoning bone");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.哈迪斯.items", items);
                    plugin.getUpgradesConfig().set("Kits.哈迪斯.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.哈迪斯.Abilities", Arrays.asList("Hades"));
                    plugin.getUpgradesConfig().set("Kits.哈迪斯.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.火龙")) {
                    plugin.loadUpgradeArmor("火龙", "LEATHER_HELMET : color:red", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:red");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    items.add("FIREBALL:6");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.火龙.items", items);
                    plugin.getUpgradesConfig().set("Kits.火龙.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.火龙.Abilities", Arrays.asList("FireDragon"));
                    plugin.getUpgradesConfig().set("Kits.火龙.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.蜘蛛侠")) {
                    plugin.loadUpgradeArmor("蜘蛛侠", "LEATHER_HELMET : color:蓝色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:蓝色");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    items.add("WEB:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.items", items);
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Abilities", Arrays.asList("SpiderMan"));
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.骑士")) {
                    plugin.loadUpgradeArmor("骑士", "IRON_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:黑色");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    items.add("DIAMOND_BARDING:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.骑士.items", items);
                    plugin.getUpgradesConfig().set("Kits.骑士.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.骑士.Abilities", Arrays.asList("Knight"));
                    plugin.getUpgradesConfig().set("Kits.骑士.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.骑鸟者")) {
                    plugin.loadUpgradeArmor("骑鸟者", "LEATHER_HELMET : color:黄色 : enchant:耐久:1", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS : enchant:保护:1");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    items.add("BOW:1");
                    items.add("ARROW:64");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.骑鸟者.items", items);
                    plugin.getUpgradesConfig().set("Kits.骑鸟者.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.骑鸟者.Abilities", Arrays.asList("Climber"));
                    plugin.getUpgradesConfig().set("Kits.骑鸟者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.矿工")) {
                    plugin.loadUpgradeArmor("矿工", "LEATHER_HELMET : color:黄色", "LEATHER_CHESTPLATE : color:黄色", "LEATHER_LEGGINGS : color:黄色", "LEATHER_BOOTS : color:黄色");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1 : enchant:锋利:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.矿工.items", items);
                    plugin.getUpgradesConfig().set("Kits.矿工.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.矿工.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.矿工.Potion-Effects", Arrays.asList("NIGHT_VISION : forever : 1", "SPEED : forever : 1", "INCREASE_DAMAGE : forever : 1"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.幽灵")) {
                    plugin.loadUpgradeArmor("幽灵", "AIR", "AIR", "AIR", "AIR");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1 : enchant:锋利:2");
                    items.add("AIR");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.幽灵.items", items);
                    plugin.getUpgradesConfig().set("Kits.幽灵.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.幽灵.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.幽灵.Potion-Effects", Arrays.asList("INVISIBILITY : forever : 1"));
                }

                if(!plugin.getUpgradesConfig().contains("Kits.刺客")) {
                    plugin.loadUpgradeArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色", "CHAINMAIL_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1");
                    items.add("GOLD_SWORD:1:666 : enchant:锋利:23 : name:&6刺客信条！");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.刺客.items", items);
                    plugin.getUpgradesConfig().set("Kits.刺客.upgrades", Arrays.asList("金剑 - 锋利 XXIII"));
                    plugin.getUpgradesConfig().set("Kits.刺客.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.刺客.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.浩克")) {
                    plugin.loadUpgradeArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:green");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1 : enchant:锋利:1");
                    // This legacy entry carries a third colon field ("1:4") after the amount. The
                    // newer branch gives this kit CREEPER_HEAD:1 with no third field.
                    items.add("SKULL_ITEM:1:4 : name:&6大地之撼！");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.浩克.items", items);
                    plugin.getUpgradesConfig().set("Kits.浩克.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.浩克.Abilities", Arrays.asList("Hulk"));
                    plugin.getUpgradesConfig().set("Kits.浩克.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.项羽")) {
                    plugin.loadUpgradeArmor("项羽", "GOLD_HELMET : enchant:保护:1", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1 : enchant:锋利:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.项羽.items", items);
                    plugin.getUpgradesConfig().set("Kits.项羽.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.项羽.Abilities", Arrays.asList("Overlord"));
                    plugin.getUpgradesConfig().set("Kits.项羽.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.时间掌控者")) {
                    plugin.loadUpgradeArmor("时间掌控者", "LEATHER_HELMET : color:black", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:black");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    items.add("WATCH:1 : name:&c时光静止 : enchant:保护:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.时间掌控者.items", items);
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.Abilities", Arrays.asList("Timelord"));
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.Potion-Effects", "[]");
                }

                // Save new configurations
                plugin.loadUpgrades();
                plugin.saveUpgradesConfig();
            }
            
            
        
        }
    }
}
