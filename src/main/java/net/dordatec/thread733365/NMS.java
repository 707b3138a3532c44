/*
 * Gives the rest of the plugin one place to get Material and Sound values whose names differ
 * between servers before and after 1.13, along with the shared yes/no/choose menu items. The
 * server release is parsed once, at class load, from the CraftBukkit package name into the static
 * fields, and every is113up check compares against that number. Each getter looks items up by name
 * string, so the class still loads where the other release's constant is absent. A getter returns
 * AIR when its type or colour argument matches no branch. The constructor builds the menu items,
 * creates Litters and fills the sound fields, and setUpKits writes the default kits once per
 * config.
 */
package net.dordatec.thread733365;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NMS {
	/**
	 * Replaces the dots with commas, splits, and takes the fourth segment of the server class's
	 * package, so a package ending in v1_13_R2 yields v1_13_R2.
	 */
	public static final String VERSION = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
	/**
	 * Strips the v and everything from _R on, so v1_13_R2 becomes 1_13.
	 */
	public static final String MCVERSION = VERSION.replace("v", "").split("_R")[0];
	/**
	 * Removes the underscores and parses the rest, so 1_13 becomes 113 and 1_12 becomes 112. The
	 * is113up check and setUpKits both compare against this number.
	 */
	public static final int MCVERSION1 = Integer.valueOf(MCVERSION.replace("_", ""));
	public main plugin;
	
	public ItemStack yes;
	public ItemStack no;
	public ItemStack choose;
	
	public Sound ITEM_PICKUP;
	public Sound WITHER_SHOOT;
	public Sound CLICK;
	public Sound WITHER_SPAWN;
	public Sound ANVIL_LAND;
	
	@SuppressWarnings("deprecation")
	public NMS(main plugin) {
		this.plugin=plugin;
		// Before 1.13, getWool returns plain WOOL for both items, so on those servers the short
		// damage values given here are what set the two items apart.
		this.yes = plugin.setName(new ItemStack(getWool(2), 1, (short) 5), "§2 是 ");
		this.no = plugin.setName(new ItemStack(getWool(1), 1, (short) 14), "§c 否 ");
		this.choose = new ItemStack(Material.SIGN);
		// Litters is constructed here, so it already exists before any setUpKits call is made
		// through this object.
		new Litters(plugin);
		loadSounds();
	}
	public void loadSounds() {
		// Sound.valueOf throws IllegalArgumentException for a name the running server's enum
		// lacks. The first missing new-style name therefore jumps to the catch block, which
		// reassigns all five fields from the older names, including any already set here.
		try {
			//新版本的音效名
			WITHER_SHOOT = Sound.valueOf("ENTITY_WITHER_SHOOT");
			CLICK = Sound.valueOf("UI_BUTTON_CLICK");
			WITHER_SPAWN = Sound.valueOf("ENTITY_WITHER_SPAWN");
			ANVIL_LAND = Sound.valueOf("BLOCK_ANVIL_LAND");
			ITEM_PICKUP = Sound.valueOf("ENTITY_ITEM_PICKUP");
		}catch(IllegalArgumentException ex) {
			//找不到新名字时改用旧版本的音效名
			WITHER_SHOOT = Sound.valueOf("WITHER_SHOOT");
			CLICK = Sound.valueOf("CLICK");
			WITHER_SPAWN = Sound.valueOf("WITHER_SPAWN");
			ANVIL_LAND = Sound.valueOf("ANVIL_LAND");
			ITEM_PICKUP = Sound.valueOf("ITEM_PICKUP");
		}
	}



	/**
	 * Prints the raw package segment and the parsed number to the console, showing what the static
	 * parsing produced.
	 */
	public void test() {
		Bukkit.getConsoleSender().sendMessage("§cNMS包名： "+VERSION);
		Bukkit.getConsoleSender().sendMessage("§cMC版本： "+MCVERSION1);
	}//测试
	/**
	 * Sound.valueOf is evaluated only on the branch chosen for the detected release.
	 */
	public Sound getPling() {
		Sound s; 
		if(is113up()) s = Sound.valueOf("BLOCK_NOTE_BLOCK_PLING");//BLOCK_NOTE_BLOCK_PLING_1.13以上
		else s = Sound.valueOf("BLOCK_NOTE_PLING");//BLOCK_NOTE_PLING_1.12以下
		return s;
	}
	/**
	 * Plays three firework sounds at the player's own location, all with the same volume and pitch
	 * arguments, using the naming for the detected release.
	 */
	public void excfireWorkSounds(Player p) {
		//fireworksound
		if(is113up()) {
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_ROCKET_LAUNCH"), 5, 5);
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_ROCKET_LARGE_BLAST"), 5, 5);
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_ROCKET_BLAST_FAR"), 5, 5);
		}else {
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_LAUNCH"), 5, 5);
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_LARGE_BLAST"), 5, 5);
			p.playSound(p.getLocation(), Sound.valueOf("ENTITY_FIREWORK_BLAST_FAR"), 5, 5);
		}
	}
	public Material getFireWork() {
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("FIREWORK_ROCKET");//FIREWORK_ROCKET 1.13以上
		else im = Material.getMaterial("FIREWORK");//FIREWORK 1.12以下
		return im;
	}
	/**
	 * On 1.13 and later, types 1 to 5 select a specific head and any other value gives
	 * PLAYER_HEAD. Before 1.13 the type is ignored and SKULL_ITEM is returned for every type.
	 */
	public Material getSkull(int type) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			//头颅
			if(type==1) {//CREEPER_HEAD
				im = Material.getMaterial("CREEPER_HEAD");
			}else if(type==2) {//PLAYER_HEAD
				im = Material.getMaterial("PLAYER_HEAD");
			}else if(type==3) {//ZOMBIE_HEAD
				im = Material.getMaterial("ZOMBIE_HEAD");
			}else if(type==4) {//SKELETON_SKULL
				im = Material.getMaterial("SKELETON_SKULL");
			}else if(type==5) {//WITHER_SKELETON_SKULL
				im = Material.getMaterial("WITHER_SKELETON_SKULL");
			}else {//PLAYER_HEAD
				im = Material.getMaterial("PLAYER_HEAD");
			}
		}else {//1.12以下
			im = Material.getMaterial("SKULL_ITEM");//SKULL_ITEM
		}
		return im;
	}
	/**
	 * On 1.13 and later, only the colour string 绿色 maps to a pane and any other string leaves AIR.
	 * Before 1.13 the colour is ignored and the single STAINED_GLASS_PANE material is returned.
	 */
	public Material getGlassPane(String color) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			//玻璃板
			switch(color){
			case "绿色" : im = Material.getMaterial("GREEN_STAINED_GLASS_PANE");break;
			}
		}else {//1.12以下
			im = Material.getMaterial("STAINED_GLASS_PANE");
		}
		return im;
	}
	/**
	 * Follows the same pattern as getGlassPane, with 橘色 as the only mapped colour.
	 */
	public Material getGlass(String color) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			//玻璃
			switch(color){
			case "橘色" : im = Material.getMaterial("ORANGE_STAINED_GLASS");break;
			}
		}else {//1.12以下
			im = Material.getMaterial("STAINED_GLASS");
		}
		return im;
	}
	public Material getRedStoneTorch() {
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("REDSTONE_TORCH");//REDSTONE_TORCH 1.13以上
		else im = Material.getMaterial("REDSTONE_TORCH_ON");//REDSTONE_TORCH_ON 1.12以下
		return im;
	}

	public Material getCobWeb() {
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("COBWEB");//COBWEB 1.13以上
		else im = Material.getMaterial("WEB");//WEB 1.12以下
		return im;
	}
	/**
	 * On 1.13 and later, colours 1, 2 and 3 give red, lime and black wool, and anything else gives
	 * AIR. Before 1.13 every colour gives WOOL.
	 */
	public Material getWool(int color) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			//羊毛
			if(color==1) {//RED_WOOL
				im = Material.getMaterial("RED_WOOL");
			}else if(color==2) {//LIME_WOOL
				im = Material.getMaterial("LIME_WOOL");
			}else if(color==3) {//BLACK_WOOL
				im = Material.getMaterial("BLACK_WOOL");
			}
		}else {//1.12以下
			im = Material.getMaterial("WOOL");//WOOL
		}
		return im;
	}
	public Material getMushRooMSoup() {
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("MUSHROOM_STEW");//MUSHROOM_STEW 1.13以上
		else im = Material.getMaterial("MUSHROOM_SOUP");//MUSHROOM_SOUP 1.12以下
		return im;
	}
	/**
	 * Runs at most once per config. The RefreshKitsYml flag is checked first and is set to true
	 * only after the kit generator has run. Both the main config and the kits config are then
	 * saved, so the flag and the kits persist together.
	 */
	public void setUpKits() {
		if(plugin.getConfig().getBoolean("RefreshKitsYml")) return;//已生成过默认职业则不执行
		// Values below 113, such as 112, take the older kit set.
		if(MCVERSION1<113) {//1.13以下
			Litters.v112Kits();
		}else {//1.13以上
			Litters.v113Kits();
		}
		plugin.getConfig().set("RefreshKitsYml", true);
		plugin.saveConfig();
		plugin.saveKitsConfig();
		plugin.logger.info("[KitBattleReload] 已经加载了默认的职业，如果手动删除默认职业将不会自动生成！重新生成需要在 config.yml 中的 RefreshKitsYml 选项设置为false！");
	}
	public boolean is113up() {
		if(MCVERSION1>=113)return true;
		return false;
	}
	public boolean is190up() {
		if(MCVERSION1>=19)return true;
		return false;
	}
	public Material getFireBall() {//FIREBALL
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("FIRE_CHARGE");//FIRE_CHARGE 1.13以上
		else im = Material.getMaterial("FIREBALL");//FIREBALL 1.12以下
		return im;
	}
	/**
	 * Types 1, 2 and 3 select diamond, gold and iron horse armour under either naming scheme, and
	 * any other value gives AIR.
	 */
	public Material getBarding(int type) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			//马铠
			if(type==1) {//DIAMOND_HORSE_ARMOR
				im = Material.getMaterial("DIAMOND_HORSE_ARMOR");
			}else if(type==2) {//GOLDEN_HORSE_ARMOR
				im = Material.getMaterial("GOLDEN_HORSE_ARMOR");
			}else if(type==3) {//IRON_HORSE_ARMOR
				im = Material.getMaterial("IRON_HORSE_ARMOR");
			}
		}else {//1.12以下
			if(type==1) {//DIAMOND_BARDING
				im = Material.getMaterial("DIAMOND_BARDING");
			}else if(type==2) {//GOLD_BARDING
				im = Material.getMaterial("GOLD_BARDING");
			}else if(type==3) {//IRON_BARDING
				im = Material.getMaterial("IRON_BARDING");
			}
		}
		return im;
	}
	public Material getClock() {
		Material im = Material.AIR;
		if(is113up()) im = Material.getMaterial("CLOCK");//CLOCK 1.13以上
		else im = Material.getMaterial("WATCH");//WATCH 1.12以下
		return im;
	}
	/**
	 * isWooden picks wood or gold, and types 1 to 5 pick sword, axe, pickaxe, hoe and shovel in
	 * that order. The same numbering holds on both sides of 1.13, and an out-of-range type gives
	 * AIR.
	 */
	public Material getWoodAndGoldTool(boolean isWooden,int type) {
		Material im = Material.AIR;
		if(is113up()) {//1.13以上
			if(isWooden) {
				//Wooden
				if(type==1) {//WOODEN_SWORD
					im = Material.getMaterial("WOODEN_SWORD");
				}else if(type==2) {//WOODEN_AXE
					im = Material.getMaterial("WOODEN_AXE");
				}else if(type==3) {//WOODEN_PICKAXE
					im = Material.getMaterial("WOODEN_PICKAXE");
				}else if(type==4) {//WOODEN_HOE
					im = Material.getMaterial("WOODEN_HOE");
				}else if(type==5) {//WOODEN_SHOVEL
					im = Material.getMaterial("WOODEN_SHOVEL");
				}
			}else {
				//Golden
				if(type==1) {//GOLDEN_SWORD
					im = Material.getMaterial("GOLDEN_SWORD");
				}else if(type==2) {//GOLDEN_AXE
					im = Material.getMaterial("GOLDEN_AXE");
				}else if(type==3) {//GOLDEN_PICKAXE
					im = Material.getMaterial("GOLDEN_PICKAXE");
				}else if(type==4) {//GOLDEN_HOE
					im = Material.getMaterial("GOLDEN_HOE");
				}else if(type==5) {//GOLDEN_SHOVEL
					im = Material.getMaterial("GOLDEN_SHOVEL");
				}
			}
		}else {//1.12以下
			if(isWooden) {
				//Wooden
				if(type==1) {//WOOD_SWORD
					im = Material.getMaterial("WOOD_SWORD");
				}else if(type==2) {//WOOD_AXE
					im = Material.getMaterial("WOOD_AXE");
				}else if(type==3) {//WOOD_PICKAXE
					im = Material.getMaterial("WOOD_PICKAXE");
				}else if(type==4) {//WOOD_HOE
					im = Material.getMaterial("WOOD_HOE");
				}else if(type==5) {//WOOD_SHOVEL
					im = Material.getMaterial("WOOD_SHOVEL");
				}
			}else {
				//Golden
				if(type==1) {//GOLD_SWORD
					im = Material.getMaterial("GOLD_SWORD");
				}else if(type==2) {//GOLD_AXE
					im = Material.getMaterial("GOLD_AXE");
				}else if(type==3) {//GOLD_PICKAXE
					im = Material.getMaterial("GOLD_PICKAXE");
				}else if(type==4) {//GOLD_HOE
					im = Material.getMaterial("GOLD_HOE");
				}else if(type==5) {//GOLD_SHOVEL
					im = Material.getMaterial("GOLD_SHOVEL");
				}
			}
		}
		return im;
	}
}
