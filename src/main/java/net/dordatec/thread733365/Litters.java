/*
 * Seeds two plugin-held configurations with 35 built-in kits: initUpgradesItems fills the upgrades
 * configuration, and v112Kits or v113Kits fills the kits configuration with prices, icon material,
 * armor, items, lore, abilities and potion effects. All three static methods reach the plugin
 * through one static field, so a Litters instance must be constructed before any of them is
 * called. Each kit is written only when its section path is absent, so existing entries are left
 * alone and a removed kit is written again the next time a method runs. The two kits methods hold
 * the same kits under the same keys and differ mainly in material spellings such as MUSHROOM_SOUP
 * against MUSHROOM_STEW, while initUpgradesItems carries both spellings and picks one by comparing
 * a version number with 113.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no per-instance state; its only field is static, so constructing a second instance
 * replaces the plugin reference that every static method uses.
 */
public class Litters {
    /**
     * Shared by all three static methods and null until the constructor runs; a static call made
     * before that fails with a NullPointerException at the first plugin access, which in
     * initUpgradesItems is the flag read after the version check.
     */
    private static main plugin;

    /**
     * The constructor only publishes the plugin into the static field; the object it creates has
     * no other use in this class.
     */
    public Litters(main plugin) {
        // Assigning through the class name rather than through this makes the reference reachable
        // from the static methods whether or not the new instance is kept anywhere.
        Litters.plugin = plugin;
    }

    /* - Upgrade config Creation */
    public static void initUpgradesItems() {

        // 1.13 and newer use the flattened material names
        if(NMS.MCVERSION1 >= 113)
        {
        	
            // When RefreshKitsYml is true this whole block is skipped, so nothing is reloaded,
            // added or saved; the else branch tests the same flag, so the flag turns the method
            // off on both sides of the version check. A version value of 112 falls to the else
            // branch, while 113 or anything above takes this one.
            if(!plugin.config.RefreshKitsYml) {
                // Runs before any contains check, so every check below is made against whatever
                // state this call leaves the upgrades configuration in.
                plugin.reloadUpgradesConfig();
                // A null default for the top-level Kits path puts no kit data into the defaults;
                // every kit section in this configuration comes only from the set calls below.
                plugin.getUpgradesConfig().addDefault("Kits", null);

                // copyDefaults(true) makes registered defaults count as the configuration's own
                // values rather than a separate fallback layer.
                plugin.getUpgradesConfig().options().copyDefaults(true);


                // Each kit block is guarded by contains on its own section path, so a kit already
                // present is left untouched and only missing kits are written; a section that
                // exists but lacks some keys is not completed either. The same guard repeats for
                // all 35 kits, in the same order as the kits methods.
                if(!plugin.getUpgradesConfig().contains("Kits.战士")) {
                    // Armor goes over as four specs in helmet, chestplate, leggings, boots order,
                    // matching the material names; a spec is either a bare material or a material
                    // followed by options in the same form as the item strings.
                    plugin.loadUpgradeArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    // Item strings take the form MATERIAL:count followed by space-colon-space
                    // separated options such as enchant:name:level or name:text. Sharpness is 2
                    // here, one level above the base 战士 kit in the kits configuration, and the
                    // display name differs as well.
                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2 : name:&6钻石剑 X(2)");

                    // Five separate one-count stew entries are appended rather than one entry of
                    // five, so this list ends with 6 entries: the sword plus 5 stews.
                    for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");

                    // SecondaryItem is written only for this kit, in this branch, in the legacy
                    // branch and in both kits methods; no other kit in the file has the key.
                    plugin.getUpgradesConfig().set("Kits.战士.SecondaryItem", "SHIELD");
                    // set with a dotted path builds the nested Kits, 战士 and items sections as
                    // needed, so no section has to be created first.
                    plugin.getUpgradesConfig().set("Kits.战士.items", items);
                    // upgrades holds a single human-readable description line rather than item
                    // data; it states the sharpness raise that the sword string above already
                    // carries.
                    plugin.getUpgradesConfig().set("Kits.战士.upgrades", Arrays.asList("剑： 锋利 II"));
                    // Kits without an ability store the literal text [] rather than an empty list,
                    // so whatever reads Abilities and Potion-Effects has to accept a plain string
                    // as well as a list.
                    plugin.getUpgradesConfig().set("Kits.战士.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.战士.Potion-Effects", "[]");

                }

                // Against the base 弓箭手 kit, the bow goes from power 1 to power 2 while the iron
                // sword keeps sharpness 1.
                if(!plugin.getUpgradesConfig().contains("Kits.弓箭手")) {
                    plugin.loadUpgradeArmor("弓箭手", "IRON_HELMET", "LEATHER_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

	                // Entries are stored in the order added: sword, bow, one arrow, then 5 stews,
	                // 8 entries in all.
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:1");
	                items.add("BOW:1 : enchant:power:2 : enchant:infinite:1 : name:&6Paw!");
	                // A single arrow sits beside a bow that carries the infinite enchant; 纵火狂 uses
	                // the same pairing.
	                items.add("ARROW:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.弓箭手.items", items);
	                // The description line mentions the bow, not the sword, because the bow is the
	                // piece whose level changes in this kit.
	                plugin.getUpgradesConfig().set("Kits.弓箭手.upgrades", Arrays.asList("弓： 力量 II"));
	                plugin.getUpgradesConfig().set("Kits.弓箭手.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.弓箭手.Potion-Effects", "[]");
                }

                // 药水王 has no stew loop; its 6 entries are the sword and five potion stacks, and
                // the same holds in every list of this file.
                if(!plugin.getUpgradesConfig().contains("Kits.药水王")) {
	                plugin.loadUpgradeArmor("药水王", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                items.add("POTION:1 : potiontype:SPEED : potionextended:true : name:&b速度药水");
	                // The number after the material is the stack count, so this line asks for 10
	                // splash healing potions, and the poison and instant damage lines ask for 2
	                // each.
	                items.add("SPLASH_POTION:10 : potiontype:INSTANT_HEAL : name:&e喷溅型 瞬间治疗I");
	                items.add("SPLASH_POTION:2 : potiontype:POISON : potionstronger:true : name:&a喷溅型 剧毒II");
	                items.add("SPLASH_POTION:1 : potiontype:SLOWNESS : potionstronger:false : name:&8喷溅型 缓慢I");
	                items.add("SPLASH_POTION:2 : potiontype:INSTANT_DAMAGE : potionstronger:true : name:&9喷溅型 瞬间伤害II");
	
	                plugin.getUpgradesConfig().set("Kits.药水王.items", items);
	                // One description line covers both potions raised in this kit, joined with a
	                // Chinese enumeration comma inside a single list element.
	                plugin.getUpgradesConfig().set("Kits.药水王.upgrades", Arrays.asList("喷溅型： 毒II、瞬间伤害II"));
	                plugin.getUpgradesConfig().set("Kits.药水王.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.药水王.Potion-Effects", "[]");
                }

                // Armor specs carry options too: the chestplate takes a colour and the boots a
                // feather-falling level of 4.
                if(!plugin.getUpgradesConfig().contains("Kits.袋鼠")) {
	                plugin.loadUpgradeArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS", "DIAMOND_BOOTS : enchant:featherfalling:4");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                // FIREWORK_ROCKET is the flattened spelling; the legacy branch writes FIREWORK
	                // for the same slot.
	                items.add("FIREWORK_ROCKET:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.袋鼠.items", items);
	                plugin.getUpgradesConfig().set("Kits.袋鼠.upgrades", Arrays.asList("剑： 锋利 II"));
	                // Abilities holds a one-element list with the name Kangaroo, unlike the []
	                // text written for kits that have none.
	                plugin.getUpgradesConfig().set("Kits.袋鼠.Abilities", Arrays.asList("Kangaroo"));
	                plugin.getUpgradesConfig().set("Kits.袋鼠.Potion-Effects", "[]");
                }

                // All four armor pieces carry fireprotection at level 9, and the two leather
                // pieces also carry a colour option written before the enchant.
                if(!plugin.getUpgradesConfig().contains("Kits.纵火狂")) {
	                plugin.loadUpgradeArmor("纵火狂", "IRON_HELMET : enchant:fireprotection:9", "LEATHER_CHESTPLATE : color:红色 : enchant:fireprotection:9", "IRON_LEGGINGS : enchant:fireprotection:9", "LEATHER_BOOTS : color:红色 : enchant:fireprotection:9");
	
	                final List<String> items = new ArrayList<>();
	                // Several enchant options can follow one another; sharpness 2 and fireaspect 2
	                // stack on a named sword here, one sharpness level above the base kit.
	                items.add("IRON_SWORD:1 : enchant:sharpness:2 : enchant:fireaspect:2 : name:&6Phoenix");
	                items.add("BOW:1 : enchant:infinite:1 : enchant:flame:1 : enchant:punch:1");
	                items.add("ARROW:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.纵火狂.items", items);
	                plugin.getUpgradesConfig().set("Kits.纵火狂.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.纵火狂.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.纵火狂.Potion-Effects", "[]");
                }

                // The boots here are coloured 银色, whereas the base kit in the kits configuration
                // colours them 紫色; the two configurations are seeded independently and need not
                // match.
                if(!plugin.getUpgradesConfig().contains("Kits.践踏者")) {
	                plugin.loadUpgradeArmor("践踏者", "LEATHER_HELMET : color:银色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:银色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                // The stick carries only a name option and no enchant; its display name uses
	                // the &d colour code.
	                items.add("STICK:1 : name:&dBOOST!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.践踏者.items", items);
	                plugin.getUpgradesConfig().set("Kits.践踏者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.践踏者.Abilities", Arrays.asList("Stomper"));
	                plugin.getUpgradesConfig().set("Kits.践踏者.Potion-Effects", "[]");
                }

                // Two leather pieces with different colours, 灰色 leggings and 黄褐色 boots, over iron
                // helmet and chestplate; the base kit uses the same armor.
                if(!plugin.getUpgradesConfig().contains("Kits.渔夫")) {
	                plugin.loadUpgradeArmor("渔夫", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:灰色", "LEATHER_BOOTS : color:黄褐色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                // The rod carries only a display name; the base kit's Item field gives the rod
	                // an enchant instead, in its ItemMeta string.
	                items.add("FISHING_ROD:1 : name:&6钓鱼竿");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.渔夫.items", items);
	                plugin.getUpgradesConfig().set("Kits.渔夫.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.渔夫.Abilities", Arrays.asList("Fisherman"));
	                plugin.getUpgradesConfig().set("Kits.渔夫.Potion-Effects", "[]");
                }

                // Boots are DIAMOND_BOOTS in this upgraded kit against IRON_BOOTS in the base kit.
                if(!plugin.getUpgradesConfig().contains("Kits.传送者")) {
	                plugin.loadUpgradeArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "DIAMOND_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                // name and lore are separate option segments, and the lore text starts with
	                // its own &b colour code.
	                items.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至附近玩家旁!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.传送者.items", items);
	                plugin.getUpgradesConfig().set("Kits.传送者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.传送者.Abilities", Arrays.asList("Zen"));
	                plugin.getUpgradesConfig().set("Kits.传送者.Potion-Effects", "[]");
                }

                // Blast protection 3 is applied to all four armor pieces, with the two leather
                // pieces also coloured 绿色.
                if(!plugin.getUpgradesConfig().contains("Kits.炸弹人")) {
	                plugin.loadUpgradeArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3", "LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3", "IRON_BOOTS : enchant:blastprotection:3");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	                // REDSTONE_TORCH is the flattened spelling; the legacy branch writes
	                // REDSTONE_TORCH_ON.
	                items.add("REDSTONE_TORCH:1 : name:&2右键使用");
	                // The TNT is a single entry with a count of 32, one stack rather than 32
	                // entries, and it is named Ammo.
	                items.add("TNT:32 : name:Ammo");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.炸弹人.items", items);
	                plugin.getUpgradesConfig().set("Kits.炸弹人.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.炸弹人.Abilities", Arrays.asList("Bomber"));
	                plugin.getUpgradesConfig().set("Kits.炸弹人.Potion-Effects", "[]");
                }

                // Armor matches the base 交换者 kit exactly, a white leather helmet over iron, so
                // only the sword's sharpness differs.
                if(!plugin.getUpgradesConfig().contains("Kits.交换者")) {
	                plugin.loadUpgradeArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:2");
	                // SNOWBALL with a count of 16; the legacy branch spells the material
	                // SNOW_BALL.
	                items.add("SNOWBALL:16 : name:&2Right Click To Use");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.交换者.items", items);
	                plugin.getUpgradesConfig().set("Kits.交换者.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.交换者.Abilities", Arrays.asList("Switcher"));
	                plugin.getUpgradesConfig().set("Kits.交换者.Potion-Effects", "[]");
                }

                // The helmet is plain LEATHER_HELMET with no colour option, the only uncoloured
                // leather helmet among the 35 kits here.
                if(!plugin.getUpgradesConfig().contains("Kits.雷神")) {
	                plugin.loadUpgradeArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
	                // WOODEN_AXE here, WOOD_AXE in the legacy branch; the name option keeps its
	                // English text in both.
	                items.add("WOODEN_AXE:1 : name:&2Right Click To Use");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.雷神.items", items);
	                plugin.getUpgradesConfig().set("Kits.雷神.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.雷神.Abilities", Arrays.asList("Thor"));
	                plugin.getUpgradesConfig().set("Kits.雷神.Potion-Effects", "[]");
                }

                // 维京海盗 is the only kit whose first item is an axe rather than a sword; sharpness
                // is 3 on it, one above the base kit's 2.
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

                // Full diamond armor with only the boots enchanted; the kit gets a permanent
                // potion effect and no ability.
                if(!plugin.getUpgradesConfig().contains("Kits.坦克")) {
	                plugin.loadUpgradeArmor("坦克", "DIAMOND_HELMET", "DIAMOND_CHESTPLATE", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS : enchant:保护:1");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1");

	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.坦克.items", items);
	                plugin.getUpgradesConfig().set("Kits.坦克.upgrades", Arrays.asList("石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.坦克.Abilities", "[]");
	                // Potion effect strings take the form EFFECT : duration : level; SLOW with
	                // forever and level 2 is the same entry the base kit writes.
	                plugin.getUpgradesConfig().set("Kits.坦克.Potion-Effects", Arrays.asList("SLOW : forever : 2"));
                }

                // Plain iron armor and a sharpness 2 sword; the kit differs from others of this
                // shape only by its ability name, Suicidal.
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

                // A grey leather helmet over iron, the same armor as the base kit, with the
                // Berzerk ability name.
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

                // Armor, sword and ability mirror the 自杀者 and 蜗牛神 blocks apart from the ability
                // name Viper and the sharpness level.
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

                // Helmet and boots use the flattened GOLDEN_ prefix; the legacy branch writes
                // GOLD_HELMET and GOLD_BOOTS.
                if(!plugin.getUpgradesConfig().contains("Kits.灵魂收割者")) {
	                plugin.loadUpgradeArmor("灵魂收割者", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLDEN_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                // Sharpness goes from 3 in the base kit to 4 here, while unbreaking stays at 9
	                // in both.
	                items.add("GOLDEN_SWORD:1 : enchant:sharpness:4 : enchant:unbreaking:9");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.items", items);
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.upgrades", Arrays.asList("剑： 锋利 IV"));
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.Abilities", Arrays.asList("Soulstealer"));
	                plugin.getUpgradesConfig().set("Kits.灵魂收割者.Potion-Effects", "[]");
                }

                // Chainmail helmet and chestplate, golden leggings and iron boots; the legacy
                // branch writes the leggings as GOLD_LEGGINGS.
                if(!plugin.getUpgradesConfig().contains("Kits.丈二和尚")) {
	                plugin.loadUpgradeArmor("丈二和尚", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "GOLDEN_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("IRON_SWORD:1 : enchant:sharpness:1");
	                // The blaze rod here is named in English, whereas the base kit names the same
	                // rod in Chinese with the same lore.
	                items.add("BLAZE_ROD:1 : name:&bMonk Staff : lore: 右键玩家来使用!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.items", items);
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.Abilities", Arrays.asList("Monk"));
	                plugin.getUpgradesConfig().set("Kits.丈二和尚.Potion-Effects", "[]");
                }

                // A diamond helmet and black leather chestplate over iron, matching the base kit's
                // armor.
                if(!plugin.getUpgradesConfig().contains("Kits.死神")) {
	                plugin.loadUpgradeArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                // WOODEN_HOE carries a name and a lore line; WOOD_HOE is the legacy spelling
	                // used in the else branch.
	                items.add("WOODEN_HOE:1 : name:&7Reaper : lore: 攻击玩家来使用!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.死神.items", items);
	                plugin.getUpgradesConfig().set("Kits.死神.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.死神.Abilities", Arrays.asList("Reaper"));
	                plugin.getUpgradesConfig().set("Kits.死神.Potion-Effects", "[]");
                }

                // Iron armor and a sharpness 1 diamond sword, with the Snail ability name; the
                // base kit gives the same sword with no enchant.
                if(!plugin.getUpgradesConfig().contains("Kits.蜗牛神")) {
	                plugin.loadUpgradeArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.items", items);
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.Abilities", Arrays.asList("Snail"));
	                plugin.getUpgradesConfig().set("Kits.蜗牛神.Potion-Effects", "[]");
                }

                // Chainmail helmet, chestplate and boots with iron leggings; speed comes from the
                // potion list rather than from an ability.
                if(!plugin.getUpgradesConfig().contains("Kits.忍者")) {
	                plugin.loadUpgradeArmor("忍者", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.忍者.items", items);
	                plugin.getUpgradesConfig().set("Kits.忍者.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.忍者.Abilities", "[]");
	                // SPEED at level 2 for the whole life of the kit, matching the base kit's
	                // entry.
	                plugin.getUpgradesConfig().set("Kits.忍者.Potion-Effects", Arrays.asList("SPEED : forever : 2"));
                }

                // The leggings are coloured 浅绿色, the only use of that colour name in the file.
                if(!plugin.getUpgradesConfig().contains("Kits.亡灵法师")) {
	                plugin.loadUpgradeArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
	                // The upgraded kit gives a GOLDEN_SWORD in this slot, whereas the base kit
	                // gives a GOLDEN_HOE with the same name and lore.
	                items.add("GOLDEN_SWORD:1 : name:&bSummoner : lore:Hit a player with this to summon the undead!");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.items", items);
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.upgrades", Arrays.asList("剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.Abilities", Arrays.asList("Necromancer"));
	                plugin.getUpgradesConfig().set("Kits.亡灵法师.Potion-Effects", "[]");
                }

                // Iron armor and a sharpness 2 iron sword with the Turtle ability name.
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

                // The boots are plain LEATHER_BOOTS with no colour, while the base kit colours
                // them 橙色.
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

                // Boots coloured 橙色 here and 银色 in the base kit; the bone is an extra named item.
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

                // Colour options appear both as English names such as red and as Chinese names
                // such as 红色 in this file; this kit uses red on both leather pieces while the base
                // kit uses 红色.
                if(!plugin.getUpgradesConfig().contains("Kits.火龙")) {
	                plugin.loadUpgradeArmor("火龙", "LEATHER_HELMET : color:red", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:red");
	
	                final List<String> items = new ArrayList<>();
	                // From this kit on, sword enchants are written with the Chinese name 锋利 rather
	                // than sharpness, so both spellings appear in the same configuration.
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                // Six fire charges as one stack; the legacy branch names the material
	                // FIREBALL.
	                items.add("FIRE_CHARGE:6");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.火龙.items", items);
	                plugin.getUpgradesConfig().set("Kits.火龙.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.火龙.Abilities", Arrays.asList("FireDragon"));
	                // Unlike the base kit, which adds permanent fire resistance, the upgraded kit
	                // writes no potion effects.
	                plugin.getUpgradesConfig().set("Kits.火龙.Potion-Effects", "[]");
                }

                // Armor here is a blue leather helmet, diamond chestplate, iron leggings and blue
                // leather boots, while the base kit uses an iron helmet, blue leather chestplate
                // and diamond leggings and boots.
                if(!plugin.getUpgradesConfig().contains("Kits.蜘蛛侠")) {
	                plugin.loadUpgradeArmor("蜘蛛侠", "LEATHER_HELMET : color:蓝色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:蓝色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                // COBWEB here, WEB in the legacy branch; neither string carries a name option
	                // in this configuration.
	                items.add("COBWEB:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.items", items);
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Abilities", Arrays.asList("SpiderMan"));
	                plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Potion-Effects", "[]");
                }

                // Iron helmet and leggings with a chainmail chestplate and black leather boots,
                // which differs from the base kit's diamond leggings and boots.
                if(!plugin.getUpgradesConfig().contains("Kits.骑士")) {
	                plugin.loadUpgradeArmor("骑士", "IRON_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:黑色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                // DIAMOND_HORSE_ARMOR, spelled DIAMOND_BARDING in the legacy branch.
	                items.add("DIAMOND_HORSE_ARMOR:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.骑士.items", items);
	                plugin.getUpgradesConfig().set("Kits.骑士.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.骑士.Abilities", Arrays.asList("Knight"));
	                plugin.getUpgradesConfig().set("Kits.骑士.Potion-Effects", "[]");
                }

                // Enchant options on armor use Chinese names here: 耐久 on the helmet and 保护 on the
                // boots.
                if(!plugin.getUpgradesConfig().contains("Kits.骑鸟者")) {
	                plugin.loadUpgradeArmor("骑鸟者", "LEATHER_HELMET : color:黄色 : enchant:耐久:1", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS : enchant:保护:1");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                items.add("BOW:1");
	                // 64 arrows in one entry; this bow has no infinite enchant, while the kits
	                // that list an infinite bow get just 1 arrow.
	                items.add("ARROW:64");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.items", items);
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.upgrades", Arrays.asList("钻石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.Abilities", Arrays.asList("Climber"));
	                plugin.getUpgradesConfig().set("Kits.骑鸟者.Potion-Effects", "[]");
                }

                // All four leather pieces are coloured 黄色, and the kit takes three permanent
                // effects in place of an ability.
                if(!plugin.getUpgradesConfig().contains("Kits.矿工")) {
	                plugin.loadUpgradeArmor("矿工", "LEATHER_HELMET : color:黄色", "LEATHER_CHESTPLATE : color:黄色", "LEATHER_LEGGINGS : color:黄色", "LEATHER_BOOTS : color:黄色");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.矿工.items", items);
	                plugin.getUpgradesConfig().set("Kits.矿工.upgrades", Arrays.asList("石剑： 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.矿工.Abilities", "[]");
	                // Three effect strings at level 1 each, stored as one list, so editing a
	                // single effect means rewriting this whole list in the file.
	                plugin.getUpgradesConfig().set("Kits.矿工.Potion-Effects", Arrays.asList("NIGHT_VISION : forever : 1", "SPEED : forever : 1", "INCREASE_DAMAGE : forever : 1"));
                }

                // Every armor slot is AIR, so the kit names no wearable material in any of the
                // four slots.
                if(!plugin.getUpgradesConfig().contains("Kits.幽灵")) {
	                plugin.loadUpgradeArmor("幽灵", "AIR", "AIR", "AIR", "AIR");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:2");
	                // An AIR entry sits between the sword and the stews, written as a bare
	                // material with no count.
	                items.add("AIR");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.幽灵.items", items);
	                plugin.getUpgradesConfig().set("Kits.幽灵.upgrades", Arrays.asList("剑： 锋利 II"));
	                plugin.getUpgradesConfig().set("Kits.幽灵.Abilities", "[]");
	                // Invisibility at level 1 for the life of the kit, the same entry the base kit
	                // writes.
	                plugin.getUpgradesConfig().set("Kits.幽灵.Potion-Effects", Arrays.asList("INVISIBILITY : forever : 1"));
                }

                // A red leather helmet and leggings around iron and chainmail, the same armor as
                // the base kit.
                if(!plugin.getUpgradesConfig().contains("Kits.刺客")) {
	                plugin.loadUpgradeArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色", "CHAINMAIL_BOOTS");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1");
	                // This string has a third numeric field after the count, 1:666, unlike most
	                // item strings, and it is kept exactly as written; sharpness 23 is one above
	                // the base kit's 22.
	                items.add("GOLDEN_SWORD:1:666 : enchant:锋利:23 : name:&6刺客信条！");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.刺客.items", items);
	                plugin.getUpgradesConfig().set("Kits.刺客.upgrades", Arrays.asList("金剑 - 锋利 XXIII"));
	                plugin.getUpgradesConfig().set("Kits.刺客.Abilities", "[]");
	                plugin.getUpgradesConfig().set("Kits.刺客.Potion-Effects", "[]");
                }

                // Colour options use the English green here and in the base kit.
                if(!plugin.getUpgradesConfig().contains("Kits.浩克")) {
	                plugin.loadUpgradeArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:green");
	
	                final List<String> items = new ArrayList<>();
	                items.add("STONE_SWORD:1 : enchant:锋利:1");
	                // CREEPER_HEAD is named directly here; the legacy branch fills the same slot
	                // with SKULL_ITEM:1:4.
	                items.add("CREEPER_HEAD:1 : name:&6大地之撼！");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.浩克.items", items);
	                plugin.getUpgradesConfig().set("Kits.浩克.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.浩克.Abilities", Arrays.asList("Hulk"));
	                plugin.getUpgradesConfig().set("Kits.浩克.Potion-Effects", "[]");
                }

                // The golden helmet carries a Chinese-named 保护 enchant at level 1; the base kit's
                // helmet carries no enchant.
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

                // Leather pieces coloured black in English here, whereas the base kit colours them
                // 灰色.
                if(!plugin.getUpgradesConfig().contains("Kits.时间掌控者")) {
	                plugin.loadUpgradeArmor("时间掌控者", "LEATHER_HELMET : color:black", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:black");
	
	                final List<String> items = new ArrayList<>();
	                items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
	                // The name option comes before the enchant option here, the reverse of most
	                // strings in the file.
	                items.add("CLOCK:1 : name:&c时光静止 : enchant:保护:1");
	
	                for (int i=0; i < 5; i++) items.add("MUSHROOM_STEW:1");
	
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.items", items);
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.Abilities", Arrays.asList("Timelord"));
	                plugin.getUpgradesConfig().set("Kits.时间掌控者.Potion-Effects", "[]");
                }

                // Save new configurations
                plugin.loadUpgrades();
                // Both calls run once, after every kit block, so all kits added in this pass are
                // in the configuration before either runs.
                plugin.saveUpgradesConfig();
            }
            
            
        
        }
        
        // Older versions use the legacy material names
        else
        {
            // The same flag check as the branch above; both branches reload, register the Kits
            // default and add missing kits in the same order, and differ in material names and
            // several upgrades texts.
            if(!plugin.config.RefreshKitsYml) {
                // As in the first branch, this call comes before any contains check so the guards
                // below see the state it leaves.
                plugin.reloadUpgradesConfig();
                // Same null default for Kits as in the flattened branch.
                plugin.getUpgradesConfig().addDefault("Kits", null);

                // Same copyDefaults setting as in the flattened branch; no header option is set
                // for this configuration.
                plugin.getUpgradesConfig().options().copyDefaults(true);


                // This block matches its flattened twin except that the stews are MUSHROOM_SOUP.
                if(!plugin.getUpgradesConfig().contains("Kits.战士")) {
                    plugin.loadUpgradeArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2 : name:&6钻石剑 X(2)");

                    // MUSHROOM_SOUP is the pre-flattening spelling of the stew that the branch
                    // above writes as MUSHROOM_STEW.
                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    // SHIELD keeps one spelling in both branches.
                    plugin.getUpgradesConfig().set("Kits.战士.SecondaryItem", "SHIELD");
                    plugin.getUpgradesConfig().set("Kits.战士.items", items);
                    plugin.getUpgradesConfig().set("Kits.战士.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.战士.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.战士.Potion-Effects", "[]");

                }

                // The archer block differs from its flattened twin only in the stew material.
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

                // 药水王 uses no material whose spelling changes, so this block matches the flattened
                // one exactly, potions included.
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

                // Armor and enchants are as in the flattened branch; only the rocket and stew
                // spellings change.
                if(!plugin.getUpgradesConfig().contains("Kits.袋鼠")) {
                    plugin.loadUpgradeArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS", "DIAMOND_BOOTS : enchant:featherfalling:4");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    // FIREWORK is the legacy spelling of FIREWORK_ROCKET; the count of 1 is the
                    // same.
                    items.add("FIREWORK:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.袋鼠.items", items);
                    plugin.getUpgradesConfig().set("Kits.袋鼠.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.袋鼠.Abilities", Arrays.asList("Kangaroo"));
                    plugin.getUpgradesConfig().set("Kits.袋鼠.Potion-Effects", "[]");
                }

                // Same four fireprotection 9 pieces as in the flattened branch.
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

                // The boots stay 银色 here as well, matching the flattened upgraded kit.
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

                // Only the stew spelling differs from the flattened 渔夫 block.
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

                // Diamond boots as in the flattened upgraded kit; the slime ball's name and lore
                // are unchanged.
                if(!plugin.getUpgradesConfig().contains("Kits.传送者")) {
                    plugin.loadUpgradeArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "DIAMOND_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    items.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至附近玩家旁!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.传送者.items", items);
                    plugin.getUpgradesConfig().set("Kits.传送者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.传送者.Abilities", Arrays.asList("Zen"));
                    plugin.getUpgradesConfig().set("Kits.传送者.Potion-Effects", "[]");
                }

                // Blast protection 3 on all four pieces, as in the flattened branch.
                if(!plugin.getUpgradesConfig().contains("Kits.炸弹人")) {
                    plugin.loadUpgradeArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3", "LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3", "IRON_BOOTS : enchant:blastprotection:3");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
                    // REDSTONE_TORCH_ON is the legacy spelling of the torch written as
                    // REDSTONE_TORCH above.
                    items.add("REDSTONE_TORCH_ON:1 : name:&2右键使用");
                    items.add("TNT:32 : name:Ammo");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.炸弹人.items", items);
                    plugin.getUpgradesConfig().set("Kits.炸弹人.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.炸弹人.Abilities", Arrays.asList("Bomber"));
                    plugin.getUpgradesConfig().set("Kits.炸弹人.Potion-Effects", "[]");
                }

                // Only the snowball and stew spellings differ from the flattened block.
                if(!plugin.getUpgradesConfig().contains("Kits.交换者")) {
                    plugin.loadUpgradeArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("IRON_SWORD:1 : enchant:sharpness:2");
                    // SNOW_BALL is the legacy spelling; the count of 16 is the same.
                    items.add("SNOW_BALL:16 : name:&2Right Click To Use");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.交换者.items", items);
                    plugin.getUpgradesConfig().set("Kits.交换者.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.交换者.Abilities", Arrays.asList("Switcher"));
                    plugin.getUpgradesConfig().set("Kits.交换者.Potion-Effects", "[]");
                }

                // Only the axe and stew spellings differ from the flattened block.
                if(!plugin.getUpgradesConfig().contains("Kits.雷神")) {
                    plugin.loadUpgradeArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:2");
                    // WOOD_AXE is the legacy spelling of WOODEN_AXE.
                    items.add("WOOD_AXE:1 : name:&2Right Click To Use");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.雷神.items", items);
                    plugin.getUpgradesConfig().set("Kits.雷神.upgrades", Arrays.asList("剑： 锋利 II"));
                    plugin.getUpgradesConfig().set("Kits.雷神.Abilities", Arrays.asList("Thor"));
                    plugin.getUpgradesConfig().set("Kits.雷神.Potion-Effects", "[]");
                }

                // The axe keeps sharpness 3 and the description keeps 锋利 III, as in the flattened
                // branch.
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

                // Full diamond armor and SLOW at level 2, identical to the flattened block apart
                // from the stews.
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

                // Only the stew spelling differs from the flattened 自杀者 block.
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

                // Only the stew spelling differs from the flattened 刽子手 block.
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

                // Only the stew spelling differs from the flattened 剧毒蛇女 block.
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

                // GOLD_HELMET and GOLD_BOOTS are the legacy spellings of the GOLDEN_ pieces.
                if(!plugin.getUpgradesConfig().contains("Kits.灵魂收割者")) {
                    plugin.loadUpgradeArmor("灵魂收割者", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLD_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("GOLD_SWORD:1 : enchant:sharpness:4 : enchant:unbreaking:9");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.items", items);
                    // Several descriptions in this branch drop the 剑： prefix and read just 锋利 IV
                    // or 锋利 I, so the two branches show different upgrade text for the same kit.
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.upgrades", Arrays.asList("锋利 IV"));
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.Abilities", Arrays.asList("Soulstealer"));
                    plugin.getUpgradesConfig().set("Kits.灵魂收割者.Potion-Effects", "[]");
                }

                if(!plugin.getUpgradesConfig().contains("Kits.丈二和尚")) {
                    // GOLD_LEGGINGS is the legacy spelling of GOLDEN_LEGGINGS.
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

                // Armor is unchanged from the flattened branch; the hoe spelling is the
                // difference.
                if(!plugin.getUpgradesConfig().contains("Kits.死神")) {
                    plugin.loadUpgradeArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
                    // WOOD_HOE is the legacy spelling of WOODEN_HOE, with the same name and lore.
                    items.add("WOOD_HOE:1 : name:&7Reaper : lore: 攻击玩家来使用!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.死神.items", items);
                    plugin.getUpgradesConfig().set("Kits.死神.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.死神.Abilities", Arrays.asList("Reaper"));
                    plugin.getUpgradesConfig().set("Kits.死神.Potion-Effects", "[]");
                }

                // Only the stew spelling and the shorter description differ from the flattened
                // block.
                if(!plugin.getUpgradesConfig().contains("Kits.蜗牛神")) {
                    plugin.loadUpgradeArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.蜗牛神.items", items);
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.Abilities", Arrays.asList("Snail"));
                    plugin.getUpgradesConfig().set("Kits.蜗牛神.Potion-Effects", "[]");
                }

                // Chainmail and iron armor with SPEED at level 2, as in the flattened branch.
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

                // The leggings stay 浅绿色 and the boots chainmail, as in the flattened branch.
                if(!plugin.getUpgradesConfig().contains("Kits.亡灵法师")) {
                    plugin.loadUpgradeArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色", "CHAINMAIL_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
                    // GOLD_SWORD is the legacy spelling of GOLDEN_SWORD in this summoning slot.
                    items.add("GOLD_SWORD:1 : name:&bSummoner : lore:Hit a player with this to summon the undead!");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.亡灵法师.items", items);
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.Abilities", Arrays.asList("Necromancer"));
                    plugin.getUpgradesConfig().set("Kits.亡灵法师.Potion-Effects", "[]");
                }

                // Only the stew spelling differs from the flattened 乌龟 block.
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

                // Boots stay uncoloured LEATHER_BOOTS, as in the flattened branch.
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

                // GOLD_HELMET here, GOLDEN_HELMET in the flattened branch; the boots stay 橙色.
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

                // Colours stay red in English, as in the flattened branch.
                if(!plugin.getUpgradesConfig().contains("Kits.火龙")) {
                    plugin.loadUpgradeArmor("火龙", "LEATHER_HELMET : color:red", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:red");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    // FIREBALL is this branch's name for the item the flattened branch writes as
                    // FIRE_CHARGE; the count of 6 is unchanged.
                    items.add("FIREBALL:6");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.火龙.items", items);
                    plugin.getUpgradesConfig().set("Kits.火龙.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.火龙.Abilities", Arrays.asList("FireDragon"));
                    plugin.getUpgradesConfig().set("Kits.火龙.Potion-Effects", "[]");
                }

                // The same blue leather and diamond armor as the flattened upgraded kit.
                if(!plugin.getUpgradesConfig().contains("Kits.蜘蛛侠")) {
                    plugin.loadUpgradeArmor("蜘蛛侠", "LEATHER_HELMET : color:蓝色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:蓝色");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    // WEB is the legacy spelling of COBWEB.
                    items.add("WEB:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.items", items);
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Abilities", Arrays.asList("SpiderMan"));
                    plugin.getUpgradesConfig().set("Kits.蜘蛛侠.Potion-Effects", "[]");
                }

                // Same chainmail chestplate and black leather boots as the flattened upgraded kit.
                if(!plugin.getUpgradesConfig().contains("Kits.骑士")) {
                    plugin.loadUpgradeArmor("骑士", "IRON_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:黑色");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    // DIAMOND_BARDING is the legacy spelling of DIAMOND_HORSE_ARMOR.
                    items.add("DIAMOND_BARDING:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.骑士.items", items);
                    plugin.getUpgradesConfig().set("Kits.骑士.upgrades", Arrays.asList("锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.骑士.Abilities", Arrays.asList("Knight"));
                    plugin.getUpgradesConfig().set("Kits.骑士.Potion-Effects", "[]");
                }

                // Same 耐久 and 保护 armor enchants and 64 arrows as in the flattened branch.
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

                // Same yellow leather set and three level 1 effects as in the flattened branch.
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

                // Four AIR armor slots and the AIR item entry, as in the flattened branch.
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

                // Same armor as the flattened branch; the golden sword's spelling is the
                // difference.
                if(!plugin.getUpgradesConfig().contains("Kits.刺客")) {
                    plugin.loadUpgradeArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色", "CHAINMAIL_BOOTS");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1");
                    // GOLD_SWORD keeps the extra 666 field and sharpness 23 exactly as in the
                    // flattened branch.
                    items.add("GOLD_SWORD:1:666 : enchant:锋利:23 : name:&6刺客信条！");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.刺客.items", items);
                    plugin.getUpgradesConfig().set("Kits.刺客.upgrades", Arrays.asList("金剑 - 锋利 XXIII"));
                    plugin.getUpgradesConfig().set("Kits.刺客.Abilities", "[]");
                    plugin.getUpgradesConfig().set("Kits.刺客.Potion-Effects", "[]");
                }

                // The green leather pieces are unchanged from the flattened branch.
                if(!plugin.getUpgradesConfig().contains("Kits.浩克")) {
                    plugin.loadUpgradeArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:green");

                    final List<String> items = new ArrayList<>();
                    items.add("STONE_SWORD:1 : enchant:锋利:1");
                    // This string carries an extra numeric field after the count, like the 刺客
                    // sword; the flattened branch names CREEPER_HEAD in this slot instead.
                    items.add("SKULL_ITEM:1:4 : name:&6大地之撼！");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.浩克.items", items);
                    plugin.getUpgradesConfig().set("Kits.浩克.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.浩克.Abilities", Arrays.asList("Hulk"));
                    plugin.getUpgradesConfig().set("Kits.浩克.Potion-Effects", "[]");
                }

                // GOLD_HELMET with the same 保护 level 1 enchant as the flattened branch.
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

                // Black leather pieces, as in the flattened branch.
                if(!plugin.getUpgradesConfig().contains("Kits.时间掌控者")) {
                    plugin.loadUpgradeArmor("时间掌控者", "LEATHER_HELMET : color:black", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:black");

                    final List<String> items = new ArrayList<>();
                    items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
                    // WATCH is the legacy spelling of CLOCK; name and enchant options are
                    // unchanged.
                    items.add("WATCH:1 : name:&c时光静止 : enchant:保护:1");

                    for (int i=0; i < 5; i++) items.add("MUSHROOM_SOUP:1");

                    plugin.getUpgradesConfig().set("Kits.时间掌控者.items", items);
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.upgrades", Arrays.asList("钻石剑 - 锋利 I"));
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.Abilities", Arrays.asList("Timelord"));
                    plugin.getUpgradesConfig().set("Kits.时间掌控者.Potion-Effects", "[]");
                }

                // Save new configurations
                plugin.loadUpgrades();
                // As in the flattened branch, one save call after loadUpgrades covers every kit
                // added in this pass.
                plugin.saveUpgradesConfig();
            }
            
            
        
        }
    }
	
	/**
	 * Writes the default kits into the kits configuration, skipping every kit that is already present.
	 */
	public static void v112Kits() {
		// Called first, so every contains check below runs against the kits configuration as this
		// call leaves it.
		plugin.reloadKitsConfig();
		
		// A null default under Kits; every kit section comes from the set calls that follow.
		plugin.getKitsConfig().addDefault("Kits", null);

		// Sets the header-copy option on the kits configuration; initUpgradesItems sets only
		// copyDefaults on its own configuration.
		plugin.getKitsConfig().options().copyHeader(true);
		// copyDefaults(true) makes registered defaults count as the configuration's own values.
		plugin.getKitsConfig().options().copyDefaults(true);
		
		// Every block in this method writes Enabled and Use-Permission, Price and Upgrade-Price,
		// an Item material with an ItemMeta option string, armor, items, lore, Abilities and
		// Potion-Effects, all under one kit path.
		if (!plugin.getKitsConfig().contains("Kits.战士")) {
			// Every kit starts enabled and without a permission requirement; because of the
			// contains guard, an operator's later change to either flag survives the next run.
			plugin.getKitsConfig().set("Kits.战士.Enabled", true);
			plugin.getKitsConfig().set("Kits.战士.Use-Permission", false);
			// Prices are written as ints; across the 35 kits they range from 100 here and for 弓箭手
			// up to 3000 for 刽子手.
			plugin.getKitsConfig().set("Kits.战士.Price", 100);
			// Upgrade prices range from 50 for 弓箭手 up to 500 for 刽子手; 200 is the most common
			// value.
			plugin.getKitsConfig().set("Kits.战士.Upgrade-Price", 200);
			// Item holds a bare material name, while its options go into the separate ItemMeta
			// string on the next key.
			plugin.getKitsConfig().set("Kits.战士.Item", "DIAMOND_SWORD");
			// ItemMeta is one string of space-colon-space separated options starting with amount;
			// amount is 1 in all 35 kits, and durability:0 appears in most of them.
			plugin.getKitsConfig().set("Kits.战士.ItemMeta", "amount:1 : durability:0");
			// Armor specs go to loadKitArmor in helmet, chestplate, leggings, boots order, the
			// same order initUpgradesItems uses with loadUpgradeArmor.
			plugin.loadKitArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			// The shield key is written only for this kit, as in the upgrades configuration.
			plugin.getKitsConfig().set("Kits.战士.SecondaryItem", "SHIELD");
			List<String> items = new ArrayList<>();
			// The base sword is sharpness 1; the upgrades configuration gives this kit sharpness 2
			// and a different display name.
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1 : name:&6钻石剑");
			// The loop appends MUSHROOM_SOUP five times, the spelling of the legacy branch in
			// initUpgradesItems; v113Kits writes MUSHROOM_STEW here.
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.战士.items", items);
			// lore is a list of display lines, one element per line, added in display order.
			List<String> lore = new ArrayList<String>();
			// This lore line embeds the section-sign colour prefix directly, while item names in
			// this file use the & form.
			lore.add("§b最基础的PVP职业！");
			plugin.getKitsConfig().set("Kits.战士.lore", lore);
			// No ability for this kit, stored as the literal text [] as in the upgrades
			// configuration.
			plugin.getKitsConfig().set("Kits.战士.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.战士.Potion-Effects", "[]");
		}

		// 弓箭手 has the lowest Upgrade-Price of the 35 kits, 50.
		if (!plugin.getKitsConfig().contains("Kits.弓箭手")) {
			plugin.getKitsConfig().set("Kits.弓箭手.Enabled", true);
			plugin.getKitsConfig().set("Kits.弓箭手.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.弓箭手.Price", 100);
			plugin.getKitsConfig().set("Kits.弓箭手.Upgrade-Price", 50);
			plugin.getKitsConfig().set("Kits.弓箭手.Item", "BOW");
			// ItemMeta can carry enchant options too; here the enchant is named in Chinese as 力量
			// while the bow below uses the English power.
			plugin.getKitsConfig().set("Kits.弓箭手.ItemMeta", "amount:1 : durability:0 : enchant:力量:1");
			plugin.loadKitArmor("弓箭手", "IRON_HELMET", "LEATHER_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD : 1 : enchant:sharpness:1");
			items.add("BOW:1 : enchant:power:1 : enchant:infinite:1 : name:&6Paw!");
			// A single arrow beside an infinite bow, the same pairing as in the upgraded kit.
			items.add("ARROW:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.弓箭手.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("最基础的弓箭手职业！");
			plugin.getKitsConfig().set("Kits.弓箭手.lore", lore);
			plugin.getKitsConfig().set("Kits.弓箭手.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.弓箭手.Potion-Effects", "[]");
		}

		// 药水王 costs 500 and is one of the two kits whose ItemMeta holds only an amount.
		if (!plugin.getKitsConfig().contains("Kits.药水王")) {
			plugin.getKitsConfig().set("Kits.药水王.Enabled", true);
			plugin.getKitsConfig().set("Kits.药水王.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.药水王.Price", 500);
			plugin.getKitsConfig().set("Kits.药水王.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.药水王.Item", "SPLASH_POTION");
			// No durability option here, unlike most kits.
			plugin.getKitsConfig().set("Kits.药水王.ItemMeta", "amount:1");
			plugin.loadKitArmor("药水王", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			items.add("POTION:1 : potiontype:SPEED : potionextended:true : name:&b速度药水");
			items.add("SPLASH_POTION:10 : potiontype:INSTANT_HEAL : name:&e喷溅型 瞬间治疗I");
			// The base potions are all potionstronger:false and named with level I; the upgrades
			// configuration turns poison and instant damage to true.
			items.add("SPLASH_POTION:2 : potiontype:POISON : potionstronger:false : name:&a喷溅型 剧毒I");
			items.add("SPLASH_POTION:1 : potiontype:SLOWNESS : potionstronger:false : name:&8喷溅型 缓慢I");
			items.add("SPLASH_POTION:2 : potiontype:INSTANT_DAMAGE : potionstronger:false : name:&9喷溅型 瞬间伤害I");
			plugin.getKitsConfig().set("Kits.药水王.items", items);
			List<String> lore = new ArrayList<String>();
			// Five lore lines, each a separate list element shown in the order added.
			lore.add("岐黄回春剂，回血比碾死一只蚂蚁还简单；");
			lore.add("夺命追魂散，一剂伤人于五步，杀人于无形；");
			lore.add("神速逐日丸，体验与死神共逐的快感吧；");
			lore.add("大力金刚丸，吞了它，一拳一个小朋友；");
			lore.add("麻魂镇魄散，减速中毒，令敌人垂死却无力挣扎！");
			plugin.getKitsConfig().set("Kits.药水王.lore", lore);
			plugin.getKitsConfig().set("Kits.药水王.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.药水王.Potion-Effects", "[]");
		}

		// 袋鼠 costs 1000, with the Kangaroo ability name as its one ability.
		if (!plugin.getKitsConfig().contains("Kits.袋鼠")) {
			plugin.getKitsConfig().set("Kits.袋鼠.Enabled", true);
			plugin.getKitsConfig().set("Kits.袋鼠.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.袋鼠.Price", 1000);
			plugin.getKitsConfig().set("Kits.袋鼠.Upgrade-Price", 200);
			// Item uses the legacy FIREWORK; v113Kits writes FIREWORK_ROCKET both here and in the
			// item list.
			plugin.getKitsConfig().set("Kits.袋鼠.Item", "FIREWORK");
			plugin.getKitsConfig().set("Kits.袋鼠.ItemMeta", "amount:1 : durability:0");
			// The call wraps across two lines but still passes four armor specs, the boots
			// carrying feather falling at level 4.
			plugin.loadKitArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS",
					"DIAMOND_BOOTS : enchant:featherfalling:4");
			List<String> items = new ArrayList<>();
			// Sharpness 1 on the base sword against 2 in the upgraded kit, giving 7 entries:
			// sword, rocket and 5 soups.
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			items.add("FIREWORK:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.袋鼠.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("§b能跳得更高！");
			plugin.getKitsConfig().set("Kits.袋鼠.lore", lore);
			plugin.getKitsConfig().set("Kits.袋鼠.Abilities", Arrays.asList("Kangaroo"));
			plugin.getKitsConfig().set("Kits.袋鼠.Potion-Effects", "[]");
		}

		// 纵火狂 costs 300, one of the cheaper kits, and has no ability name.
		if (!plugin.getKitsConfig().contains("Kits.纵火狂")) {
			plugin.getKitsConfig().set("Kits.纵火狂.Enabled", true);
			plugin.getKitsConfig().set("Kits.纵火狂.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.纵火狂.Price", 300);
			plugin.getKitsConfig().set("Kits.纵火狂.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.纵火狂.Item", "FLINT_AND_STEEL");
			// Two Chinese-named enchants on the Item, 火焰附加 at 1 and 火焰保护 at 4, while the armor and
			// items below use English enchant names.
			plugin.getKitsConfig().set("Kits.纵火狂.ItemMeta",
					"amount:1 : durability:0 : enchant:火焰附加:1 : enchant:火焰保护:4");
			// Fireprotection 9 on all four pieces, the same as in the upgrades configuration.
			plugin.loadKitArmor("纵火狂", "IRON_HELMET : enchant:fireprotection:9",
					"LEATHER_CHESTPLATE : color:红色 : enchant:fireprotection:9", "IRON_LEGGINGS : enchant:fireprotection:9",
					"LEATHER_BOOTS : color:红色 : enchant:fireprotection:9");
			List<String> items = new ArrayList<>();
			// The base sword has no name option, unlike the upgraded one named Phoenix; with bow,
			// arrow and 5 soups the list has 8 entries.
			items.add("IRON_SWORD:1 : enchant:sharpness:1 : enchant:fireaspect:2");
			items.add("BOW:1 : enchant:infinite:1 : enchant:flame:1 : enchant:punch:1");
			items.add("ARROW:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.纵火狂.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("§b玩火永远不会烧着！");
			plugin.getKitsConfig().set("Kits.纵火狂.lore", lore);
			plugin.getKitsConfig().set("Kits.纵火狂.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.纵火狂.Potion-Effects", "[]");
		}

		// 践踏者 has an Upgrade-Price of 225, one of the few values that is not a round hundred.
		if (!plugin.getKitsConfig().contains("Kits.践踏者")) {
			plugin.getKitsConfig().set("Kits.践踏者.Enabled", true);
			plugin.getKitsConfig().set("Kits.践踏者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.践踏者.Price", 750);
			plugin.getKitsConfig().set("Kits.践踏者.Upgrade-Price", 225);
			// ANVIL keeps one spelling, so v113Kits writes the same Item value.
			plugin.getKitsConfig().set("Kits.践踏者.Item", "ANVIL");
			plugin.getKitsConfig().set("Kits.践踏者.ItemMeta", "amount:1 : durability:0");
			// The boots are coloured 紫色 here, while the helmet and the upgraded kit's boots are
			// 银色.
			plugin.loadKitArmor("践踏者", "LEATHER_HELMET : color:银色", "IRON_CHESTPLATE", "IRON_LEGGINGS",
					"LEATHER_BOOTS : color:紫色");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			items.add("STICK:1 : name:&dBOOST!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.践踏者.items", items);
			List<String> lore = new ArrayList<String>();
			// Three lore lines; only the first carries a §b colour prefix.
			lore.add("§b从高处跳下来，对地面造成高额伤害！");
			lore.add("落在附近任何一个5块的玩家会使他们受到伤害，");
			lore.add("高度越高，造成的伤害也越多，最大跌落伤害是6颗心。");
			plugin.getKitsConfig().set("Kits.践踏者.lore", lore);
			plugin.getKitsConfig().set("Kits.践踏者.Abilities", Arrays.asList("Stomper"));
			plugin.getKitsConfig().set("Kits.践踏者.Potion-Effects", "[]");
		}

		// 渔夫 costs 1200 with an Upgrade-Price of 125.
		if (!plugin.getKitsConfig().contains("Kits.渔夫")) {
			plugin.getKitsConfig().set("Kits.渔夫.Enabled", true);
			plugin.getKitsConfig().set("Kits.渔夫.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.渔夫.Price", 1200);
			plugin.getKitsConfig().set("Kits.渔夫.Upgrade-Price", 125);
			plugin.getKitsConfig().set("Kits.渔夫.Item", "FISHING_ROD");
			// The Item carries a Chinese-named enchant, 海之眷顾, at level 2.
			plugin.getKitsConfig().set("Kits.渔夫.ItemMeta", "amount:1 : durability:0 : enchant:海之眷顾:2");
			plugin.loadKitArmor("渔夫", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:灰色",
					"LEATHER_BOOTS : color:黄褐色");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			items.add("FISHING_ROD:1 : name:&6钓鱼竿");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.渔夫.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("§b能用鱼竿把别人拉过来！");
			plugin.getKitsConfig().set("Kits.渔夫.lore", lore);
			plugin.getKitsConfig().set("Kits.渔夫.Abilities", Arrays.asList("Fisherman"));
			plugin.getKitsConfig().set("Kits.渔夫.Potion-Effects", "[]");
		}

		// 传送者 costs 600, with the Zen ability name.
		if (!plugin.getKitsConfig().contains("Kits.传送者")) {
			plugin.getKitsConfig().set("Kits.传送者.Enabled", true);
			plugin.getKitsConfig().set("Kits.传送者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.传送者.Price", 600);
			plugin.getKitsConfig().set("Kits.传送者.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.传送者.Item", "SLIME_BALL");
			plugin.getKitsConfig().set("Kits.传送者.ItemMeta", "amount:1 : durability:0");
			// The boots are IRON_BOOTS here against DIAMOND_BOOTS in the upgraded kit.
			plugin.loadKitArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			// The lore option on the slime ball differs slightly in wording from the upgraded
			// kit's lore option.
			items.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至一名玩家旁!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.传送者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("右键佛珠可以传送至一名玩家旁，并对其造成");
			lore.add("虚弱I效果。同时，也给自身速度I的BUFF");
			// The third lore line is padded with spaces on both sides, and the padding is part of
			// the stored text.
			lore.add("   (药水效果均持续5秒)   ");
			plugin.getKitsConfig().set("Kits.传送者.lore", lore);
			plugin.getKitsConfig().set("Kits.传送者.Abilities", Arrays.asList("Zen"));
			plugin.getKitsConfig().set("Kits.传送者.Potion-Effects", "[]");
		}

		// 炸弹人 costs 2000 with an Upgrade-Price of 350, second only to 刽子手 in both.
		if (!plugin.getKitsConfig().contains("Kits.炸弹人")) {
			plugin.getKitsConfig().set("Kits.炸弹人.Enabled", true);
			plugin.getKitsConfig().set("Kits.炸弹人.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.炸弹人.Price", 2000);
			plugin.getKitsConfig().set("Kits.炸弹人.Upgrade-Price", 350);
			plugin.getKitsConfig().set("Kits.炸弹人.Item", "TNT");
			// 耐久 at level 5 on the TNT Item, written in Chinese.
			plugin.getKitsConfig().set("Kits.炸弹人.ItemMeta", "amount:1 : durability:0 : enchant:耐久:5");
			plugin.loadKitArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3",
					"LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3",
					"IRON_BOOTS : enchant:blastprotection:3");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			// The legacy torch spelling again; this name option is English text, while the
			// upgraded kit names the torch in Chinese.
			items.add("REDSTONE_TORCH_ON:1 : name:&2Right Click To Use");
			// 32 TNT in one entry named Ammo, the same stack as in the upgraded kit.
			items.add("TNT:32 : name:Ammo");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.炸弹人.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("右键/左键 红石火把发射TNT！");
			lore.add("TNT 就是你的弹药！");
			plugin.getKitsConfig().set("Kits.炸弹人.lore", lore);
			plugin.getKitsConfig().set("Kits.炸弹人.Abilities", Arrays.asList("Bomber"));
			plugin.getKitsConfig().set("Kits.炸弹人.Potion-Effects", "[]");
		}

		// 交换者 costs 1250 with an Upgrade-Price of 100.
		if (!plugin.getKitsConfig().contains("Kits.交换者")) {
			plugin.getKitsConfig().set("Kits.交换者.Enabled", true);
			plugin.getKitsConfig().set("Kits.交换者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.交换者.Price", 1250);
			plugin.getKitsConfig().set("Kits.交换者.Upgrade-Price", 100);
			// SNOW_BALL as the Item; v113Kits writes SNOWBALL.
			plugin.getKitsConfig().set("Kits.交换者.Item", "SNOW_BALL");
			plugin.getKitsConfig().set("Kits.交换者.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			items.add("SNOW_BALL:16 : name:&2Right Click To Use");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.交换者.items", items);
			plugin.getKitsConfig().set("Kits.交换者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("抛出雪球如果砸中人的话可以交换位置！!");
			plugin.getKitsConfig().set("Kits.交换者.lore", lore);
			plugin.getKitsConfig().set("Kits.交换者.Abilities", Arrays.asList("Switcher"));
			plugin.getKitsConfig().set("Kits.交换者.Potion-Effects", "[]");
		}

		// 雷神 costs 750 with an Upgrade-Price of 175.
		if (!plugin.getKitsConfig().contains("Kits.雷神")) {
			plugin.getKitsConfig().set("Kits.雷神.Enabled", true);
			plugin.getKitsConfig().set("Kits.雷神.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.雷神.Price", 750);
			plugin.getKitsConfig().set("Kits.雷神.Upgrade-Price", 175);
			// WOOD_AXE is both the Item and, two lines below, the named axe item.
			plugin.getKitsConfig().set("Kits.雷神.Item", "WOOD_AXE");
			plugin.getKitsConfig().set("Kits.雷神.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			items.add("WOOD_AXE:1 : name:&2Right Click To Use");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.雷神.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("右键一把木斧召唤出闪电，雷神审判！");
			plugin.getKitsConfig().set("Kits.雷神.lore", lore);
			plugin.getKitsConfig().set("Kits.雷神.Abilities", Arrays.asList("Thor"));
			plugin.getKitsConfig().set("Kits.雷神.Potion-Effects", "[]");
		}

		// 维京海盗 costs 400 and has no ability name.
		if (!plugin.getKitsConfig().contains("Kits.维京海盗")) {
			plugin.getKitsConfig().set("Kits.维京海盗.Enabled", true);
			plugin.getKitsConfig().set("Kits.维京海盗.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.维京海盗.Price", 400);
			plugin.getKitsConfig().set("Kits.维京海盗.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.维京海盗.Item", "DIAMOND_AXE");
			// 锋利 2 on the Item matches sharpness 2 on the axe below, one enchant spelled in
			// Chinese and the other in English.
			plugin.getKitsConfig().set("Kits.维京海盗.ItemMeta", "amount:1 : durability:0 : enchant:锋利:2");
			plugin.loadKitArmor("维京海盗", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_AXE:1 : enchant:sharpness:2");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.维京海盗.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("有一把非常基础的钻石斧!");
			plugin.getKitsConfig().set("Kits.维京海盗.lore", lore);
			plugin.getKitsConfig().set("Kits.维京海盗.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.维京海盗.Potion-Effects", "[]");
		}

		// 坦克 costs 1299, the same as 哈迪斯.
		if (!plugin.getKitsConfig().contains("Kits.坦克")) {
			plugin.getKitsConfig().set("Kits.坦克.Enabled", true);
			plugin.getKitsConfig().set("Kits.坦克.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.坦克.Price", 1299);
			plugin.getKitsConfig().set("Kits.坦克.Upgrade-Price", 300);
			plugin.getKitsConfig().set("Kits.坦克.Item", "DIAMOND_CHESTPLATE");
			plugin.getKitsConfig().set("Kits.坦克.ItemMeta", "amount:1 : durability:0 : enchant:保护:1");
			plugin.loadKitArmor("坦克", "DIAMOND_HELMET", "DIAMOND_CHESTPLATE", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS : enchant:保护:1");
			List<String> items = new ArrayList<>();
			// The base tank sword carries 锋利 at level 2.
			items.add("STONE_SWORD:1 : enchant:锋利:2");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.坦克.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("拥有最坚硬的铠甲，无刃可破");
			lore.add("但是有缓慢II的负面效果！");
			plugin.getKitsConfig().set("Kits.坦克.lore", lore);
			plugin.getKitsConfig().set("Kits.坦克.Abilities", "[]");
			// SLOW : forever : 2 is the same effect string the upgrades configuration writes for
			// this kit.
			plugin.getKitsConfig().set("Kits.坦克.Potion-Effects", Arrays.asList("SLOW : forever : 2"));
		}

		// 自杀者 costs 800 with the Suicidal ability name.
		if (!plugin.getKitsConfig().contains("Kits.自杀者")) {
			plugin.getKitsConfig().set("Kits.自杀者.Enabled", true);
			plugin.getKitsConfig().set("Kits.自杀者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.自杀者.Price", 800);
			plugin.getKitsConfig().set("Kits.自杀者.Upgrade-Price", 200);
			// REDSTONE_TORCH_ON as the Item; v113Kits writes REDSTONE_TORCH.
			plugin.getKitsConfig().set("Kits.自杀者.Item", "REDSTONE_TORCH_ON");
			plugin.getKitsConfig().set("Kits.自杀者.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("自杀者", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.自杀者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("死后生成TNT!");
			lore.add("法轮功万岁！！！");
			plugin.getKitsConfig().set("Kits.自杀者.lore", lore);
			plugin.getKitsConfig().set("Kits.自杀者.Abilities", Arrays.asList("Suicidal"));
			plugin.getKitsConfig().set("Kits.自杀者.Potion-Effects", "[]");
		}

		// 刽子手 has the highest Price, 3000, and the highest Upgrade-Price, 500, of the 35 kits.
		if (!plugin.getKitsConfig().contains("Kits.刽子手")) {
			plugin.getKitsConfig().set("Kits.刽子手.Enabled", true);
			plugin.getKitsConfig().set("Kits.刽子手.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.刽子手.Price", 3000);
			plugin.getKitsConfig().set("Kits.刽子手.Upgrade-Price", 500);
			plugin.getKitsConfig().set("Kits.刽子手.Item", "REDSTONE");
			plugin.getKitsConfig().set("Kits.刽子手.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("刽子手", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.刽子手.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("你曾经是一名专门管死刑的人");
			lore.add("杀人如砍麻，每次杀死玩家获得速度I和力量I 25 秒！");
			plugin.getKitsConfig().set("Kits.刽子手.lore", lore);
			plugin.getKitsConfig().set("Kits.刽子手.Abilities", Arrays.asList("Berzerk"));
			plugin.getKitsConfig().set("Kits.刽子手.Potion-Effects", "[]");
		}

		// 剧毒蛇女 costs 1200, with MAGMA_CREAM as its Item.
		if (!plugin.getKitsConfig().contains("Kits.剧毒蛇女")) {
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Enabled", true);
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Price", 1200);
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Item", "MAGMA_CREAM");
			plugin.getKitsConfig().set("Kits.剧毒蛇女.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("剧毒蛇女", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.剧毒蛇女.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("攻击玩家有几率造成玩家中毒！");
			plugin.getKitsConfig().set("Kits.剧毒蛇女.lore", lore);
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Abilities", Arrays.asList("Viper"));
			plugin.getKitsConfig().set("Kits.剧毒蛇女.Potion-Effects", "[]");
		}

		// 灵魂收割者 costs 2000 with an Upgrade-Price of 300.
		if (!plugin.getKitsConfig().contains("Kits.灵魂收割者")) {
			plugin.getKitsConfig().set("Kits.灵魂收割者.Enabled", true);
			plugin.getKitsConfig().set("Kits.灵魂收割者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.灵魂收割者.Price", 2000);
			plugin.getKitsConfig().set("Kits.灵魂收割者.Upgrade-Price", 300);
			plugin.getKitsConfig().set("Kits.灵魂收割者.Item", "GOLDEN_APPLE");
			plugin.getKitsConfig().set("Kits.灵魂收割者.ItemMeta", "amount:1 : durability:0");
			// GOLD_HELMET and GOLD_BOOTS; v113Kits uses the GOLDEN_ prefix.
			plugin.loadKitArmor("灵魂收割者", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLD_BOOTS");
			List<String> items = new ArrayList<>();
			// Sharpness 3 and unbreaking 9 on the golden sword; the upgraded kit raises only the
			// sharpness, to 4.
			items.add("GOLD_SWORD:1 : enchant:sharpness:3 : enchant:unbreaking:9");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.灵魂收割者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("击中目标将有1/10的几率");
			lore.add("从一个目标偷取生命值并用它");
			lore.add("来治愈你的2点生命值（1心）");
			plugin.getKitsConfig().set("Kits.灵魂收割者.lore", lore);
			plugin.getKitsConfig().set("Kits.灵魂收割者.Abilities", Arrays.asList("Soulstealer"));
			plugin.getKitsConfig().set("Kits.灵魂收割者.Potion-Effects", "[]");
		}

		// 丈二和尚 costs 1800 with an Upgrade-Price of 300.
		if (!plugin.getKitsConfig().contains("Kits.丈二和尚")) {
			plugin.getKitsConfig().set("Kits.丈二和尚.Enabled", true);
			plugin.getKitsConfig().set("Kits.丈二和尚.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.丈二和尚.Price", 1800);
			plugin.getKitsConfig().set("Kits.丈二和尚.Upgrade-Price", 300);
			plugin.getKitsConfig().set("Kits.丈二和尚.Item", "BLAZE_ROD");
			plugin.getKitsConfig().set("Kits.丈二和尚.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("丈二和尚", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "GOLD_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			// The base monk sword has no enchant; the upgraded kit adds sharpness 1.
			items.add("IRON_SWORD:1");
			// The rod's display name is Chinese here and English in the upgraded kit; the lore
			// option is the same in both.
			items.add("BLAZE_ROD:1 : name:&b让别人摸不着头脑的东西 : lore: 右键玩家来使用!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.丈二和尚.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("右键单击烈焰棒将使玩家手上的东西随机切换至一个快捷栏！");
			plugin.getKitsConfig().set("Kits.丈二和尚.lore", lore);
			plugin.getKitsConfig().set("Kits.丈二和尚.Abilities", Arrays.asList("Monk"));
			plugin.getKitsConfig().set("Kits.丈二和尚.Potion-Effects", "[]");
		}

		// 死神 costs 1350 with an Upgrade-Price of 250.
		if (!plugin.getKitsConfig().contains("Kits.死神")) {
			plugin.getKitsConfig().set("Kits.死神.Enabled", true);
			plugin.getKitsConfig().set("Kits.死神.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.死神.Price", 1350);
			plugin.getKitsConfig().set("Kits.死神.Upgrade-Price", 250);
			plugin.getKitsConfig().set("Kits.死神.Item", "WOOD_HOE");
			// The hoe Item carries 击退 at level 2 in its ItemMeta.
			plugin.getKitsConfig().set("Kits.死神.ItemMeta", "amount:1 : durability:0 : enchant:击退:2");
			plugin.loadKitArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// The hoe is named 死神 here and Reaper in the upgraded kit.
			items.add("WOOD_HOE:1 : name:&7死神 : lore: 攻击玩家来使用!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.死神.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("用锄头打一个玩家会给自己再生IV和给他们凋零的效果！");
			plugin.getKitsConfig().set("Kits.死神.lore", lore);
			plugin.getKitsConfig().set("Kits.死神.Abilities", Arrays.asList("Reaper"));
			plugin.getKitsConfig().set("Kits.死神.Potion-Effects", "[]");
		}

		// 蜗牛神 costs 1000 with STRING as its Item.
		if (!plugin.getKitsConfig().contains("Kits.蜗牛神")) {
			plugin.getKitsConfig().set("Kits.蜗牛神.Enabled", true);
			plugin.getKitsConfig().set("Kits.蜗牛神.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.蜗牛神.Price", 1000);
			plugin.getKitsConfig().set("Kits.蜗牛神.Upgrade-Price", 250);
			plugin.getKitsConfig().set("Kits.蜗牛神.Item", "STRING");
			plugin.getKitsConfig().set("Kits.蜗牛神.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			// An unenchanted diamond sword; the upgraded kit adds sharpness 1.
			items.add("DIAMOND_SWORD:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.蜗牛神.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("攻击一个玩家有1/10的几率给予缓慢II给玩家！");
			plugin.getKitsConfig().set("Kits.蜗牛神.lore", lore);
			plugin.getKitsConfig().set("Kits.蜗牛神.Abilities", Arrays.asList("Snail"));
			plugin.getKitsConfig().set("Kits.蜗牛神.Potion-Effects", "[]");
		}

		// 忍者 costs 400 with an Upgrade-Price of 125 and no ability name.
		if (!plugin.getKitsConfig().contains("Kits.忍者")) {
			plugin.getKitsConfig().set("Kits.忍者.Enabled", true);
			plugin.getKitsConfig().set("Kits.忍者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.忍者.Price", 400);
			plugin.getKitsConfig().set("Kits.忍者.Upgrade-Price", 125);
			plugin.getKitsConfig().set("Kits.忍者.Item", "NETHER_STAR");
			plugin.getKitsConfig().set("Kits.忍者.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("忍者", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.忍者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("拥有轻便如轻叶的套装，加上速度II效果！");
			plugin.getKitsConfig().set("Kits.忍者.lore", lore);
			plugin.getKitsConfig().set("Kits.忍者.Abilities", "[]");
			// Speed at level 2 comes from this effect list rather than from an ability.
			plugin.getKitsConfig().set("Kits.忍者.Potion-Effects", Arrays.asList("SPEED : forever : 2"));
		}

		// 亡灵法师 costs 1900.
		if (!plugin.getKitsConfig().contains("Kits.亡灵法师")) {
			plugin.getKitsConfig().set("Kits.亡灵法师.Enabled", true);
			plugin.getKitsConfig().set("Kits.亡灵法师.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.亡灵法师.Price", 1900);
			plugin.getKitsConfig().set("Kits.亡灵法师.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.亡灵法师.Item", "SKULL_ITEM");
			// The ItemMeta carries durability 2 and a Chinese 耐久 enchant at level 10 on the
			// SKULL_ITEM.
			plugin.getKitsConfig().set("Kits.亡灵法师.ItemMeta", "amount:1 : durability:2 : enchant:耐久:10");
			plugin.loadKitArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色",
					"CHAINMAIL_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// GOLD_HOE here against a golden sword in the upgraded kit, with the same name and
			// lore.
			items.add("GOLD_HOE:1 : name:&bSummoner : lore:Hit a player with this to summon the undead!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.亡灵法师.items", items);
			List<String> lore = new ArrayList<String>();
			lore.clear();
			lore.add("攻击一个玩家可以召唤一群僵尸");
			lore.add("因为害怕阳气，它们十秒后会遁入黑暗！");
			plugin.getKitsConfig().set("Kits.亡灵法师.lore", lore);
			plugin.getKitsConfig().set("Kits.亡灵法师.Abilities", Arrays.asList("Necromancer"));
			plugin.getKitsConfig().set("Kits.亡灵法师.Potion-Effects", "[]");
		}

		// 乌龟 costs 800, with an iron chestplate as its Item.
		if (!plugin.getKitsConfig().contains("Kits.乌龟")) {
			plugin.getKitsConfig().set("Kits.乌龟.Enabled", true);
			plugin.getKitsConfig().set("Kits.乌龟.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.乌龟.Price", 800);
			plugin.getKitsConfig().set("Kits.乌龟.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.乌龟.Item", "IRON_CHESTPLATE");
			plugin.getKitsConfig().set("Kits.乌龟.ItemMeta", "amount:1 : durability:0");
			plugin.loadKitArmor("乌龟", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.乌龟.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("如果您按住了潜行键可以吸收1心的伤害！");
			plugin.getKitsConfig().set("Kits.乌龟.lore", lore);
			plugin.getKitsConfig().set("Kits.乌龟.Abilities", Arrays.asList("Turtle"));
			plugin.getKitsConfig().set("Kits.乌龟.Potion-Effects", "[]");
		}
		
		// 吸血鬼 costs 650, with GHAST_TEAR as its Item.
		if (!plugin.getKitsConfig().contains("Kits.吸血鬼")) {
			plugin.getKitsConfig().set("Kits.吸血鬼.Enabled", true);
			plugin.getKitsConfig().set("Kits.吸血鬼.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.吸血鬼.Price", 650);
			plugin.getKitsConfig().set("Kits.吸血鬼.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.吸血鬼.Item", "GHAST_TEAR");
			plugin.getKitsConfig().set("Kits.吸血鬼.ItemMeta", "amount:1 : durability:0");
			// The boots are coloured 橙色 here and uncoloured in the upgraded kit.
			plugin.loadKitArmor("吸血鬼", "DIAMOND_HELMET", "CHAINMAIL_CHESTPLATE", "CHAINMAIL_LEGGINGS", "LEATHER_BOOTS : color:橙色");
			List<String> items = new ArrayList<>();
			items.add("IRON_SWORD:1 : enchant:sharpness:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.吸血鬼.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("当您杀死一个玩家您将获取额外的生命值！");
			plugin.getKitsConfig().set("Kits.吸血鬼.lore", lore);
			plugin.getKitsConfig().set("Kits.吸血鬼.Abilities", Arrays.asList("Vampire"));
			plugin.getKitsConfig().set("Kits.吸血鬼.Potion-Effects", "[]");
		}

		// 哈迪斯 costs 1299, the same as 坦克.
		if (!plugin.getKitsConfig().contains("Kits.哈迪斯")) {
			plugin.getKitsConfig().set("Kits.哈迪斯.Enabled", true);
			plugin.getKitsConfig().set("Kits.哈迪斯.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.哈迪斯.Price", 1299);
			plugin.getKitsConfig().set("Kits.哈迪斯.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.哈迪斯.Item", "BONE");
			plugin.getKitsConfig().set("Kits.哈迪斯.ItemMeta", "amount:1 : durability:0");
			// The boots are coloured 银色 here and 橙色 in the upgraded kit.
			plugin.loadKitArmor("哈迪斯", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:银色");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");
			items.add("BONE:1 : name:&cSummoning bone");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.哈迪斯.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("召唤哈迪斯猎犬来帮您！");
			plugin.getKitsConfig().set("Kits.哈迪斯.lore", lore);
			plugin.getKitsConfig().set("Kits.哈迪斯.Abilities", Arrays.asList("Hades"));
			plugin.getKitsConfig().set("Kits.哈迪斯.Potion-Effects", "[]");
		}

		// 火龙 costs 1300 with FIREBALL as its Item; v113Kits writes FIRE_CHARGE.
		if (!plugin.getKitsConfig().contains("Kits.火龙")) {
			plugin.getKitsConfig().set("Kits.火龙.Enabled", true);
			plugin.getKitsConfig().set("Kits.火龙.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.火龙.Price", 1300);
			plugin.getKitsConfig().set("Kits.火龙.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.火龙.Item", "FIREBALL");
			plugin.getKitsConfig().set("Kits.火龙.ItemMeta", "amount:1 : durability:0");
			// Colours are the Chinese 红色 here and the English red in the upgrades configuration.
			plugin.loadKitArmor("火龙", "LEATHER_HELMET : color:红色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:红色");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// This string chains enchant, name and lore options; the name has no & colour code
			// while the lore starts with &3.
			items.add("FIREBALL:6 : enchant:耐久:1 : name:火龙咆哮！ : lore:&3给多一点，免得刷没了");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.火龙.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("刹那间，你化身为一条火龙");
			lore.add("主宰着世间万物.......");
			lore.add("还怕浴火焚身?这是不存在的！");
			lore.add("右键火焰弹对附近玩家造成火焰伤害！");
			plugin.getKitsConfig().set("Kits.火龙.lore", lore);
			plugin.getKitsConfig().set("Kits.火龙.Abilities", Arrays.asList("FireDragon"));
			// The only kit whose kits-configuration entry carries fire resistance; its upgrades
			// entry writes [].
			plugin.getKitsConfig().set("Kits.火龙.Potion-Effects", Arrays.asList("FIRE_RESISTANCE : forever : 1"));
		}

		// 蜘蛛侠 costs 550, the same as 骑士, 骑鸟者 and 矿工.
		if (!plugin.getKitsConfig().contains("Kits.蜘蛛侠")) {
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Enabled", true);
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Price", 550);
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Upgrade-Price", 200);
			// WEB as the Item; v113Kits writes COBWEB.
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Item", "WEB");
			plugin.getKitsConfig().set("Kits.蜘蛛侠.ItemMeta", "amount:1 : durability:0");
			// Iron helmet, blue leather chestplate and diamond leggings and boots, unlike the
			// upgraded kit's blue helmet and boots.
			plugin.loadKitArmor("蜘蛛侠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:蓝色", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			items.add("WEB:1 : name:&a蜘蛛缠绕！");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.蜘蛛侠.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("抛出蜘蛛丝，砸中玩家的话，使其动弹不得！");
			plugin.getKitsConfig().set("Kits.蜘蛛侠.lore", lore);
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Abilities", Arrays.asList("SpiderMan"));
			plugin.getKitsConfig().set("Kits.蜘蛛侠.Potion-Effects", "[]");
		}

		// 骑士 costs 550 with the Knight ability name.
		if (!plugin.getKitsConfig().contains("Kits.骑士")) {
			plugin.getKitsConfig().set("Kits.骑士.Enabled", true);
			plugin.getKitsConfig().set("Kits.骑士.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.骑士.Price", 550);
			plugin.getKitsConfig().set("Kits.骑士.Upgrade-Price", 200);
			// DIAMOND_BARDING as the Item; v113Kits writes DIAMOND_HORSE_ARMOR.
			plugin.getKitsConfig().set("Kits.骑士.Item", "DIAMOND_BARDING");
			plugin.getKitsConfig().set("Kits.骑士.ItemMeta", "amount:1 : durability:0");
			// The chestplate is coloured 青色, the only use of that colour name in the file.
			plugin.loadKitArmor("骑士", "IRON_HELMET", "LEATHER_CHESTPLATE : color:青色", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			items.add("DIAMOND_BARDING:1 : name:&a右键召唤战马!");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.骑士.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("召唤一匹战马与您并肩战斗！");
			plugin.getKitsConfig().set("Kits.骑士.lore", lore);
			plugin.getKitsConfig().set("Kits.骑士.Abilities", Arrays.asList("Knight"));
			plugin.getKitsConfig().set("Kits.骑士.Potion-Effects", "[]");
		}

		// 骑鸟者 costs 550 with the Climber ability name.
		if (!plugin.getKitsConfig().contains("Kits.骑鸟者")) {
			plugin.getKitsConfig().set("Kits.骑鸟者.Enabled", true);
			plugin.getKitsConfig().set("Kits.骑鸟者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.骑鸟者.Price", 550);
			plugin.getKitsConfig().set("Kits.骑鸟者.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.骑鸟者.Item", "FEATHER");
			// The FEATHER Item carries two Chinese-named enchants, 耐久 at 3 and 冲击 at 4.
			plugin.getKitsConfig().set("Kits.骑鸟者.ItemMeta", "amount:1 : durability:0 : enchant:耐久:3 : enchant:冲击:4");
			// 保护 at level 1 appears on both the chestplate and the boots here, while the upgraded
			// kit enchants only the boots.
			plugin.loadKitArmor("骑鸟者", "LEATHER_HELMET : color:黄色 : enchant:耐久:1", "CHAINMAIL_CHESTPLATE : enchant:保护:1",
					"IRON_LEGGINGS", "CHAINMAIL_BOOTS : enchant:保护:1");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// A bow with 耐久 3 plus 64 arrows; the upgraded kit gives the bow without the enchant.
			items.add("BOW:1 : enchant:耐久:3");
			items.add("ARROW:64");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.骑鸟者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("骑着鸟周游世界吧！");
			lore.add("使用弓发射一只鸟！");
			plugin.getKitsConfig().set("Kits.骑鸟者.lore", lore);
			plugin.getKitsConfig().set("Kits.骑鸟者.Abilities", Arrays.asList("Climber"));
			plugin.getKitsConfig().set("Kits.骑鸟者.Potion-Effects", "[]");
		}

		// 矿工 costs 550 and has no ability name.
		if (!plugin.getKitsConfig().contains("Kits.矿工")) {
			plugin.getKitsConfig().set("Kits.矿工.Enabled", true);
			plugin.getKitsConfig().set("Kits.矿工.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.矿工.Price", 550);
			plugin.getKitsConfig().set("Kits.矿工.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.矿工.Item", "LEATHER_HELMET");
			// ItemMeta can carry a colour as well, here 黄色 on a leather helmet Item.
			plugin.getKitsConfig().set("Kits.矿工.ItemMeta", "amount:1 : durability:0 : color:黄色");
			// The helmet and chestplate use the Chinese 黄色 while the leggings and boots use the
			// English yellow.
			plugin.loadKitArmor("矿工", "LEATHER_HELMET : color:黄色", "LEATHER_CHESTPLATE : color:黄色",
					"LEATHER_LEGGINGS : color:yellow", "LEATHER_BOOTS : color:yellow");
			List<String> items = new ArrayList<>();
			items.add("STONE_SWORD:1 : enchant:耐久:3");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.矿工.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("长年累月在矿洞中生活");
			lore.add("以至于练就了一身的本领");
			lore.add("速度、夜视、力量 ！");
			plugin.getKitsConfig().set("Kits.矿工.lore", lore);
			plugin.getKitsConfig().set("Kits.矿工.Abilities", "[]");
			// Three permanent level 1 effects, the same list as in the upgrades configuration.
			plugin.getKitsConfig().set("Kits.矿工.Potion-Effects",
					Arrays.asList("NIGHT_VISION : forever : 1", "SPEED : forever : 1", "INCREASE_DAMAGE : forever : 1"));
		}

		// 幽灵 costs 500 and wears no armor.
		if (!plugin.getKitsConfig().contains("Kits.幽灵")) {
			plugin.getKitsConfig().set("Kits.幽灵.Enabled", true);
			plugin.getKitsConfig().set("Kits.幽灵.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.幽灵.Price", 500);
			plugin.getKitsConfig().set("Kits.幽灵.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.幽灵.Item", "POTION");
			// The ItemMeta passes durability 8270 through as written inside the option string;
			// v113Kits writes the same value.
			plugin.getKitsConfig().set("Kits.幽灵.ItemMeta", "amount:1 : durability:8270");
			// AIR in all four armor slots, as in the upgrades configuration.
			plugin.loadKitArmor("幽灵", "AIR", "AIR", "AIR", "AIR");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1 : enchant:锋利:1");
			// A bare AIR entry between the sword and the soups, as in the upgrades configuration.
			items.add("AIR");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.幽灵.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("废寝忘食的学习忍术");
			lore.add("以至于你学会了隐身术");
			lore.add("体验悄无声息杀人的快感吧！");
			plugin.getKitsConfig().set("Kits.幽灵.lore", lore);
			plugin.getKitsConfig().set("Kits.幽灵.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.幽灵.Potion-Effects", Arrays.asList("INVISIBILITY : forever : 1"));
		}

		// 刺客 costs 700 and has no ability name.
		if (!plugin.getKitsConfig().contains("Kits.刺客")) {
			plugin.getKitsConfig().set("Kits.刺客.Enabled", true);
			plugin.getKitsConfig().set("Kits.刺客.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.刺客.Price", 700);
			plugin.getKitsConfig().set("Kits.刺客.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.刺客.Item", "GOLD_SWORD");
			// The ItemMeta pairs durability 678 with 锋利 at level 22 on the golden sword Item.
			plugin.getKitsConfig().set("Kits.刺客.ItemMeta", "amount:1 : durability:678 : enchant:锋利:22");
			plugin.loadKitArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色",
					"CHAINMAIL_BOOTS");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// The same extra 666 field as in the upgrades configuration, but sharpness 22 instead
			// of 23.
			items.add("GOLD_SWORD:1:666 : enchant:锋利:22 : name:&6刺客信条！");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.刺客.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("风萧萧兮易水寒，");
			lore.add("壮士一去不复返。");
			lore.add("来人，抓刺客！...");
			lore.add("你将获得一把致命的剑，");
			lore.add("但只能使用一次！");
			plugin.getKitsConfig().set("Kits.刺客.lore", lore);
			plugin.getKitsConfig().set("Kits.刺客.Abilities", "[]");
			plugin.getKitsConfig().set("Kits.刺客.Potion-Effects", "[]");
		}

		// 浩克 costs 1000 with the Hulk ability name.
		if (!plugin.getKitsConfig().contains("Kits.浩克")) {
			plugin.getKitsConfig().set("Kits.浩克.Enabled", true);
			plugin.getKitsConfig().set("Kits.浩克.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.浩克.Price", 1000);
			plugin.getKitsConfig().set("Kits.浩克.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.浩克.Item", "SKULL_ITEM");
			// SKULL_ITEM with durability 4 in the ItemMeta; v113Kits switches the material to
			// PLAYER_HEAD but keeps durability 4.
			plugin.getKitsConfig().set("Kits.浩克.ItemMeta", "amount:1 : durability:4");
			plugin.loadKitArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS",
					"LEATHER_BOOTS : color:green");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// The head carries the same extra numeric field as in the legacy upgrades list, but no
			// name option here.
			items.add("SKULL_ITEM:1:4");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.浩克.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("你拥有通天神力");
			lore.add("可以把附近的人都炸飞");
			lore.add("没错，就是绿巨人浩克");
			plugin.getKitsConfig().set("Kits.浩克.lore", lore);
			plugin.getKitsConfig().set("Kits.浩克.Abilities", Arrays.asList("Hulk"));
			plugin.getKitsConfig().set("Kits.浩克.Potion-Effects", "[]");
		}

		// 项羽 costs 750 with the Overlord ability name.
		if (!plugin.getKitsConfig().contains("Kits.项羽")) {
			plugin.getKitsConfig().set("Kits.项羽.Enabled", true);
			plugin.getKitsConfig().set("Kits.项羽.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.项羽.Price", 750);
			plugin.getKitsConfig().set("Kits.项羽.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.项羽.Item", "SKULL_ITEM");
			// SKULL_ITEM again, this time with durability 3 in the ItemMeta.
			plugin.getKitsConfig().set("Kits.项羽.ItemMeta", "amount:1 : durability:3");
			plugin.loadKitArmor("项羽", "GOLD_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
			List<String> items = new ArrayList<>();
			// An unenchanted diamond sword and 5 soups, 6 entries; the upgraded kit gives a stone
			// sword with 锋利 1.
			items.add("DIAMOND_SWORD:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.项羽.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("兵力差距又如何？人挡杀人，佛挡杀佛！");
			lore.add("在血量低于50%时，减免受到伤害40%");
			lore.add("攻击时对目标造成额外一心真实伤害，9秒触发一次");
			plugin.getKitsConfig().set("Kits.项羽.lore", lore);
			plugin.getKitsConfig().set("Kits.项羽.Abilities", Arrays.asList("Overlord"));
			plugin.getKitsConfig().set("Kits.项羽.Potion-Effects", "[]");
		}

		// 时间掌控者 costs 1000 with the Timelord ability name.
		if (!plugin.getKitsConfig().contains("Kits.时间掌控者")) {
			plugin.getKitsConfig().set("Kits.时间掌控者.Enabled", true);
			plugin.getKitsConfig().set("Kits.时间掌控者.Use-Permission", false);
			plugin.getKitsConfig().set("Kits.时间掌控者.Price", 1000);
			plugin.getKitsConfig().set("Kits.时间掌控者.Upgrade-Price", 200);
			plugin.getKitsConfig().set("Kits.时间掌控者.Item", "WATCH");
			// Only an amount here, as for 药水王.
			plugin.getKitsConfig().set("Kits.时间掌控者.ItemMeta", "amount:1");
			// Leather pieces coloured 灰色 here and black in the upgrades configuration.
			plugin.loadKitArmor("时间掌控者", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS",
					"LEATHER_BOOTS : color:灰色");
			List<String> items = new ArrayList<>();
			items.add("DIAMOND_SWORD:1");
			// WATCH with a name and a 保护 enchant, the same options as in the legacy upgrades list.
			items.add("WATCH:1 : name:&c时光静止 : enchant:保护:1");
			for (int i = 0; i < 5; i++)
				items.add("MUSHROOM_SOUP:1");
			plugin.getKitsConfig().set("Kits.时间掌控者.items", items);
			List<String> lore = new ArrayList<String>();
			lore.add("你拥有掌握时间的能力，你可以");
			lore.add("使用一个魔法钟表来使附近玩家");
			lore.add("静止不动，也无法跳跃，持续5秒");
			plugin.getKitsConfig().set("Kits.时间掌控者.lore", lore);
			plugin.getKitsConfig().set("Kits.时间掌控者.Abilities", Arrays.asList("Timelord"));
			plugin.getKitsConfig().set("Kits.时间掌控者.Potion-Effects", "[]");
		}
	}

    /**
     * Writes the default kit entries into the kits configuration, adding each
     * kit only when its key is not yet present.
     */
    public static void v113Kits() {
        // Same sequence as v112Kits: this call, the null Kits default, both options, then one
        // guarded block per kit.
        plugin.reloadKitsConfig();
        plugin.getKitsConfig().addDefault("Kits", null);
        plugin.getKitsConfig().options().copyHeader(true);
        plugin.getKitsConfig().options().copyDefaults(true);
        if (!plugin.getKitsConfig().contains("Kits.战士")) {
            // Paths built with + resolve to the same strings as the literal paths used for other
            // keys, so \"Kits.战士\" + \".Enabled\" addresses Kits.战士.Enabled and both styles land
            // in one section.
            plugin.getKitsConfig().set("Kits.战士" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.战士" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.战士" + ".Price", 100);
            plugin.getKitsConfig().set("Kits.战士" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.战士" + ".Item", "DIAMOND_SWORD");
            plugin.getKitsConfig().set("Kits.战士" + ".ItemMeta", "amount:1 : durability:0");
            // Armor is the same four iron pieces as in v112Kits; material spellings only change
            // for the items and Item fields of some kits.
            plugin.loadKitArmor("战士", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            plugin.getKitsConfig().set("Kits.战士.SecondaryItem", "SHIELD");
            List<String> items = new ArrayList<String>();
            // Sharpness 1 and the name 钻石剑, the same as in v112Kits.
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1 : name:&6钻石剑");
            for (int i = 0; i < 5; i++) {
                // MUSHROOM_STEW is the flattened stew spelling, matching the first branch of
                // initUpgradesItems; v112Kits writes MUSHROOM_SOUP here.
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.战士.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("§b最基础的PVP职业！");
            plugin.getKitsConfig().set("Kits.战士.lore", lore);
            // The three concatenated parts join to Kits.战士.Abilities, the same path a literal
            // string would give.
            plugin.getKitsConfig().set("Kits." + "战士" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "战士" + ".Potion-Effects", "[]");
        }
        // The archer block matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.弓箭手")) {
            plugin.getKitsConfig().set("Kits.弓箭手" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.弓箭手" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.弓箭手" + ".Price", 100);
            plugin.getKitsConfig().set("Kits.弓箭手" + ".Upgrade-Price", 50);
            plugin.getKitsConfig().set("Kits.弓箭手" + ".Item", "BOW");
            // 力量 1 on the Item, as in v112Kits.
            plugin.getKitsConfig().set("Kits.弓箭手" + ".ItemMeta", "amount:1 : durability:0 : enchant:力量:1");
            plugin.loadKitArmor("弓箭手", "IRON_HELMET", "LEATHER_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("IRON_SWORD : 1 : enchant:sharpness:1");
            items.add("BOW:1 : enchant:power:1 : enchant:infinite:1 : name:&6Paw!");
            items.add("ARROW:1");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.弓箭手.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("最基础的弓箭手职业！");
            plugin.getKitsConfig().set("Kits.弓箭手.lore", lore);
            plugin.getKitsConfig().set("Kits." + "弓箭手" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "弓箭手" + ".Potion-Effects", "[]");
        }
        // 药水王 matches v112Kits exactly, since none of its materials change spelling and it has no
        // stew loop.
        if (!plugin.getKitsConfig().contains("Kits.药水王")) {
            plugin.getKitsConfig().set("Kits.药水王" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.药水王" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.药水王" + ".Price", 500);
            plugin.getKitsConfig().set("Kits.药水王" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.药水王" + ".Item", "SPLASH_POTION");
            plugin.getKitsConfig().set("Kits.药水王" + ".ItemMeta", "amount:1");
            plugin.loadKitArmor("药水王", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            items.add("POTION:1 : potiontype:SPEED : potionextended:true : name:&b速度药水");
            items.add("SPLASH_POTION:10 : potiontype:INSTANT_HEAL : name:&e喷溅型 瞬间治疗I");//Healing
            // Poison, slowness and instant damage are all potionstronger:false here, as in
            // v112Kits.
            items.add("SPLASH_POTION:2 : potiontype:POISON : potionstronger:false : name:&a喷溅型 剧毒I");
            items.add("SPLASH_POTION:1 : potiontype:SLOWNESS : potionstronger:false : name:&8喷溅型 缓慢I");
            items.add("SPLASH_POTION:2 : potiontype:INSTANT_DAMAGE : potionstronger:false : name:&9喷溅型 瞬间伤害I");
            plugin.getKitsConfig().set("Kits.药水王.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("岐黄回春剂，回血比碾死一只蚂蚁还简单；");
            lore.add("夺命追魂散，一剂伤人于五步，杀人于无形；");
            lore.add("神速逐日丸，体验与死神共逐的快感吧；");
            lore.add("大力金刚丸，吞了它，一拳一个小朋友；");
            lore.add("麻魂镇魄散，减速中毒，令敌人垂死却无力挣扎！");
            // Five lore lines, identical to v112Kits.
            plugin.getKitsConfig().set("Kits." + "药水王" + ".lore", lore);
            plugin.getKitsConfig().set("Kits." + "药水王" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "药水王" + ".Potion-Effects", "[]");
        }
        // 袋鼠 at price 1000; the rocket material is spelled the flattened way in both the Item and
        // the item list.
        if (!plugin.getKitsConfig().contains("Kits.袋鼠")) {
            plugin.getKitsConfig().set("Kits.袋鼠" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.袋鼠" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.袋鼠" + ".Price", 1000);
            plugin.getKitsConfig().set("Kits.袋鼠" + ".Upgrade-Price", 200);
            // FIREWORK_ROCKET as the Item, where v112Kits writes FIREWORK.
            plugin.getKitsConfig().set("Kits.袋鼠" + ".Item", "FIREWORK_ROCKET");
            plugin.getKitsConfig().set("Kits.袋鼠" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("袋鼠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:黄色", "IRON_LEGGINGS", "DIAMOND_BOOTS : enchant:featherfalling:4");
            // Local names such as itemsKangaroo exist only inside this block; renaming them
            // changes nothing in the configuration.
            List<String> itemsKangaroo = new ArrayList<String>();
            itemsKangaroo.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            itemsKangaroo.add("FIREWORK_ROCKET:1");//Rocket
            for (int i = 0; i < 5; i++) {
                itemsKangaroo.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.袋鼠.items", itemsKangaroo);
            List<String> loreKangaroo = new ArrayList<String>();
            loreKangaroo.add("§b能跳得更高！");
            plugin.getKitsConfig().set("Kits." + "袋鼠" + ".lore", loreKangaroo);
            plugin.getKitsConfig().set("Kits." + "袋鼠" + ".Abilities", Arrays.asList("Kangaroo"));
            plugin.getKitsConfig().set("Kits." + "袋鼠" + ".Potion-Effects", "[]");
        }
        // 纵火狂 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.纵火狂")) {
            plugin.getKitsConfig().set("Kits.纵火狂" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.纵火狂" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.纵火狂" + ".Price", 300);
            plugin.getKitsConfig().set("Kits.纵火狂" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.纵火狂" + ".Item", "FLINT_AND_STEEL");
            // Same two Chinese-named enchants on the flint and steel as in v112Kits.
            plugin.getKitsConfig().set("Kits.纵火狂" + ".ItemMeta", "amount:1 : durability:0 : enchant:火焰附加:1 : enchant:火焰保护:4");
            plugin.loadKitArmor("纵火狂", "IRON_HELMET : enchant:fireprotection:9", "LEATHER_CHESTPLATE : color:红色 : enchant:fireprotection:9", "IRON_LEGGINGS : enchant:fireprotection:9", "LEATHER_BOOTS : color:红色 : enchant:fireprotection:9");
            List<String> itemsPyro = new ArrayList<String>();
            itemsPyro.add("IRON_SWORD:1 : enchant:sharpness:1 : enchant:fireaspect:2");//Sword
            itemsPyro.add("BOW:1 : enchant:infinite:1 : enchant:flame:1 : enchant:punch:1");
            itemsPyro.add("ARROW:1");
            for (int i = 0; i < 5; i++) {
                itemsPyro.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.纵火狂.items", itemsPyro);
            List<String> lorePyro = new ArrayList<String>();
            lorePyro.add("§b玩火永远不会烧着！");
            plugin.getKitsConfig().set("Kits." + "纵火狂" + ".lore", lorePyro);
            plugin.getKitsConfig().set("Kits." + "纵火狂" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "纵火狂" + ".Potion-Effects", "[]");
        }
        // 践踏者 keeps ANVIL and the 紫色 boots of v112Kits.
        if (!plugin.getKitsConfig().contains("Kits.践踏者")) {
            plugin.getKitsConfig().set("Kits.践踏者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.践踏者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.践踏者" + ".Price", 750);
            plugin.getKitsConfig().set("Kits.践踏者" + ".Upgrade-Price", 225);
            plugin.getKitsConfig().set("Kits.践踏者" + ".Item", "ANVIL");
            plugin.getKitsConfig().set("Kits.践踏者" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("践踏者", "LEATHER_HELMET : color:银色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:紫色");
            List<String> itemsStomper = new ArrayList<String>();
            itemsStomper.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            itemsStomper.add("STICK:1 : name:&dBOOST!");
            for (int i = 0; i < 5; i++) {
                itemsStomper.add("MUSHROOM_STEW:1");
            }//Soups
            plugin.getKitsConfig().set("Kits.践踏者.items", itemsStomper);
            List<String> loreStomper = new ArrayList<String>();
            loreStomper.add("§b从高处跳下来，对地面造成高额伤害！");
            loreStomper.add("落在附近任何一个5块的玩家会使他们受到伤害，");
            // The third lore line ends the list; three elements in total, as in v112Kits.
            loreStomper.add("高度越高，造成的伤害也越多，最大跌落伤害是6颗心。");

            plugin.getKitsConfig().set("Kits." + "践踏者" + ".lore", loreStomper);
            plugin.getKitsConfig().set("Kits." + "践踏者" + ".Abilities", Arrays.asList("Stomper"));
            plugin.getKitsConfig().set("Kits." + "践踏者" + ".Potion-Effects", "[]");
        }
        // 渔夫 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.渔夫")) {
            plugin.getKitsConfig().set("Kits.渔夫" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.渔夫" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.渔夫" + ".Price", 1200);
            plugin.getKitsConfig().set("Kits.渔夫" + ".Upgrade-Price", 125);
            plugin.getKitsConfig().set("Kits.渔夫" + ".Item", "FISHING_ROD");
            plugin.getKitsConfig().set("Kits.渔夫" + ".ItemMeta", "amount:1 : durability:0 : enchant:海之眷顾:2");
            plugin.loadKitArmor("渔夫", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:灰色", "LEATHER_BOOTS : color:黄褐色");
            List<String> itemsFisherman = new ArrayList<String>();
            itemsFisherman.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            itemsFisherman.add("FISHING_ROD:1 : name:&6钓鱼竿");
            for (int i = 0; i < 5; i++) {
                itemsFisherman.add("MUSHROOM_STEW:1");//Soups
            }//Soups
            plugin.getKitsConfig().set("Kits.渔夫.items", itemsFisherman);
            List<String> loreFisherman = new ArrayList<String>();
            loreFisherman.add("§b能用鱼竿把别人拉过来！");
            plugin.getKitsConfig().set("Kits." + "渔夫" + ".lore", loreFisherman);
            plugin.getKitsConfig().set("Kits." + "渔夫" + ".Abilities", Arrays.asList("Fisherman"));
            plugin.getKitsConfig().set("Kits." + "渔夫" + ".Potion-Effects", "[]");
        }
        // 传送者 keeps the iron boots of v112Kits.
        if (!plugin.getKitsConfig().contains("Kits.传送者")) {
            plugin.getKitsConfig().set("Kits.传送者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.传送者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.传送者" + ".Price", 600);
            plugin.getKitsConfig().set("Kits.传送者" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.传送者" + ".Item", "SLIME_BALL");
            plugin.getKitsConfig().set("Kits.传送者" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("传送者", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:紫色", "IRON_BOOTS");
            List<String> itemsZen = new ArrayList<String>();
            itemsZen.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            itemsZen.add("SLIME_BALL:1 : name:&6佛珠 : lore:&b右键传送至一名玩家旁!");
            for (int i = 0; i < 5; i++) {
                itemsZen.add("MUSHROOM_STEW:1");//Soups
            }//Soups
            plugin.getKitsConfig().set("Kits.传送者.items", itemsZen);
            List<String> loreZen = new ArrayList<String>();
            loreZen.add("右键佛珠可以传送至一名玩家旁，并对其造成");
            loreZen.add("虚弱I效果。同时，也给自身速度I的BUFF");
            // The padded third line is stored with its surrounding spaces, as in v112Kits.
            loreZen.add("   (药水效果均持续5秒)   ");
            plugin.getKitsConfig().set("Kits.传送者.lore", loreZen);
            plugin.getKitsConfig().set("Kits." + "传送者" + ".Abilities", Arrays.asList("Zen"));
            plugin.getKitsConfig().set("Kits." + "传送者" + ".Potion-Effects", "[]");
        }
        // 炸弹人 at price 2000 with an Upgrade-Price of 350.
        if (!plugin.getKitsConfig().contains("Kits.炸弹人")) {
            plugin.getKitsConfig().set("Kits.炸弹人" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.炸弹人" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.炸弹人" + ".Price", 2000);
            plugin.getKitsConfig().set("Kits.炸弹人" + ".Upgrade-Price", 350);
            plugin.getKitsConfig().set("Kits.炸弹人" + ".Item", "TNT");
            plugin.getKitsConfig().set("Kits.炸弹人" + ".ItemMeta", "amount:1 : durability:0 : enchant:耐久:5");
            plugin.loadKitArmor("炸弹人", "LEATHER_HELMET : color:绿色 : enchant:blastprotection:3", "LEATHER_CHESTPLATE : color:绿色 : enchant:blastprotection:3", "IRON_LEGGINGS : enchant:blastprotection:3", "IRON_BOOTS : enchant:blastprotection:3");
            List<String> itemsBomber = new ArrayList<String>();
            itemsBomber.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            // REDSTONE_TORCH here, where v112Kits writes REDSTONE_TORCH_ON.
            itemsBomber.add("REDSTONE_TORCH:1 : name:&2Right Click To Use");
            itemsBomber.add("TNT:32 : name:Ammo");
            for (int i = 0; i < 5; i++) {
                itemsBomber.add("MUSHROOM_STEW:1");//Soups
            }//Soups
            plugin.getKitsConfig().set("Kits.炸弹人.items", itemsBomber);
            List<String> loreBomber = new ArrayList<String>();
            loreBomber.add("右键/左键 红石火把发射TNT！");
            loreBomber.add("TNT 就是你的弹药！");
            plugin.getKitsConfig().set("Kits." + "炸弹人" + ".lore", loreBomber);
            plugin.getKitsConfig().set("Kits." + "炸弹人" + ".Abilities", Arrays.asList("Bomber"));
            plugin.getKitsConfig().set("Kits." + "炸弹人" + ".Potion-Effects", "[]");
        }
        // 交换者 at price 1250 with an Upgrade-Price of 100.
        if (!plugin.getKitsConfig().contains("Kits.交换者")) {
            plugin.getKitsConfig().set("Kits.交换者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.交换者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.交换者" + ".Price", 1250);
            plugin.getKitsConfig().set("Kits.交换者" + ".Upgrade-Price", 100);
            // SNOWBALL as the Item, where v112Kits writes SNOW_BALL.
            plugin.getKitsConfig().set("Kits.交换者" + ".Item", "SNOWBALL");
            plugin.getKitsConfig().set("Kits.交换者" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("交换者", "LEATHER_HELMET : color:白色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> itemsSwitcher = new ArrayList<String>();
            itemsSwitcher.add("IRON_SWORD:1 : enchant:sharpness:1");
            itemsSwitcher.add("SNOWBALL:16 : name:&2Right Click To Use");
            for (int i = 0; i < 5; i++) {
                itemsSwitcher.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.交换者.items", itemsSwitcher);
            plugin.getKitsConfig().set("Kits.交换者.items", itemsSwitcher);
            List<String> loreSwitcher = new ArrayList<String>();
            loreSwitcher.add("抛出雪球如果砸中人的话可以交换位置！!");
            plugin.getKitsConfig().set("Kits.交换者.lore", loreSwitcher);
            plugin.getKitsConfig().set("Kits." + "交换者" + ".Abilities", Arrays.asList("Switcher"));
            plugin.getKitsConfig().set("Kits." + "交换者" + ".Potion-Effects", "[]");
        }
        // 雷神 at price 750.
        if (!plugin.getKitsConfig().contains("Kits.雷神")) {
            plugin.getKitsConfig().set("Kits.雷神" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.雷神" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.雷神" + ".Price", 750);
            plugin.getKitsConfig().set("Kits.雷神" + ".Upgrade-Price", 175);
            // WOODEN_AXE as the Item, where v112Kits writes WOOD_AXE.
            plugin.getKitsConfig().set("Kits.雷神" + ".Item", "WOODEN_AXE");
            plugin.getKitsConfig().set("Kits.雷神" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("雷神", "LEATHER_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> itemsThor = new ArrayList<String>();
            itemsThor.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            itemsThor.add("WOODEN_AXE:1 : name:&2Right Click To Use");
            for (int i = 0; i < 5; i++) {
                itemsThor.add("MUSHROOM_STEW:1");//Soups
            }
            plugin.getKitsConfig().set("Kits.雷神.items", itemsThor);
            List<String> loreThor = new ArrayList<String>();
            loreThor.add("右键一把木斧召唤出闪电，雷神审判！");
            plugin.getKitsConfig().set("Kits.雷神.lore", loreThor);
            plugin.getKitsConfig().set("Kits." + "雷神" + ".Abilities", Arrays.asList("Thor"));
            plugin.getKitsConfig().set("Kits." + "雷神" + ".Potion-Effects", "[]");
        }
        // 维京海盗 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.维京海盗")) {
            plugin.getKitsConfig().set("Kits.维京海盗" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.维京海盗" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.维京海盗" + ".Price", 400);
            plugin.getKitsConfig().set("Kits.维京海盗" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.维京海盗" + ".Item", "DIAMOND_AXE");
            plugin.getKitsConfig().set("Kits.维京海盗" + ".ItemMeta", "amount:1 : durability:0 : enchant:锋利:2");
            plugin.loadKitArmor("维京海盗", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> itemsViking = new ArrayList<String>();
            itemsViking.add("DIAMOND_AXE:1 : enchant:sharpness:2");//Axe
            for (int i = 0; i < 5; i++) {
                itemsViking.add("MUSHROOM_STEW:1");//Soups
            }
            plugin.getKitsConfig().set("Kits.维京海盗.items", itemsViking);
            List<String> loreViking = new ArrayList<String>();
            loreViking.add("有一把非常基础的钻石斧!");
            plugin.getKitsConfig().set("Kits.维京海盗.lore", loreViking);
            plugin.getKitsConfig().set("Kits." + "维京海盗" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "维京海盗" + ".Potion-Effects", "[]");
        }
        // 坦克 at price 1299 with SLOW at level 2.
        if (!plugin.getKitsConfig().contains("Kits.坦克")) {
            plugin.getKitsConfig().set("Kits.坦克" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.坦克" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.坦克" + ".Price", 1299);
            plugin.getKitsConfig().set("Kits.坦克" + ".Upgrade-Price", 300);
            plugin.getKitsConfig().set("Kits.坦克" + ".Item", "DIAMOND_CHESTPLATE");
            plugin.getKitsConfig().set("Kits.坦克" + ".ItemMeta", "amount:1 : durability:0 : enchant:保护:1");
            plugin.loadKitArmor("坦克", "DIAMOND_HELMET", "DIAMOND_CHESTPLATE", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS : enchant:保护:1");
            List<String> items = new ArrayList<String>();
            items.add("STONE_SWORD:1 : enchant:锋利:2");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.坦克.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("拥有最坚硬的铠甲，无刃可破");
            lore.add("但是有缓慢II的负面效果！");
            plugin.getKitsConfig().set("Kits.坦克.lore", lore);
            plugin.getKitsConfig().set("Kits." + "坦克" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "坦克" + ".Potion-Effects", Arrays.asList("SLOW : forever : 2"));
        }
        // 自杀者 at price 800.
        if (!plugin.getKitsConfig().contains("Kits.自杀者")) {
            plugin.getKitsConfig().set("Kits.自杀者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.自杀者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.自杀者" + ".Price", 800);
            plugin.getKitsConfig().set("Kits.自杀者" + ".Upgrade-Price", 200);
            // REDSTONE_TORCH as the Item, where v112Kits writes REDSTONE_TORCH_ON.
            plugin.getKitsConfig().set("Kits.自杀者" + ".Item", "REDSTONE_TORCH");
            plugin.getKitsConfig().set("Kits.自杀者" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("自杀者", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.自杀者.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("死后生成TNT!");
            lore.add("法轮功万岁！！！");
            plugin.getKitsConfig().set("Kits.自杀者.lore", lore);
            plugin.getKitsConfig().set("Kits." + "自杀者" + ".Abilities", Arrays.asList("Suicidal"));
            plugin.getKitsConfig().set("Kits." + "自杀者" + ".Potion-Effects", "[]");
        }
        // 刽子手 keeps the top Price of 3000 and Upgrade-Price of 500.
        if (!plugin.getKitsConfig().contains("Kits.刽子手")) {
            plugin.getKitsConfig().set("Kits.刽子手" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.刽子手" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.刽子手" + ".Price", 3000);
            plugin.getKitsConfig().set("Kits.刽子手" + ".Upgrade-Price", 500);
            plugin.getKitsConfig().set("Kits.刽子手" + ".Item", "REDSTONE");
            plugin.getKitsConfig().set("Kits.刽子手" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("刽子手", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.刽子手.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("你曾经是一名专门管死刑的人");
            lore.add("杀人如砍麻，每次杀死玩家获得速度I和力量I 25 秒！");
            plugin.getKitsConfig().set("Kits.刽子手.lore", lore);
            plugin.getKitsConfig().set("Kits." + "刽子手" + ".Abilities", Arrays.asList("Berzerk"));
            plugin.getKitsConfig().set("Kits." + "刽子手" + ".Potion-Effects", "[]");
        }
        // 剧毒蛇女 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.剧毒蛇女")) {
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".Price", 1200);
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".Item", "MAGMA_CREAM");
            plugin.getKitsConfig().set("Kits.剧毒蛇女" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("剧毒蛇女", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.剧毒蛇女.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("攻击玩家有几率造成玩家中毒！");
            plugin.getKitsConfig().set("Kits.剧毒蛇女.lore", lore);
            plugin.getKitsConfig().set("Kits." + "剧毒蛇女" + ".Abilities", Arrays.asList("Viper"));
            plugin.getKitsConfig().set("Kits." + "剧毒蛇女" + ".Potion-Effects", "[]");
        }
        // 灵魂收割者 at price 2000.
        if (!plugin.getKitsConfig().contains("Kits.灵魂收割者")) {
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".Price", 2000);
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".Upgrade-Price", 300);
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".Item", "GOLDEN_APPLE");
            plugin.getKitsConfig().set("Kits.灵魂收割者" + ".ItemMeta", "amount:1 : durability:0");
            // GOLDEN_HELMET and GOLDEN_BOOTS, where v112Kits writes GOLD_HELMET and GOLD_BOOTS.
            plugin.loadKitArmor("灵魂收割者", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "GOLDEN_BOOTS");
            List<String> items = new ArrayList<String>();
            // GOLDEN_SWORD with sharpness 3 and unbreaking 9, the same enchants as in v112Kits.
            items.add("GOLDEN_SWORD:1 : enchant:sharpness:3 : enchant:unbreaking:9");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.灵魂收割者.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("击中目标将有1/10的几率");
            lore.add("从一个目标偷取生命值并用它");
            lore.add("来治愈你的2点生命值（1心）");
            plugin.getKitsConfig().set("Kits.灵魂收割者.lore", lore);
            plugin.getKitsConfig().set("Kits." + "灵魂收割者" + ".Abilities", Arrays.asList("Soulstealer"));
            plugin.getKitsConfig().set("Kits." + "灵魂收割者" + ".Potion-Effects", "[]");
        }
        // 丈二和尚 at price 1800.
        if (!plugin.getKitsConfig().contains("Kits.丈二和尚")) {
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".Price", 1800);
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".Upgrade-Price", 300);
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".Item", "BLAZE_ROD");
            plugin.getKitsConfig().set("Kits.丈二和尚" + ".ItemMeta", "amount:1 : durability:0");
            // GOLDEN_LEGGINGS, where v112Kits writes GOLD_LEGGINGS.
            plugin.loadKitArmor("丈二和尚", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "GOLDEN_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("IRON_SWORD:1");//Sword
            items.add("BLAZE_ROD:1 : name:&b让别人摸不着头脑的东西 : lore: 右键玩家来使用!");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.丈二和尚.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("右键单击烈焰棒将使玩家手上的东西随机切换至一个快捷栏！");
            plugin.getKitsConfig().set("Kits.丈二和尚.lore", lore);
            plugin.getKitsConfig().set("Kits." + "丈二和尚" + ".Abilities", Arrays.asList("Monk"));
            plugin.getKitsConfig().set("Kits." + "丈二和尚" + ".Potion-Effects", "[]");
        }
        // 死神 at price 1350.
        if (!plugin.getKitsConfig().contains("Kits.死神")) {
            plugin.getKitsConfig().set("Kits.死神" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.死神" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.死神" + ".Price", 1350);
            plugin.getKitsConfig().set("Kits.死神" + ".Upgrade-Price", 250);
            // WOODEN_HOE as the Item, where v112Kits writes WOOD_HOE.
            plugin.getKitsConfig().set("Kits.死神" + ".Item", "WOODEN_HOE");
            plugin.getKitsConfig().set("Kits.死神" + ".ItemMeta", "amount:1 : durability:0 : enchant:击退:2");
            plugin.loadKitArmor("死神", "DIAMOND_HELMET", "LEATHER_CHESTPLATE : color:黑色", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            items.add("WOODEN_HOE:1 : name:&7死神 : lore: 攻击玩家来使用!");//Hoe
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.死神.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("用锄头打一个玩家会给自己再生IV和给他们凋零的效果！");
            plugin.getKitsConfig().set("Kits.死神.lore", lore);
            plugin.getKitsConfig().set("Kits." + "死神" + ".Abilities", Arrays.asList("Reaper"));
            plugin.getKitsConfig().set("Kits." + "死神" + ".Potion-Effects", "[]");
        }
        // 蜗牛神 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.蜗牛神")) {
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".Price", 1000);
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".Upgrade-Price", 250);
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".Item", "STRING");
            plugin.getKitsConfig().set("Kits.蜗牛神" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("蜗牛神", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.蜗牛神.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("攻击一个玩家有1/10的几率给予缓慢II给玩家！");
            plugin.getKitsConfig().set("Kits.蜗牛神.lore", lore);
            plugin.getKitsConfig().set("Kits." + "蜗牛神" + ".Abilities", Arrays.asList("Snail"));
            plugin.getKitsConfig().set("Kits." + "蜗牛神" + ".Potion-Effects", "[]");
        }
        // 忍者 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.忍者")) {
            plugin.getKitsConfig().set("Kits.忍者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.忍者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.忍者" + ".Price", 400);
            plugin.getKitsConfig().set("Kits.忍者" + ".Upgrade-Price", 125);
            plugin.getKitsConfig().set("Kits.忍者" + ".Item", "NETHER_STAR");
            plugin.getKitsConfig().set("Kits.忍者" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("忍者", "CHAINMAIL_HELMET", "CHAINMAIL_CHESTPLATE", "IRON_LEGGINGS", "CHAINMAIL_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.忍者.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("拥有轻便如轻叶的套装，加上速度II效果！");
            plugin.getKitsConfig().set("Kits.忍者.lore", lore);
            plugin.getKitsConfig().set("Kits." + "忍者" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "忍者" + ".Potion-Effects", Arrays.asList("SPEED : forever : 2"));
        }
        // 亡灵法师 at price 1900.
        if (!plugin.getKitsConfig().contains("Kits.亡灵法师")) {
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".Price", 1900);
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".Upgrade-Price", 200);
            // ZOMBIE_HEAD as the Item, while the ItemMeta still carries durability 2 as in
            // v112Kits, where the Item is SKULL_ITEM.
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".Item", "ZOMBIE_HEAD");
            plugin.getKitsConfig().set("Kits.亡灵法师" + ".ItemMeta", "amount:1 : durability:2 : enchant:耐久:10");
            plugin.loadKitArmor("亡灵法师", "IRON_HELMET", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:浅绿色", "CHAINMAIL_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");
            // GOLDEN_HOE, where v112Kits writes GOLD_HOE.
            items.add("GOLDEN_HOE:1 : name:&bSummoner : lore:Hit a player with this to summon the undead!");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.亡灵法师.items", items);
            List<String> lore = new ArrayList<String>();
            lore.clear();
            lore.add("攻击一个玩家可以召唤一群僵尸");
            lore.add("因为害怕阳气，它们十秒后会遁入黑暗！");
            plugin.getKitsConfig().set("Kits.亡灵法师.lore", lore);
            plugin.getKitsConfig().set("Kits." + "亡灵法师" + ".Abilities", Arrays.asList("Necromancer"));
            plugin.getKitsConfig().set("Kits." + "亡灵法师" + ".Potion-Effects", "[]");
        }
        // 乌龟 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.乌龟")) {
            plugin.getKitsConfig().set("Kits.乌龟" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.乌龟" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.乌龟" + ".Price", 800);
            plugin.getKitsConfig().set("Kits.乌龟" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.乌龟" + ".Item", "IRON_CHESTPLATE");
            plugin.getKitsConfig().set("Kits.乌龟" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("乌龟", "IRON_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.乌龟.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("如果您按住了潜行键可以吸收1心的伤害！");
            plugin.getKitsConfig().set("Kits.乌龟.lore", lore);
            plugin.getKitsConfig().set("Kits." + "乌龟" + ".Abilities", Arrays.asList("Turtle"));
            plugin.getKitsConfig().set("Kits." + "乌龟" + ".Potion-Effects", "[]");
        }
        // 吸血鬼 keeps the 橙色 boots of v112Kits.
        if (!plugin.getKitsConfig().contains("Kits.吸血鬼")) {
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".Price", 650);
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".Item", "GHAST_TEAR");
            plugin.getKitsConfig().set("Kits.吸血鬼" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("吸血鬼", "DIAMOND_HELMET", "CHAINMAIL_CHESTPLATE", "CHAINMAIL_LEGGINGS", "LEATHER_BOOTS : color:橙色");
            List<String> items = new ArrayList<String>();
            items.add("IRON_SWORD:1 : enchant:sharpness:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.吸血鬼.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("当您杀死一个玩家您将获取额外的生命值！");
            plugin.getKitsConfig().set("Kits.吸血鬼.lore", lore);
            plugin.getKitsConfig().set("Kits." + "吸血鬼" + ".Abilities", Arrays.asList("Vampire"));
            plugin.getKitsConfig().set("Kits." + "吸血鬼" + ".Potion-Effects", "[]");
        }
        // 哈迪斯 at price 1299.
        if (!plugin.getKitsConfig().contains("Kits.哈迪斯")) {
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".Price", 1299);
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".Item", "BONE");
            plugin.getKitsConfig().set("Kits.哈迪斯" + ".ItemMeta", "amount:1 : durability:0");
            // GOLDEN_HELMET with 银色 boots, where v112Kits writes GOLD_HELMET.
            plugin.loadKitArmor("哈迪斯", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:银色");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:sharpness:1");//Sword
            items.add("BONE:1 : name:&cSummoning bone");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.哈迪斯.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("召唤哈迪斯猎犬来帮您！");
            plugin.getKitsConfig().set("Kits.哈迪斯.lore", lore);
            plugin.getKitsConfig().set("Kits." + "哈迪斯" + ".Abilities", Arrays.asList("Hades"));
            plugin.getKitsConfig().set("Kits." + "哈迪斯" + ".Potion-Effects", "[]");
        }
        // 火龙 at price 1300 with permanent fire resistance.
        if (!plugin.getKitsConfig().contains("Kits.火龙")) {
            plugin.getKitsConfig().set("Kits.火龙" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.火龙" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.火龙" + ".Price", 1300);
            plugin.getKitsConfig().set("Kits.火龙" + ".Upgrade-Price", 200);
            // FIRE_CHARGE as the Item, where v112Kits writes FIREBALL.
            plugin.getKitsConfig().set("Kits.火龙" + ".Item", "FIRE_CHARGE");
            plugin.getKitsConfig().set("Kits.火龙" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("火龙", "LEATHER_HELMET : color:红色", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:红色");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            // Six fire charges carrying the same enchant, name and lore options as in v112Kits.
            items.add("FIRE_CHARGE:6 : enchant:耐久:1 : name:火龙咆哮！ : lore:&3给多一点，免得刷没了");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.火龙.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("刹那间，你化身为一条火龙");
            lore.add("主宰着世间万物.......");
            lore.add("还怕浴火焚身?这是不存在的！");
            lore.add("右键火焰弹对附近玩家造成火焰伤害！");
            plugin.getKitsConfig().set("Kits.火龙.lore", lore);
            plugin.getKitsConfig().set("Kits." + "火龙" + ".Abilities", Arrays.asList("FireDragon"));
            plugin.getKitsConfig().set("Kits." + "火龙" + ".Potion-Effects", Arrays.asList("FIRE_RESISTANCE : forever : 1"));
        }
        // 蜘蛛侠 at price 550.
        if (!plugin.getKitsConfig().contains("Kits.蜘蛛侠")) {
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".Price", 550);
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".Upgrade-Price", 200);
            // COBWEB as the Item, where v112Kits writes WEB.
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".Item", "COBWEB");
            plugin.getKitsConfig().set("Kits.蜘蛛侠" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("蜘蛛侠", "IRON_HELMET", "LEATHER_CHESTPLATE : color:蓝色", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            items.add("COBWEB:1 : name:&a蜘蛛缠绕！");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.蜘蛛侠.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("抛出蜘蛛丝，砸中玩家的话，使其动弹不得！");
            plugin.getKitsConfig().set("Kits.蜘蛛侠.lore", lore);
            plugin.getKitsConfig().set("Kits." + "蜘蛛侠" + ".Abilities", Arrays.asList("SpiderMan"));
            plugin.getKitsConfig().set("Kits." + "蜘蛛侠" + ".Potion-Effects", "[]");
        }
        // 骑士 at price 550.
        if (!plugin.getKitsConfig().contains("Kits.骑士")) {
            plugin.getKitsConfig().set("Kits.骑士" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.骑士" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.骑士" + ".Price", 550);
            plugin.getKitsConfig().set("Kits.骑士" + ".Upgrade-Price", 200);
            // DIAMOND_HORSE_ARMOR as the Item, where v112Kits writes DIAMOND_BARDING.
            plugin.getKitsConfig().set("Kits.骑士" + ".Item", "DIAMOND_HORSE_ARMOR");
            plugin.getKitsConfig().set("Kits.骑士" + ".ItemMeta", "amount:1 : durability:0");
            plugin.loadKitArmor("骑士", "IRON_HELMET", "LEATHER_CHESTPLATE : color:青色", "DIAMOND_LEGGINGS", "DIAMOND_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            items.add("DIAMOND_HORSE_ARMOR:1 : name:&a右键召唤战马!");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.骑士.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("召唤一匹战马与您并肩战斗！");
            plugin.getKitsConfig().set("Kits.骑士.lore", lore);
            plugin.getKitsConfig().set("Kits." + "骑士" + ".Abilities", Arrays.asList("Knight"));
            plugin.getKitsConfig().set("Kits." + "骑士" + ".Potion-Effects", "[]");
        }
        // 骑鸟者 matches v112Kits apart from the stew spelling.
        if (!plugin.getKitsConfig().contains("Kits.骑鸟者")) {
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".Price", 550);
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".Item", "FEATHER");
            plugin.getKitsConfig().set("Kits.骑鸟者" + ".ItemMeta", "amount:1 : durability:0 : enchant:耐久:3 : enchant:冲击:4");
            plugin.loadKitArmor("骑鸟者", "LEATHER_HELMET : color:黄色 : enchant:耐久:1", "CHAINMAIL_CHESTPLATE : enchant:保护:1", "IRON_LEGGINGS", "CHAINMAIL_BOOTS : enchant:保护:1");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            items.add("BOW:1 : enchant:耐久:3");
            items.add("ARROW:64");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");    //Soups
            }
            plugin.getKitsConfig().set("Kits.骑鸟者.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("骑着鸟周游世界吧！");
            lore.add("使用弓发射一只鸟！");
            plugin.getKitsConfig().set("Kits.骑鸟者.lore", lore);
            plugin.getKitsConfig().set("Kits." + "骑鸟者" + ".Abilities", Arrays.asList("Climber"));
            plugin.getKitsConfig().set("Kits." + "骑鸟者" + ".Potion-Effects", "[]");
        }
        // 矿工 keeps the mixed 黄色 and yellow colour names of v112Kits.
        if (!plugin.getKitsConfig().contains("Kits.矿工")) {
            plugin.getKitsConfig().set("Kits.矿工" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.矿工" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.矿工" + ".Price", 550);
            plugin.getKitsConfig().set("Kits.矿工" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.矿工" + ".Item", "LEATHER_HELMET");
            plugin.getKitsConfig().set("Kits.矿工" + ".ItemMeta", "amount:1 : durability:0 : color:黄色");
            plugin.loadKitArmor("矿工", "LEATHER_HELMET : color:黄色", "LEATHER_CHESTPLATE : color:黄色", "LEATHER_LEGGINGS : color:yellow", "LEATHER_BOOTS : color:yellow");
            List<String> items = new ArrayList<String>();
            items.add("STONE_SWORD:1 : enchant:耐久:3");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");    //Soups
            }
            plugin.getKitsConfig().set("Kits.矿工.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("长年累月在矿洞中生活");
            lore.add("以至于练就了一身的本领");
            lore.add("速度、夜视、力量 ！");
            plugin.getKitsConfig().set("Kits.矿工.lore", lore);
            plugin.getKitsConfig().set("Kits." + "矿工" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "矿工" + ".Potion-Effects", Arrays.asList("NIGHT_VISION : forever : 1",
                    "SPEED : forever : 1",
                    "INCREASE_DAMAGE : forever : 1"));
        }
        // 幽灵 at price 500, wearing no armor.
        if (!plugin.getKitsConfig().contains("Kits.幽灵")) {
            plugin.getKitsConfig().set("Kits.幽灵" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.幽灵" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.幽灵" + ".Price", 500);
            plugin.getKitsConfig().set("Kits.幽灵" + ".Upgrade-Price", 200);
            plugin.getKitsConfig().set("Kits.幽灵" + ".Item", "POTION");
            // The same durability 8270 option string as in v112Kits.
            plugin.getKitsConfig().set("Kits.幽灵" + ".ItemMeta", "amount:1 : durability:8270");
            plugin.loadKitArmor("幽灵", "AIR", "AIR", "AIR", "AIR");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1 : enchant:锋利:1");//Sword
            items.add("AIR");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.幽灵.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("废寝忘食的学习忍术");
            lore.add("以至于你学会了隐身术");
            lore.add("体验悄无声息杀人的快感吧！");
            plugin.getKitsConfig().set("Kits.幽灵.lore", lore);
            plugin.getKitsConfig().set("Kits." + "幽灵" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "幽灵" + ".Potion-Effects", Arrays.asList("INVISIBILITY : forever : 1"));
        }
        // 刺客 at price 700.
        if (!plugin.getKitsConfig().contains("Kits.刺客")) {
            plugin.getKitsConfig().set("Kits.刺客" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.刺客" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.刺客" + ".Price", 700);
            plugin.getKitsConfig().set("Kits.刺客" + ".Upgrade-Price", 200);
            // GOLDEN_SWORD as the Item, where v112Kits writes GOLD_SWORD; durability 678 and 锋利 22
            // are unchanged.
            plugin.getKitsConfig().set("Kits.刺客" + ".Item", "GOLDEN_SWORD");
            plugin.getKitsConfig().set("Kits.刺客" + ".ItemMeta", "amount:1 : durability:678 : enchant:锋利:22");
            plugin.loadKitArmor("刺客", "LEATHER_HELMET : color:红色", "IRON_CHESTPLATE", "LEATHER_LEGGINGS : color:红色", "CHAINMAIL_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            // The extra 666 field and 锋利 22 are carried over unchanged from v112Kits.
            items.add("GOLDEN_SWORD:1:666 : enchant:锋利:22 : name:&6刺客信条！");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.刺客.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("风萧萧兮易水寒，");
            lore.add("壮士一去不复返。");
            lore.add("来人，抓刺客！...");
            lore.add("你将获得一把致命的剑，");
            lore.add("但只能使用一次！");
            plugin.getKitsConfig().set("Kits.刺客.lore", lore);
            plugin.getKitsConfig().set("Kits." + "刺客" + ".Abilities", "[]");
            plugin.getKitsConfig().set("Kits." + "刺客" + ".Potion-Effects", "[]");
        }
        // 浩克 at price 1000.
        if (!plugin.getKitsConfig().contains("Kits.浩克")) {
            plugin.getKitsConfig().set("Kits.浩克" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.浩克" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.浩克" + ".Price", 1000);
            plugin.getKitsConfig().set("Kits.浩克" + ".Upgrade-Price", 200);
            // PLAYER_HEAD with durability 4 in the ItemMeta, while the item list below names
            // CREEPER_HEAD directly; v112Kits uses SKULL_ITEM for both.
            plugin.getKitsConfig().set("Kits.浩克" + ".Item", "PLAYER_HEAD");
            plugin.getKitsConfig().set("Kits.浩克" + ".ItemMeta", "amount:1 : durability:4");
            plugin.loadKitArmor("浩克", "LEATHER_HELMET : color:green", "DIAMOND_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:green");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            // CREEPER_HEAD needs no extra numeric field, unlike the SKULL_ITEM:1:4 entry of
            // v112Kits.
            items.add("CREEPER_HEAD:1");//Creeper
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.浩克.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("你拥有通天神力");
            lore.add("可以把附近的人都炸飞");
            lore.add("没错，就是绿巨人浩克");
            plugin.getKitsConfig().set("Kits.浩克.lore", lore);
            plugin.getKitsConfig().set("Kits." + "浩克" + ".Abilities", Arrays.asList("Hulk"));
            plugin.getKitsConfig().set("Kits." + "浩克" + ".Potion-Effects", "[]");
        }
        // 项羽 at price 750.
        if (!plugin.getKitsConfig().contains("Kits.项羽")) {
            plugin.getKitsConfig().set("Kits.项羽" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.项羽" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.项羽" + ".Price", 750);
            plugin.getKitsConfig().set("Kits.项羽" + ".Upgrade-Price", 200);
            // PLAYER_HEAD with durability 3, where v112Kits writes SKULL_ITEM with the same
            // durability.
            plugin.getKitsConfig().set("Kits.项羽" + ".Item", "PLAYER_HEAD");
            plugin.getKitsConfig().set("Kits.项羽" + ".ItemMeta", "amount:1 : durability:3");
            plugin.loadKitArmor("项羽", "GOLDEN_HELMET", "IRON_CHESTPLATE", "IRON_LEGGINGS", "IRON_BOOTS");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");//Sword
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.项羽.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("兵力差距又如何？人挡杀人，佛挡杀佛！");
            lore.add("在血量低于50%时，减免受到伤害40%");
            lore.add("攻击时对目标造成额外一心真实伤害，9秒触发一次");
            plugin.getKitsConfig().set("Kits.项羽.lore", lore);
            plugin.getKitsConfig().set("Kits." + "项羽" + ".Abilities", Arrays.asList("Overlord"));
            plugin.getKitsConfig().set("Kits." + "项羽" + ".Potion-Effects", "[]");
        }

        // 时间掌控者 at price 1000, the last of the 35 kits.
        if (!plugin.getKitsConfig().contains("Kits.时间掌控者")) {
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".Enabled", true);
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".Use-Permission", false);
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".Price", 1000);
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".Upgrade-Price", 200);
            // CLOCK as the Item, where v112Kits writes WATCH.
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".Item", "CLOCK");
            plugin.getKitsConfig().set("Kits.时间掌控者" + ".ItemMeta", "amount:1");
            plugin.loadKitArmor("时间掌控者", "LEATHER_HELMET : color:灰色", "IRON_CHESTPLATE", "IRON_LEGGINGS", "LEATHER_BOOTS : color:灰色");
            List<String> items = new ArrayList<String>();
            items.add("DIAMOND_SWORD:1");
            // CLOCK with the same name and 保护 enchant that v112Kits gives the watch.
            items.add("CLOCK:1 : name:&c时光静止 : enchant:保护:1");
            for (int i = 0; i < 5; i++) {
                items.add("MUSHROOM_STEW:1");
            }
            plugin.getKitsConfig().set("Kits.时间掌控者.items", items);
            List<String> lore = new ArrayList<String>();
            lore.add("你拥有掌握时间的能力，你可以");
            lore.add("使用一个魔法钟表来使附近玩家");
            lore.add("静止不动，也无法跳跃，持续5秒");
            plugin.getKitsConfig().set("Kits.时间掌控者.lore", lore);
            plugin.getKitsConfig().set("Kits." + "时间掌控者" + ".Abilities", Arrays.asList("Timelord"));
            plugin.getKitsConfig().set("Kits." + "时间掌控者" + ".Potion-Effects", "[]");
        }
    }
}
