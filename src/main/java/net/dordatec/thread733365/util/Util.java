/*
 * Builds Bukkit item stacks from the kit and upgrade YAML configurations and hands them to the
 * plugin instance stored by init. Item strings are split on " : " into a base of the form
 * MATERIAL, MATERIAL:amount or MATERIAL:amount:durability, followed by key:value fields such as
 * enchant, name, lore, color, rgb and potion settings. The inventory and armour loaders parse the
 * base first, then apply the fields they accept, logging a failure and moving on. The armour
 * loaders fill the plugin's per-slot maps, and the setup methods then join those maps into
 * four-element armour arrays, so init must run first and the per-slot loaders must run before the
 * setup methods. Smaller helpers read a page number from an inventory, replace lore, place mod
 * items in a player's inventory and test whether an item's type is outside MineCraftItems.
 */
package net.dordatec.thread733365.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.dordatec.thread733365.main;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

/**
 * All state and methods are static; every method that reads pl throws a NullPointerException if
 * init has not run yet.
 */
public class Util {
	/**
	 * Set by init and shared by every call; a second init call replaces it.
	 */
	private static main pl;
	
	//这里定义各个UI的标题
	public static String KitShopTitle = ChatColor.RED + "" + ChatColor.MAGIC+"!!"+ChatColor.AQUA+" 职业商店 "+ChatColor.RED + "" + ChatColor.MAGIC+"!!";
	public static String KitSelectTitle = "§d§l职业选择";
	public static String KitUpgradesTitle = "§d§l职业升级 - 选择一个职业";
	public static String blaze_rod_Title = "§c§l请您选择要单挑的玩家：";
	public static String book_Title = "§6§l请选择您要接受单挑邀请的玩家：";
	
	/**
	 * Must run before any loader or setup method, since they all dereference pl.
	 */
	public static void init(main plugin){
		pl = plugin;
	}
	
	//发消息
	public static void sMsg(Player p,Object msg){
		// Concatenating with an empty string turns any object into text, so a null msg is sent as
		// the text null instead of throwing.
		p.sendMessage(msg+"");
	}
	
	//通过Kits.yml内的信息创建职业物品列表实例
	public static List<ItemStack> kitItemUtil(List<String> kits,int type,Player p) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for(int i=0;i<kits.size();i++){
			String kitname = kits.get(i);
			// The trailing dot lets keys be appended directly; a kit named Archer gives
			// Kits.Archer.Item.
			String path = "Kits."+kitname+".";
			String material = pl.getKitsConfig().getString(path+"Item");
			int amount = 1;
			short durability = 0;
			// ItemMeta must be present for every listed kit: split on a null string throws and
			// ends the whole call.
			String itemMeta = pl.getKitsConfig().getString(path+"ItemMeta");
			// Fields are separated by space, colon, space; "amount:3 : durability:5" gives two
			// entries, each then split on ":" into key and values.
			String[] split = itemMeta.split(" : ");
			Map<Enchantment,Integer> enchants = new HashMap<Enchantment,Integer>();
			Color color = null;
			// Later fields of one kind overwrite earlier ones: a repeated amount or durability
			// replaces the earlier value, and color and rgb share one variable, so whichever comes
			// last wins.
			for(int s=0;s<split.length;s++){
				// Keys other than the five accepted by hasStringNBT are skipped, including name
				// and lore.
				if(hasStringNBT(split,s)){
					if(hasStringEnchant(split,s)){
						// Form enchant:NAME:LEVEL; index 1 goes to the plugin's lookup and index 2
						// is parsed as the level, so a missing or non-numeric level throws out of
						// the method.
						enchants.put(pl.getEnchantment(split[s].split(":")[1]), Integer.valueOf(split[s].split(":")[2]));
					}else if(hasStringColor(split,s)){
						color = pl.getColor(split[s].split(":")[1]);
					}else if(hasStringRGB(split,s)){
						// Form rgb:R:G:B, so rgb:255:0:0 gives Color.fromRGB(255, 0, 0); Bukkit
						// throws IllegalArgumentException for any component outside 0 to 255.
						color = Color.fromRGB(Integer.valueOf(split[s].split(":")[1]), Integer.valueOf(split[s].split(":")[2]), Integer.valueOf(split[s].split(":")[3]));
					}else if(hasStringAmount(split,s)){
						amount = Integer.valueOf(split[s].split(":")[1]);
					}else if(hasStringDurability(split,s)){
						// Parsed as int, then narrowed, so values beyond the short range wrap:
						// 40000 becomes -25536.
						durability = (short) Integer.parseInt(split[s].split(":")[1]);
					}
				}
			}
			// Material.valueOf needs the exact enum constant name; an unknown name throws
			// IllegalArgumentException and a missing Item gives a NullPointerException.
			if(type == 1){
				items.add(pl.checkKit(p,kitname,Material.valueOf(material),durability,amount,color,enchants));
			}
			if(type == 2){
				items.add(pl.checkShop(p,kitname,Material.valueOf(material),durability,amount,color,enchants));
			}
			if(type == 3){
				items.add(pl.checUpgrade(p,kitname,Material.valueOf(material),durability,amount,color,enchants));
			}
		}
		return items;
	}
	
	/**
	 * For every kit under Kits, parses the string list Kits.<kit>.items into an array and stores
	 * it in map under the kit name, replacing any earlier entry. Entries whose base fails to parse
	 * leave a null slot. Plain entries without fields must name a valid material, because their
	 * parsing runs outside any try.
	 */
	public static void loadInvItems(FileConfiguration c, HashMap<String,ItemStack[]> map){
		Logger logger = pl.logger;
        // getConfigurationSection returns null when Kits is absent, which makes this loop throw.
        for(String kit : c.getConfigurationSection("Kits").getKeys(false)){
        	ItemStack[] items = new ItemStack[36];
        	// The array length is the list size capped at 36: 40 entries give 36 slots and only
        	// the first 36 are read, while 10 entries give 10 slots.
        	if(c.getStringList("Kits."+kit+".items").size() < 36){
        		items = new ItemStack[c.getStringList("Kits."+kit+".items").size()];
        	}
        	for(int i=0;i<items.length;i++){
        		String item = c.getStringList("Kits."+kit+".items").get(i);
        		ItemStack stack = null;
        		// Entries with fields take this branch; only the part before the first " : " is
        		// the base.
        		if(item.contains(" : ")){
        			String[] split = item.split(" : ");
        			try {
					if(split[0].contains(":")){
						int amount = 1;
						short damage = 0;
						// With a colon present the amount is required; "STONE:" splits to one
						// part, the index fails and the entry is logged.
						amount = Integer.parseInt(split[0].split(":")[1]);
						if(split[0].split(":").length>2){
							damage = (short) Integer.parseInt(split[0].split(":")[2]);
						}
						stack = new ItemStack(Material.valueOf(split[0].split(":")[0]));
						stack.setDurability(damage);
						stack.setAmount(amount);
					}else{
						stack = new ItemStack(Material.valueOf(split[0]));
					}
        			} catch(Exception e) {
        				// On failure stack stays null, and that slot of the array ends up null.
        				logger.info("[KittBattleReload]"+ "在插件尝试加载" + kit + "职业的背包物品时ID时出现问题（物品ID：" + item + "）");
        			}
        			PotionType type = null;
        			boolean extended = false;
        			boolean stronger = false;
    				// Only these leather pieces accept color and rgb; for any other base those
    				// fields are skipped, which keeps the LeatherArmorMeta cast from running on
    				// other items.
    				List<String> list = Arrays.asList("LEATHER_CHESTPLATE","LEATHER_LEGGINGS","LEATHER_BOOTS","LEATHER_HELMET");
        			// Index 0 is the base, so fields start at 1; unknown keys are ignored, and
        			// each field has its own try, so one bad field does not stop the rest.
        			for(int s=1;s<split.length;s++){
        				if(split[s].split(":")[0].equalsIgnoreCase("enchant")
            					|| split[s].split(":")[0].equalsIgnoreCase("name")
            					|| split[s].split(":")[0].equalsIgnoreCase("lore")
            					|| split[s].split(":")[0].equalsIgnoreCase("color")
            					|| split[s].split(":")[0].equalsIgnoreCase("rgb")
            					|| split[s].split(":")[0].equalsIgnoreCase("potiontype")
            					|| split[s].split(":")[0].equalsIgnoreCase("potionextended")
            					|| split[s].split(":")[0].equalsIgnoreCase("potionstronger")
            					){
            				try {
								if(split[s].split(":")[0].equalsIgnoreCase("enchant")){
									pl.addEnchantment(stack, split[s].split(":")[1], Integer.valueOf(split[s].split(":")[2]));
								}else if(split[s].split(":")[0].equalsIgnoreCase("name")){
									// %colon% is turned back into ':' because a raw colon would
									// split the value; only index 1 is used, so text after a raw
									// colon is dropped.
									pl.addName(stack, split[s].split(":")[1].replaceAll("%colon%", ":"));
								}else if(split[s].split(":")[0].equalsIgnoreCase("lore")){
									pl.addLore(stack, split[s].split(":")[1].replaceAll("%colon%", ":"));
								}else if(split[s].split(":")[0].equalsIgnoreCase("color")){
				            		// Tests the material text of the base, not the built stack,
				            		// against the leather list.
				            		if(list.contains(split[0].split(":")[0])){
										LeatherArmorMeta l = (LeatherArmorMeta) stack.getItemMeta();
										l.setColor(pl.getColor(split[s].split(":")[1]));
										stack.setItemMeta(l);
				            		}
								}else if(split[s].split(":")[0].equalsIgnoreCase("rgb")){
				            		if(list.contains(split[0].split(":")[0])){
										LeatherArmorMeta l = (LeatherArmorMeta) stack.getItemMeta();
                						Color color = Color.fromRGB(Integer.valueOf(split[s].split(":")[1]), Integer.valueOf(split[s].split(":")[2]), Integer.valueOf(split[s].split(":")[3]));
                						l.setColor(color);
				            			stack.setItemMeta(l);
				            		}
								} else if (split[s].split(":")[0].equalsIgnoreCase("potiontype")
										|| split[s].split(":")[0].equalsIgnoreCase("potionextended")
										|| split[s].split(":")[0].equalsIgnoreCase("potionstronger")) {
									// Potion fields only count for the three potion materials;
									// they are collected here and applied once after the loop, so
									// their order in the entry does not matter.
									if (stack.getType().name() == "POTION"
											|| stack.getType().name() == "SPLASH_POTION"
											|| stack.getType().name() == "LINGERING_POTION") {
										if (split[s].split(":")[0].equalsIgnoreCase("potiontype")) {
											type = PotionType.valueOf(split[s].split(":")[1]);
										} else if (split[s].split(":")[0].equalsIgnoreCase("potionextended")) {
											// Boolean.valueOf is true only for "true" in any case;
											// any other text gives false.
											extended = Boolean.valueOf(split[s].split(":")[1]);
										} else if (split[s].split(":")[0].equalsIgnoreCase("potionstronger")) {
											stronger = Boolean.valueOf(split[s].split(":")[1]);
										}
									}
								}
							} catch (Exception e) {
								logger.info("[KittBattleReload]"+"在插件尝试加载" + kit + "职业的背包物品时" + item + "的NBT数据时出现问题（" + Arrays.toString(split) + "）");
							}
            			}
        			}
        			// Applied only when potiontype was given, so potionextended or potionstronger
        			// alone have no effect.
        			if(stack != null && (stack.getType().name() == "POTION" ||
								stack.getType().name() == "SPLASH_POTION" ||
								stack.getType().name() == "LINGERING_POTION")
        				&& type != null){
        				PotionMeta meta = (PotionMeta) stack.getItemMeta();
						// PotionData throws IllegalArgumentException when the type cannot be
						// extended or upgraded as asked, or when both flags are set.
						meta.setBasePotionData(new PotionData(type, extended, stronger));
						stack.setItemMeta(meta);
        			}
        			try {
        				items[i] = stack;
        			} catch(Exception e) {
						e.printStackTrace();
        			}
        		}else{
        			// Plain entry: MATERIAL, MATERIAL:amount or MATERIAL:amount:damage; a third
        			// part sets durability, otherwise it stays at the default.
        			if(item.contains(":")){
        				stack = new ItemStack(Material.valueOf(item.split(":")[0]));
        				stack.setAmount(Integer.valueOf(item.split(":")[1]));
        				if(item.split(":").length>2){
        					stack.setDurability((short) Integer.parseInt(item.split(":")[2]));
        				}
        			}else{
        				stack = new ItemStack(Material.valueOf(item));
        			}
        			try {
    					items[i] = stack;
        			} catch(Exception e) {
						e.printStackTrace();
        			}
        		}
        	}
        	// Stored even when some slots are null.
        	map.put(kit, items);
        }
    }
	
	//加载护甲
	public static void loadEquipItems(String type) {
		Logger logger = pl.logger;
		FileConfiguration c = pl.getKitsConfig();
		for(String kitname : c.getConfigurationSection("Kits").getKeys(false)){
            ItemStack itemstack = null;
            String path = "Kits."+kitname+".Armor."+type;
            // Every kit must define this armour path: getString returns null otherwise and this
            // split throws outside any try, ending the whole load.
            String itemname = c.getString(path).split(" : ")[0];
            try{
					String nbt = c.getString(path);
					if(nbt.contains(" : ")){
						// With fields, a base containing a colon must have all three parts,
						// MATERIAL:amount:durability, because index 2 is read without a length
						// check; spaces are stripped from the material and durability.
						if(nbt.split(" : ")[0].contains(":")){
	                        itemname = nbt.split(" : ")[0].split(":")[0];
	                        itemstack = new ItemStack(Material.valueOf((itemname).replaceAll(" ", "")));
	                        int durability = Integer.parseInt(nbt.split(" : ")[0].split(":")[2].replaceAll(" ", ""));
	                        itemstack.setAmount(Integer.parseInt(nbt.split(" : ")[0].split(":")[1]));
	                        itemstack.setDurability((short)durability);
						}else{
							itemstack = new ItemStack(Material.valueOf((itemname)));
						}
     				}else{
     					// Without fields, durability is optional, as in the plain form of
     					// loadInvItems.
     					if(nbt.contains(":")){
     						itemstack = new ItemStack(Material.valueOf((nbt.split(":")[0])));
         					itemstack.setAmount(Integer.valueOf(nbt.split(":")[1]));
         					if(nbt.split(":").length>2){
	        					itemstack.setDurability((short) Integer.parseInt(nbt.split(":")[2]));
	        				}
     					}else{
         					itemstack = new ItemStack(Material.valueOf(itemname));
     					}
        			}
            }catch(Exception e){
                // On failure itemstack stays null, and null is stored for this kit.
                logger.info("[KittBattleReload]"+"在插件尝试加载" + kitname + "职业的" + type + "的物品ID时出现问题（物品ID：" + itemname + "）");
            }
			// Fields are applied only when parsing produced an item.
			if(c.getString(path).contains(" : ")){
				if(itemstack != null){
	                String[] splits = c.getString(path).split(" : ");
					try {
						// Only the leather piece that matches this slot, LEATHER_HELMET for Helmet
						// for example, takes the branch that also accepts color and rgb; any other
						// base gets only enchant, name and lore.
						if(!splits[0].split(":")[0].equals("LEATHER_"+type.toUpperCase())){
							for(int s=1;s<splits.length;s++){
									if(splits[s].split(":")[0].equalsIgnoreCase("enchant")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("name")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("lore")
                        			){
										if(splits[s].split(":")[0].equalsIgnoreCase("enchant")){
											pl.addEnchantment(itemstack, splits[s].split(":")[1], Integer.valueOf(splits[s].split(":")[2]));
				            			}else if(splits[s].split(":")[0].equalsIgnoreCase("name")){
				            				pl.addName(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
				            			}else if(splits[s].split(":")[0].equalsIgnoreCase("lore")){
				            				pl.addLore(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
				            			}
                        		}
							}
						}else{
							LeatherArmorMeta l = (LeatherArmorMeta) itemstack.getItemMeta();
							for(int s=1;s<splits.length;s++){
									if(splits[s].split(":")[0].equalsIgnoreCase("enchant")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("name")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("lore")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("color")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("rgb")
                        			){
                        			if(splits[s].split(":")[0].equalsIgnoreCase("enchant")){
                        				pl.addEnchantment(itemstack, splits[s].split(":")[1], Integer.valueOf(splits[s].split(":")[2]));
                        			}else if(splits[s].split(":")[0].equalsIgnoreCase("name")){
                        				pl.addName(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
                        			}else if(splits[s].split(":")[0].equalsIgnoreCase("lore")){
                        				pl.addLore(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
	                        		}else if(splits[s].split(":")[0].equalsIgnoreCase("color")){
	                        			// The meta is read again here, so an enchant, name or lore
	                        			// written to the item before this field is kept.
	                        			l = (LeatherArmorMeta) itemstack.getItemMeta();
	                        			l.setColor(pl.getColor(splits[s].split(":")[1]));
	                        			itemstack.setItemMeta(l);
	                        		}else if(splits[s].split(":")[0].equalsIgnoreCase("rgb")){
	    		            			List<String> list = Arrays.asList("LEATHER_CHESTPLATE","LEATHER_LEGGINGS","LEATHER_BOOTS","LEATHER_HELMET");
	                        			// The rgb branch checks the base against all four leather
	                        			// pieces, but inside this branch it already equals this
	                        			// slot's leather piece.
	                        			if(list.contains(splits[0].split(":")[0])){
	                        				LeatherArmorMeta rgbMeta = (LeatherArmorMeta) itemstack.getItemMeta();
	                						Color color = Color.fromRGB(Integer.valueOf(splits[s].split(":")[1]), Integer.valueOf(splits[s].split(":")[2]), Integer.valueOf(splits[s].split(":")[3]));
	                						rgbMeta.setColor(color);
	                						itemstack.setItemMeta(rgbMeta);
		    		            		}
	                        		}
                        		}
							}
						}
					} catch(Exception e) {
						// A single try wraps the whole field loop, so one failing field skips
						// every field after it in this entry, unlike loadInvItems where each field
						// is guarded on its own.
						logger.info("[KittBattleReload]"+"在插件尝试加载" + kitname + "职业的" + type + "的NBT数据时出现问题（" + Arrays.toString(splits) + "）");
					}
				}
			}
			// Stores into one of four per-slot maps keyed by kit name; setupEquipItems later joins
			// them.
			if(type == "Helmet"){
				pl.kitArmorHelmet.put(kitname, itemstack);
			}else if(type == "Chestplate"){
				pl.kitArmorChestplate.put(kitname, itemstack);
			}else if(type == "Leggings"){
				pl.kitArmorLeggings.put(kitname, itemstack);
			}else if(type == "Boots"){
				pl.kitArmorBoots.put(kitname, itemstack);
			}
		}
	}
	
	//加载Mod物品
	public static void initModItems(FileConfiguration c,String kit,Player p){
    	if(!pl.config.isModServer) return;
    	String path = "Kits."+kit+".modItems";
    	if(!c.contains("Kits."+kit+".modItems") || !c.contains("Kits."+kit+".modItemsSlot")) return;
		List<ItemStack> list = new ArrayList<ItemStack>();
		String modItemsSlot = c.getString("Kits."+kit+".modItemsSlot");
		List<String> slots = new ArrayList<String>();
		// Spaces are not trimmed, so " 1" fails Integer.valueOf and that slot is skipped with a
		// warning.
		slots = Arrays.asList(modItemsSlot.split(","));
		try{
			// The cast does not check elements, so a non-item element only fails when it is
			// placed, inside the per-slot try below.
			list = (List<ItemStack>) c.getList(path);
		}catch (Exception e) {
			pl.logger.warning("你是不是擅自错误地修改了Kits.yml或Upgrades.yml的 Kits."+kit+".modItems路径的内容？导致插件出错了！");
			return;
		}
		// The loop runs over slots, so a slot with no matching item throws
		// IndexOutOfBoundsException and is logged and skipped, while extra items with no slot are
		// ignored.
		for(int i=0;i<slots.size();i++){
			try{
				int slot = Integer.valueOf(slots.get(i));
				if (slot == 888){
					p.getInventory().setItemInOffHand(list.get(i));
				}else if(slot >= 997 && slot <= 1000){
					// 997-1000：头盔、胸甲、护腿、靴子
					switch (slot) {
					case 997:
						p.getInventory().setHelmet(list.get(i));
						break;
					case 998:
						p.getInventory().setChestplate(list.get(i));
						break;
					case 999:
						p.getInventory().setLeggings(list.get(i));
						break;
					case 1000:
						p.getInventory().setBoots(list.get(i));
						break;
					}
				}else{
					// Any other number goes to setItem; a number outside the inventory's range
					// throws and is logged.
					p.getInventory().setItem(slot, list.get(i));
				}
			}catch (Exception e) {
				pl.logger.warning("因为你擅自错误地修改了Kits.yml或Upgrades.yml的 Kits."+kit+".modItemsSlot 路径的内容，导致插件出错了！");
			}
		 
	    }
	}
	
	//加载升级护甲
	public static void loadUpgradesEquip(String type) {
		Logger logger = pl.logger;
		FileConfiguration c = pl.getUpgradesConfig();
		for(String kitname : c.getConfigurationSection("Kits").getKeys(false)){
            ItemStack itemstack = null;
            String path = "Kits."+kitname+".Armor."+type;
            String itemname = c.getString(path).split(" : ")[0];
            try{
					String nbt = c.getString(path);
					if(nbt.contains(" : ")){
						if(nbt.split(" : ")[0].contains(":")){
	                        itemname = nbt.split(" : ")[0].split(":")[0];
	                        itemstack = new ItemStack(Material.valueOf((itemname).replaceAll(" ", "")));
	                        int durability = Integer.parseInt(nbt.split(" : ")[0].split(":")[2].replaceAll(" ", ""));
	                        itemstack.setAmount(Integer.parseInt(nbt.split(" : ")[0].split(":")[1]));
	                        itemstack.setDurability((short)durability);
						}else{
							itemstack = new ItemStack(Material.valueOf((itemname)));
						}
     				}else{
     					if(nbt.contains(":")){
     						itemstack = new ItemStack(Material.valueOf((nbt.split(":")[0])));
         					itemstack.setAmount(Integer.valueOf(nbt.split(":")[1]));
         					if(nbt.split(":").length>2){
	        					itemstack.setDurability((short) Integer.parseInt(nbt.split(":")[2]));
	        				}
     					}else{
         					itemstack = new ItemStack(Material.valueOf(itemname));
     					}
        			}
            }catch(Exception e){
                logger.info("[KittBattleReload]"+"在插件尝试加载" + kitname + "职业的" + type + "的物品ID时出现问题（物品ID：" + itemname + "）");
            }
			if(c.getString(path).contains(" : ")){
				if(itemstack != null){
	                String[] splits = c.getString(path).split(" : ");
					try {
						if(!splits[0].split(":")[0].equals("LEATHER_"+type.toUpperCase())){
							for(int s=1;s<splits.length;s++){
									if(splits[s].split(":")[0].equalsIgnoreCase("enchant")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("name")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("lore")
                        			){
										if(splits[s].split(":")[0].equalsIgnoreCase("enchant")){
											pl.addEnchantment(itemstack, splits[s].split(":")[1], Integer.valueOf(splits[s].split(":")[2]));
				            			}else if(splits[s].split(":")[0].equalsIgnoreCase("name")){
				            				pl.addName(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
				            			}else if(splits[s].split(":")[0].equalsIgnoreCase("lore")){
				            				pl.addLore(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
				            			}
                        		}
							}
						}else{
							LeatherArmorMeta l = (LeatherArmorMeta) itemstack.getItemMeta();
							for(int s=1;s<splits.length;s++){
									if(splits[s].split(":")[0].equalsIgnoreCase("enchant")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("name")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("lore")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("color")
                        			|| splits[s].split(":")[0].equalsIgnoreCase("rgb")
                        			){
                        			if(splits[s].split(":")[0].equalsIgnoreCase("enchant")){
                        				pl.addEnchantment(itemstack, splits[s].split(":")[1], Integer.valueOf(splits[s].split(":")[2]));
                        			}else if(splits[s].split(":")[0].equalsIgnoreCase("name")){
                        				pl.addName(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
                        			}else if(splits[s].split(":")[0].equalsIgnoreCase("lore")){
                        				pl.addLore(itemstack, splits[s].split(":")[1].replaceAll("%colon%", ":"));
	                        		}else if(splits[s].split(":")[0].equalsIgnoreCase("color")){
	                        			l = (LeatherArmorMeta) itemstack.getItemMeta();
	                        			l.setColor(pl.getColor(splits[s].split(":")[1]));
	                        			itemstack.setItemMeta(l);
	                        		}else if(splits[s].split(":")[0].equalsIgnoreCase("rgb")){
	    		            			List<String> list = Arrays.asList("LEATHER_CHESTPLATE","LEATHER_LEGGINGS","LEATHER_BOOTS","LEATHER_HELMET");
	                        			if(list.contains(splits[0].split(":")[0])){
	                        				LeatherArmorMeta rgbMeta = (LeatherArmorMeta) itemstack.getItemMeta();
	                						Color color = Color.fromRGB(Integer.valueOf(splits[s].split(":")[1]), Integer.valueOf(splits[s].split(":")[2]), Integer.valueOf(splits[s].split(":")[3]));
	                						rgbMeta.setColor(color);
	                						itemstack.setItemMeta(rgbMeta);
		    		            		}
	                        		}
                        		}
							}
						}
					} catch(Exception e) {
						logger.info("[KittBattleReload]"+"在插件尝试加载" + kitname + "职业的" + type + "的NBT数据时出现问题（" + Arrays.toString(splits) + "）");
					}
				}
			}
			if(type == "Helmet"){
				pl.kitUArmorHelmet.put(kitname, itemstack);
			}else if(type == "Chestplate"){
				pl.kitUArmorChestplate.put(kitname, itemstack);
			}else if(type == "Leggings"){
				pl.kitUArmorLeggings.put(kitname, itemstack);
			}else if(type == "Boots"){
				pl.kitUArmorBoots.put(kitname, itemstack);
			}
		}
	}
	
	//配置全部护甲
	public static void setupEquipItems(){
        // Pairs the four per-slot maps by iteration position: the i-th helmet key is joined with
        // the i-th value of every map into boots, leggings, chestplate, helmet order. All four
        // maps must have the same size and the same kit order; a shorter map throws
        // IndexOutOfBoundsException.
        List<String> kits = new ArrayList<String>(pl.kitArmorHelmet.keySet());
        List<ItemStack> helmets = new ArrayList<ItemStack>(pl.kitArmorHelmet.values());
        List<ItemStack> boots = new ArrayList<ItemStack>(pl.kitArmorBoots.values());
        List<ItemStack> leggings = new ArrayList<ItemStack>(pl.kitArmorLeggings.values());
        List<ItemStack> chestplates = new ArrayList<ItemStack>(pl.kitArmorChestplate.values());
        for(int i=0;i<pl.kitArmorHelmet.size();i++) {
            pl.kitArmor.put(kits.get(i), new ItemStack[]{boots.get(i),leggings.get(i),chestplates.get(i),helmets.get(i)});
        }
	}
	
	//配置全部升级护甲
	public static void setupUpgradedEquipItems(){
        // Same positional pairing for the upgraded per-slot maps, written into kitUpgradedArmor.
        List<String> kits = new ArrayList<String>(pl.kitUArmorHelmet.keySet());
        List<ItemStack> helmets = new ArrayList<ItemStack>(pl.kitUArmorHelmet.values());
        List<ItemStack> boots = new ArrayList<ItemStack>(pl.kitUArmorBoots.values());
        List<ItemStack> leggings = new ArrayList<ItemStack>(pl.kitUArmorLeggings.values());
        List<ItemStack> chestplates = new ArrayList<ItemStack>(pl.kitUArmorChestplate.values());
        for(int i=0;i<pl.kitUArmorHelmet.size();i++) {
        	pl.kitUpgradedArmor.put(kits.get(i), new ItemStack[]{boots.get(i),leggings.get(i),chestplates.get(i),helmets.get(i)});
        }
	}
	
	/**
	 * Returns the page number stored in the lore of slot 48, or 0 when that slot is empty, is not
	 * the glass type the plugin returns for "橘色", or has no lore.
	 */
	public static int getCurrentPage(Inventory inv){
		ItemStack im = inv.getItem(48);
		int page = 0;
		if(im != null && im.getType().equals(pl.nms.getGlass("橘色")) && im.hasItemMeta() && im.getItemMeta().hasLore()){
			List<String> list = im.getItemMeta().getLore();
			if(list.size() > 0){
			String s = list.get(0);
			// The first lore line must contain §c followed by a plain integer: "Page §c3" gives 3;
			// a line without §c throws ArrayIndexOutOfBoundsException, and extra text after the
			// number throws NumberFormatException.
			page = Integer.valueOf(s.split("§c")[1]);
			}
		}
		return page;
	}
	
	/**
	 * Replaces the whole lore with contents, in order; an item with no meta, such as air, gives
	 * null from getItemMeta and throws here.
	 */
	public static void setItemLore(ItemStack im , String[] contents){
		ItemMeta meta = im.getItemMeta();
        meta.setLore(Arrays.asList(contents));
        im.setItemMeta(meta);
	}
	
	//在加载职业物品的过程中尝试扫描NBT
	public static boolean hasStringNBT(String[] split,int s){
		if(!split[s].split(":")[0].equalsIgnoreCase("enchant") &&
				!split[s].split(":")[0].equalsIgnoreCase("color") &&
				!split[s].split(":")[0].equalsIgnoreCase("rgb")&&
				!split[s].split(":")[0].equalsIgnoreCase("amount")&&
				!split[s].split(":")[0].equalsIgnoreCase("durability")) return false;
		return true;
	}
	
	/**
	 * This and the next four helpers each test one key in the same way, so the chain in
	 * kitItemUtil picks at most one branch per field.
	 */
	public static boolean hasStringEnchant(String[] split,int s){
		if(split[s].split(":")[0].equalsIgnoreCase("enchant")) return true;
		return false;
	}
	
	public static boolean hasStringColor(String[] split,int s){
		if(split[s].split(":")[0].equalsIgnoreCase("color")) return true;
		return false;
	}
	
	public static boolean hasStringRGB(String[] split,int s){
		if(split[s].split(":")[0].equalsIgnoreCase("rgb")) return true;
		return false;
	}
	
	public static boolean hasStringAmount(String[] split,int s){
		if(split[s].split(":")[0].equalsIgnoreCase("amount")) return true;
		return false;
	}
	
	public static boolean hasStringDurability(String[] split,int s){
		if(split[s].split(":")[0].equalsIgnoreCase("durability")) return true;
		return false;
	}
	
	/**
	 * Returns false off a mod server; on one, returns true for any item whose type name is not the
	 * name of a MineCraftItems constant. im must not be null on a mod server.
	 */
	public static boolean isModItem(ItemStack im){
    	MineCraftItems[] array = MineCraftItems.class.getEnumConstants();
		if(!pl.config.isModServer) return false;
		List<String> list = new ArrayList<String>();
		for(int i=0;i<array.length;i++){
			list.add(array[i].toString());
		}
		if(list.contains(im.getType().name())) return false;
		return true;
	}
}
