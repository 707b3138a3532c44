package net.dordatec.thread733365;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.dordatec.thread733365.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * This is the plugin's main class. Per-player state lives in maps and lists keyed by player name,
 * and cached kit items are keyed by kit config name.
 */
public class main extends JavaPlugin {

	public FileConfiguration pk = YamlConfiguration.loadConfiguration(custompkyml);
	/**
	 * Chat prefix put in front of most replies.
	 */
	String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW + "KitBattle" + ChatColor.BLUE + "] " + ChatColor.YELLOW;
	public List<String> lobby = new ArrayList<String>();
	public List<String> left = new ArrayList<String>();
	public HashMap<String, String> kit = new HashMap<String, String>();
	public HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack[]> armour = new HashMap<String, ItemStack[]>();
	public HashMap<String, Location> location = new HashMap<String, Location>();
	public HashMap<String, Integer> killstreak = new HashMap<String, Integer>();
	public HashMap<String, Location> map = new HashMap<String, Location>();
	public HashMap<String, ItemStack[]> kitItems = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack> secondaryItem = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> SItem = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack[]> kitArmor = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack> kitArmorHelmet = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitArmorChestplate = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitArmorLeggings = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitArmorBoots = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack[]> kitUpgradedItems = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack[]> kitUpgradedArmor = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack> kitUArmorHelmet = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitUArmorChestplate = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitUArmorLeggings = new HashMap<String, ItemStack>();
	public HashMap<String, ItemStack> kitUArmorBoots = new HashMap<String, ItemStack>();
	public HashMap<String, String> areaPos = new HashMap<String, String>();
	public ArrayList<String> soloPlayers = new ArrayList<String>();
	List<String> commands = Arrays.asList("admin", "join", "leave", "setspawn", "enable", "disable", "reload",
			"info", "upgrades", "shop", "kits", "tokens", "stats", "create", "delete", "list", "reset", "kitinfo",
			"kitunlocker", "AreaP", "ranking");
	List<String> kits = new ArrayList<String>();
	List<String> ranks = new ArrayList<String>();
	List<String> areas = new ArrayList<String>();
	HashMap<String, Player> accept = new HashMap<String, Player>();
	public Messages msgs;
	public Config config;
	public AreaProtect areaProtect;
	public listener listen;
	public ShopGui shop;
	public PageManage page;
	public NMS nms;
	public boolean isVaultEnabled = false;
	final FileConfiguration sb = YamlConfiguration.loadConfiguration(customscoreboardyml);
	public HashMap<String, ItemStack> secondaryItem1 = new HashMap<String, ItemStack>();

	private static char color = 'a';

	/**
	 * Handles /kitbattle and /kb by label, and /kitadd by command name. It returns false only when
	 * none of these applies.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("Kitbattle") || commandLabel.equalsIgnoreCase("kb")) {
			if (args.length == 0) {
				sender.sendMessage("§b§l========== §6职业战争 §b§l==========");
				sender.sendMessage(" ");
				sender.sendMessage("   §2§l输入§c/kitbattle §2§l显示此信息");
				sender.sendMessage("   §2§l输入§c/kitbattle join §7[§6地图名§7] §2§l加入职业战争");
				if (sender.hasPermission("kitbattle.leave")) {
					sender.sendMessage("   §2§l输入§c/kitbattle leave §2§l离开职业战争");
				}
				if (sender.hasPermission("kitbattle.viewranking")) {
					sender.sendMessage("   §2§l输入§c/kitbattle ranking §2§l查看排行榜");
				}
				sender.sendMessage("   §2§l输入§c/kitbattle shop §2§l打开职业商店界面");
				sender.sendMessage("   §2§l输入§c/kitbattle kits §2§l打开职业选择界面");
				sender.sendMessage("   §2§l输入§c/kitbattle list §2§l显示竞技场列表");
				if (config.UpgradesEnabled)
					sender.sendMessage("   §2§l输入§c/kitbattle upgrades §2§l打开职业升级界面");
				sender.sendMessage("   §2§l输入§c/kitbattle stats §2§l显示您的有关数据");
				sender.sendMessage("   §2§l输入§c/kitbattle info §2§l显示插件信息");
				if (sender.isOp()) {
					sender.sendMessage("   §2§l输入§c/kitbattle admin §2§l显示管理员指令");
				}
				sender.sendMessage(" ");
				sender.sendMessage("§b§l===========================");
			} else {
				if (args[0].equalsIgnoreCase("admin")) {
					sender.sendMessage("§b§l========== §6职业战争 §b§l==========");
					sender.sendMessage(" ");
					if (sender.hasPermission("kitbattle.solo.pos1") || sender.hasPermission("kitbattle.solo.pos2")) {
						sender.sendMessage(ChatColor.YELLOW + "   §2§l输入§c/solopk §2§l显示 SOLO 模式 的设置!");
					}
					if (sender.hasPermission("kitbattle.setspawn")) {
						sender.sendMessage("   §2§l输入§c/kitbattle setspawn §7[§6竞技场名§7] §2§l设置竞技场重生点");
					}
					if (sender.hasPermission("kitbattle.reload")) {
						sender.sendMessage("   §2§l输入§c/kitbattle reload §2§l重新加载配置文件");
					}
					if (sender.hasPermission("kitbattle.enable") && sender.hasPermission("kitbattle.disable")) {
						sender.sendMessage("   §2§l输入§c/kitbattle enable/disable §7[§6职业名§7] §2§l启用/禁用一个职业");
					}
					if (sender.hasPermission("kitbattle.addtokens") && sender.hasPermission("kitbattle.settokens")
							&& sender.hasPermission("kitbattle.removetokens")) {
						sender.sendMessage(
								"   §2§l输入§c/kitbattle tokens add/set/remove §7[§6玩家名§7] [§6数量§7] §2§l管理某玩家的硬币");
					}
					if (sender.isOp() && sender instanceof Player) {
						sender.sendMessage("   §2§l输入§c/kitbattle create §7[§6竞技场名§7] §2§l创建一个新的竞技场");
						sender.sendMessage("   §2§l输入§c/kitbattle delete §7[§6竞技场名§7] §2§l移除一个竞技场");
						sender.sendMessage("   §2§l输入§c/kitbattle reset §7[§6玩家§7] §2§l重置某玩家的个人数据");
					}
					if (sender.hasPermission("KitBattle.createkit")) {
						sender.sendMessage(
								"   §2§l输入§c/kitadd §7[§6职业名§7] [§6显示的物品英文名§7] [§6价格§7] §2§l创建一个自定义职业!");
					}
					if (sender.hasPermission("KitBattle.AreaProtect.Create")) {
						sender.sendMessage("   §2§l输入§c/kitbattle AreaP Create §7[§6名称§7] §2§l来创建一个职业战争安全区");
					}
					if (sender.hasPermission("KitBattle.AreaProtect.Remove")) {
						sender.sendMessage("   §2§l输入§c/kitbattle AreaP Remove §7[§6名称§7] §2§l来删除一个职业战争安全区");
					}
					if (sender.hasPermission("KitBattle.AreaProtect.Stick")) {
						sender.sendMessage("   §2§l输入§c/kitbattle AreaP Stick §2§l来获取一个圈地木棍");
					}
					if (sender.hasPermission("KitBattle.AreaProtect.List")) {
						sender.sendMessage("   §2§l输入§c/kitbattle AreaP List §2§l列出所有的职业战争安全区");
					}
					if (config.KitUnlockerEnabled && sender.hasPermission("kitbattle.kitunlocker")) {
						sender.sendMessage("   §2§l输入§c/kitbattle kitunlocker give §7[§6玩家名§7] [§6数量§7] §2§l给某玩家一定数量的抽奖箱");
					}
					sender.sendMessage("");
					sender.sendMessage("§b§l===========================");
					return true;
				}
				if (args[0].equalsIgnoreCase("AreaP")) {
					if (!(sender instanceof Player)) {
						sender.sendMessage(kb + msgs.NoCONSOLE);
						return true;
					}
					if (args.length <= 1) {
						sender.sendMessage(kb + "命令使用有误，请检查！");
						return true;
					}
					Player p = (Player) sender;
					if (args[1].equalsIgnoreCase("Create")) {
						// 创建新的保护区
						if (!sender.hasPermission("KitBattle.AreaProtect.Create")) {
							sender.sendMessage(kb + msgs.NoPermission);
						} else if (args.length != 3) {
							sender.sendMessage(kb + "命令使用有误，请检查！");
						} else {
							// areaPos holds a player's selected points. It gains "and" only once
							// the second point is chosen, which is why its presence is checked
							// before splitting.
							if (areaPos.get(p.getName()) == null) {
								p.sendMessage(kb + "请先选择要保护的区域！");
							} else if (!areaPos.get(p.getName()).contains("and")) {
								p.sendMessage(kb + "请选择第二个点！");
							} else {
								// areas is filled with lowercased keys, so this check compares the
								// name as typed against lowercase entries.
								if (areas.contains(args[2])) {
									p.sendMessage(kb + "这个安全区已经存在了！");
									return true;
								}
								String string = areaPos.get(p.getName());
								// The stored value must read like "10 64 -5and20 70 15". Each half
								// is split on single spaces into X, Y and Z, and each part must
								// parse as an integer.
								String loc1 = string.split("and")[0];
								String loc2 = string.split("and")[1];
								String X1 = loc1.split(" ")[0], Y1 = loc1.split(" ")[1], Z1 = loc1.split(" ")[2],
										X2 = loc2.split(" ")[0], Y2 = loc2.split(" ")[1], Z2 = loc2.split(" ")[2];
								getAreaProtectConfig().set(args[2] + ".World", p.getWorld().getName());
								getAreaProtectConfig().set(args[2] + ".POS1.X", Integer.valueOf(X1));
								getAreaProtectConfig().set(args[2] + ".POS1.Y", Integer.valueOf(Y1));
								getAreaProtectConfig().set(args[2] + ".POS1.Z", Integer.valueOf(Z1));

								getAreaProtectConfig().set(args[2] + ".POS2.X", Integer.valueOf(X2));
								getAreaProtectConfig().set(args[2] + ".POS2.Y", Integer.valueOf(Y2));
								getAreaProtectConfig().set(args[2] + ".POS2.Z", Integer.valueOf(Z2));

								saveAreaProtectConfig();
								reloadAreaProtectConfig();

								areaPos.remove(p.getName());
								// The pending selection is dropped only after the area has been
								// saved, so a failed parse keeps the player's points.
								areaProtect.removePosed();
								// 更新安全区列表
								if (getAreaProtectConfig().getConfigurationSection("") != null) {
									areas.clear();
									for (String area : getAreaProtectConfig().getConfigurationSection("")
											.getKeys(false)) {
										areas.add(area.toLowerCase());
									}
								}
								p.sendMessage(kb + "职业战争保护区 " + args[2] + " 已经建立！");
							}
						}
						return true;
					} else if (args[1].equalsIgnoreCase("Remove")) {
						if (!sender.hasPermission("KitBattle.AreaProtect.Remove")) {
							sender.sendMessage(kb + msgs.NoPermission);
						} else {
							if (args.length != 3) {
								sender.sendMessage(kb + "命令使用有误，请检查！");
							} else {
								if (!areas.contains(args[2])) {
									sender.sendMessage(kb + "这个安全区不存在...");
								} else {
									// Setting the key to null removes the whole area section from
									// the file.
									getAreaProtectConfig().set(args[2], null);
									saveAreaProtectConfig();
									reloadAreaProtectConfig();
									p.sendMessage(kb + "职业战争保护区 " + args[2] + " 已删除！");
									// 更新安全区列表
									if (getAreaProtectConfig().getConfigurationSection("") != null) {
										areas.clear();
										for (String area : getAreaProtectConfig().getConfigurationSection("")
												.getKeys(false)) {
											areas.add(area.toLowerCase());
										}
									}
								}
							}
							return true;
						}
					} else if (args[1].equalsIgnoreCase("Stick")) {
						if (sender.hasPermission("KitBattle.AreaProtect.Stick")) {
							p.getInventory().addItem(
									new ItemStack[] { setLoreName(new ItemStack(Material.STICK),
											Arrays.asList("§f左键一方块，选择第一个点§c空气除外",
													"§f右键一方块，选择第二关点§c空气除外"),
											"§c职业战争专用§6圈地工具") });
						}
						return true;
					} else if (args[1].equalsIgnoreCase("list")) {
						StringBuffer sb = new StringBuffer();
						if (areas.isEmpty()) {
							sender.sendMessage(kb + "尚未建立职业战争安全区！");
							return true;
						}
						for (String s : areas) {
							sb.append(s + " ");
						}
						p.sendMessage("已建立的职业战争安全区有：§c" + sb.toString());
						return true;
					}
				}

				// The argument is lowercased before this lookup, so only lowercase entries in
				// commands can match. A first argument that names a kit also passes and is handled
				// as a kit selection further down.
				if (!commands.contains(args[0].toLowerCase()) && !kits.contains(args[0].toLowerCase())) {
					sender.sendMessage(kb + msgs.UnknownCommandMessage);
					return true;
				}

				if (args[0].equalsIgnoreCase("setspawn")) {
					if (sender instanceof Player) {
						Player p = (Player) sender;

						if (p.hasPermission("kitbattle.setspawn")) {
							String map = "default";

							if (args.length > 1) {
								map = args[1].toLowerCase();
							}

							// "default" may be set even when no arena with that name was created.
							// Any other name must already exist in the arenas file.
							if (getArenasConfig().contains("Arenas." + map) || map.equalsIgnoreCase("default")) {

								getArenasConfig().set("Arenas." + map + ".world", p.getWorld().getName());
								// Coordinates are stored as block integers, while yaw and pitch
								// are stored as floats.
								getArenasConfig().set("Arenas." + map + ".x", p.getLocation().getBlockX());
								getArenasConfig().set("Arenas." + map + ".y", p.getLocation().getBlockY());
								getArenasConfig().set("Arenas." + map + ".z", p.getLocation().getBlockZ());
								getArenasConfig().set("Arenas." + map + ".yaw", p.getLocation().getYaw());
								getArenasConfig().set("Arenas." + map + ".pitch", p.getLocation().getPitch());
								saveArenasConfig();

								p.sendMessage(kb + "这个 " + ChatColor.BLUE + map + ChatColor.YELLOW
										+ " 已经设置： " + p.getLocation().getBlockX() + ", "
										+ p.getLocation().getBlockY() + ", " + p.getLocation().getBlockZ());
							} else {
								p.sendMessage(kb + "找不到你输入的竞技场!");
							}
						} else {
							p.sendMessage(kb + msgs.NoPermission);
						}
					} else {
						sender.sendMessage(kb + msgs.NoCONSOLE);
					}
				}

				else if (args[0].equalsIgnoreCase("join")) {
					if (sender instanceof Player) {
						Player p = (Player) sender;
						String targetmap = "default";
						String world = "";

						int x = 0;
						int y = 0;
						int z = 0;
						int yaw = 0;
						int pitch = 0;

						if (args.length > 1) {
							targetmap = args[1].toLowerCase();
						}

						// The arena must exist and have all six spawn keys set before any player
						// state is touched. An arena made by create alone only has the placeholder
						// value and stops here.
						if (getArenasConfig().contains("Arenas." + targetmap)) {
							// 判断各项必要的配置是否存在
							if (getArenasConfig().isSet("Arenas." + targetmap + ".world")
									&& getArenasConfig().isSet("Arenas." + targetmap + ".x")
									&& getArenasConfig().isSet("Arenas." + targetmap + ".y")
									&& getArenasConfig().isSet("Arenas." + targetmap + ".z")
									&& getArenasConfig().isSet("Arenas." + targetmap + ".yaw")
									&& getArenasConfig().isSet("Arenas." + targetmap + ".pitch")) {
								world = getArenasConfig().getString("Arenas." + targetmap + ".world");
								x = getArenasConfig().getInt("Arenas." + targetmap + ".x");
								y = getArenasConfig().getInt("Arenas." + targetmap + ".y");
								z = getArenasConfig().getInt("Arenas." + targetmap + ".z");
								// Yaw and pitch are read back with getInt, so fractions are
								// dropped. For example, a yaw of 90.7 becomes 90.
								yaw = getArenasConfig().getInt("Arenas." + targetmap + ".yaw");
								pitch = getArenasConfig().getInt("Arenas." + targetmap + ".pitch");
							} else {
								p.sendMessage(kb + "竞技场出生点尚未设定!");
								return true;
							}
							// The arena spawn is remembered per player, alongside the pre-join
							// location kept in location.
							map.put(p.getName(), new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
						} else {
							p.sendMessage(kb + "找不到这个竞技场上或出生点未设置!");
							return true;
						}

						// RequiredGameMode must be an exact GameMode constant name, or valueOf
						// throws IllegalArgumentException. The message swaps the English mode
						// names for Chinese labels.
						if (p.getGameMode() != GameMode.valueOf(config.RequiredGameMode)) {
							String mode = config.RequiredGameMode.replaceAll("SURVIVAL", "生存")
									.replaceAll("CREATIVE", "创造").replaceAll("ADVENTURE", "冒险")
									.replaceAll("SPECTATOR", "旁观") + "模式";
							p.sendMessage(kb + msgs.joinGameFilter1.replaceAll("%mode%", mode));
							p.setGameMode(GameMode.valueOf(config.RequiredGameMode));
						}

						// This duplicate check comes after the game-mode change, so a player who
						// is already in the lobby still has their mode reset.
						if (lobby.contains(p.getName())) {
							p.sendMessage(kb + msgs.AlreadyInKitbattle);
							return true;
						}
						lobby.add(p.getName());
						// The inventory, armour, offhand and location are saved under the player's
						// name before anything is cleared. leave restores from these copies.
						items.put(p.getName(), p.getInventory().getContents());
						armour.put(p.getName(), p.getInventory().getArmorContents());
						SItem.put(p.getName(), p.getInventory().getItemInOffHand());
						location.put(p.getName(), p.getLocation());

						p.getInventory().clear();
						p.updateInventory();

						if (config.KillstreaksEnabled) {
							killstreak.put(p.getName(), 0);
						}

						p.sendMessage(kb + msgs.joinInGame);
						// The player is teleported to the world named in the arenas file, looked
						// up again on the server.
						p.teleport(new Location(Bukkit.getServer().getWorld(world), x, y, z, yaw, pitch));
						p.setGameMode(GameMode.SURVIVAL);

						p.getInventory().setHelmet(new ItemStack(Material.AIR));
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setLeggings(new ItemStack(Material.AIR));
						p.getInventory().setBoots(new ItemStack(Material.AIR));

						p.setHealth(p.getMaxHealth());
						p.setFoodLevel(20);
						p.setFireTicks(0);
						p.setAllowFlight(false);
						p.setFlying(false);

						for (PotionEffect effect : p.getActivePotionEffects())
							p.removePotionEffect(effect.getType());

						checkIsSet(p);
						p.updateInventory();
						updateScoreboard(p);

						// The default items are handed out two ticks later, after the teleport and
						// inventory updates have gone through.
						getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								listen.giveDef(p);
							}
						}, 2L);
					} else {
						sender.sendMessage(kb + msgs.NoCONSOLE);
					}
				}

				else {
					if (args[0].equalsIgnoreCase("leave")) {
						if (!sender.hasPermission("kitbattle.leave")) {
							sender.sendMessage(kb + msgs.NoPermission);
							return true;
						}
						if (sender instanceof Player) {
							Player p = (Player) sender;

							// Players listed in either lobby or left may leave.
							if (lobby.contains(p.getName()) || left.contains(p.getName())) {

								if (p.getVehicle() != null) {
									p.getVehicle().remove();
								}

								// Armour and offhand are cleared explicitly before restoreinv so
								// that arena gear is not left over where the saved copy has empty
								// slots.
								p.getInventory().clear();
								p.updateInventory();
								p.getInventory().setBoots(new ItemStack(Material.AIR));
								p.getInventory().setLeggings(new ItemStack(Material.AIR));
								p.getInventory().setChestplate(new ItemStack(Material.AIR));
								p.getInventory().setHelmet(new ItemStack(Material.AIR));
								p.getInventory().setItemInOffHand(new ItemStack(Material.AIR));

								p.sendMessage(kb + msgs.LeaveMessage);

								p.setHealth(p.getMaxHealth());
								p.setFoodLevel(20);
								p.setGameMode(GameMode.valueOf(config.RequiredGameMode));

								ScoreboardManager manager = Bukkit.getScoreboardManager();
								p.setScoreboard(manager.getNewScoreboard());

								// The teleport back to the pre-join location happens before the
								// inventory is restored.
								if (location.containsKey(p.getName())) {
									p.teleport(location.get(p.getName()));
								}

								restoreinv(p);

								killstreak.remove(p.getName());
								savePlayersConfig();

								for (PotionEffect effect : p.getActivePotionEffects())
									p.removePotionEffect(effect.getType());
								lobby.remove(p.getName());
								left.remove(p.getName());

								removeAblity(p);

								accept.remove(p.getName());
								location.remove(p.getName());
								kit.remove(p.getName());

								pk.set("Players." + p.getName(), null);

								// 如果是Solo模式，也一起离开
								Player target = null;
								boolean b = false;
								// Solo pairs are stored as "nameA⑴nameB", and the other name in
								// the pair is the partner. Both players' entries under Players in
								// pk are cleared.
								for (String s : soloPlayers) {
									if (s.contains(p.getName())) {
										if (s.split("⑴")[0].equals(p.getName())) {
											target = Bukkit.getPlayer(s.split("⑴")[1]);
										} else {
											target = Bukkit.getPlayer(s.split("⑴")[0]);
										}
										b = true;
									}
								}
								if (b) {
									pk.set("Players." + target.getName(), null);
								}
								savePk();
							} else {
								p.sendMessage(kb + msgs.NotInKitbattle);
							}

						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					else if (args[0].equalsIgnoreCase("reload")) {
						if (sender.hasPermission("kitbattle.reload")) {
							sender.sendMessage(kb + "插件重载中...");

							// Every file is reloaded before the name lists and kit caches are
							// rebuilt from it.
							reloadKitsConfig();
							reloadUpgradesConfig();
							reloadArenasConfig();
							reloadAreaProtectConfig();
							reloadMessagesConfig();
							reloadPIDConfig();
							reloadPlayersConfig();
							reloadRanksConfig();
							// kits is cleared and refilled with lowercase keys. ranks is only
							// added to here.
							kits.clear();
							if (getRanksConfig().getConfigurationSection("Ranks") != null) {
								ranks.addAll(getRanksConfig().getConfigurationSection("Ranks").getKeys(false));
							}

							if (getKitsConfig().getConfigurationSection("Kits") != null) {
								for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
									kits.add(kit.toLowerCase());
								}
							}

							if (getAreaProtectConfig().getConfigurationSection("") != null) {
								areas.clear();
								for (String area : getAreaProtectConfig().getConfigurationSection("").getKeys(false)) {
									areas.add(area.toLowerCase());
								}
							}

							// Config values are loaded before the item caches are cleared and
							// refilled by loadKitItems.
							config.load();

							secondaryItem.clear();
							secondaryItem1.clear();
							kitItems.clear();
							kitUpgradedItems.clear();
							kitArmorHelmet.clear();
							kitArmorChestplate.clear();
							kitArmorLeggings.clear();
							kitArmorBoots.clear();
							kitUArmorHelmet.clear();
							kitUArmorChestplate.clear();
							kitUArmorLeggings.clear();
							kitUArmorBoots.clear();

							loadKitItems();
							msgs.loadMessages();
							sender.sendMessage(kb + "重载成功");
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("ranking")) {
						if (!(sender instanceof Player)) {
							sender.sendMessage(kb + msgs.NoCONSOLE);
							return true;
						}
						if (!sender.hasPermission("kitbattle.viewranking")) {
							sender.sendMessage(kb + msgs.NoPermission);
							return true;
						}
						Player p = (Player) sender;
						// The ranking view is only opened for players already in the lobby.
						if (lobby.contains(p.getName())) {
							p.closeInventory();
							shop.index(p);
						} else {
							p.sendMessage(kb + "请先加入职业战争！");
						}
						return true;
					}

					else if (args[0].equalsIgnoreCase("create")) {
						if (sender.hasPermission("kitbattle.create")) {
							if (args.length < 2) {
								sender.sendMessage(kb + "用法: /kb create <竞技场name>");
								return true;
							} else if (getArenasConfig().contains("Arenas." + args[1].toLowerCase())) {
								sender.sendMessage(kb + "竞技场已经存在了!");
								return true;
							} else {
								// The placeholder value 0 makes contains() report the arena as
								// existing. setspawn later replaces it with a section holding the
								// spawn keys.
								getArenasConfig().set("Arenas." + args[1].toLowerCase(), 0);
								sender.sendMessage(
										kb + "这个竞技场 " + ChatColor.BLUE + args[1].toLowerCase() + ChatColor.YELLOW + " 创建成功!");
								saveArenasConfig();
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("delete")) {
						if (sender.hasPermission("kitbattle.delete")) {
							if (args.length == 1) {
								sender.sendMessage(kb + "用法: /kb delete <竞技场Name>");
								return true;
							} else if (!getArenasConfig().contains("Arenas." + args[1].toLowerCase())) {
								sender.sendMessage(
										kb + "这个竞技场 " + ChatColor.BLUE + args[1].toLowerCase() + ChatColor.YELLOW + " 不存在!");
								return true;
							} else {
								getArenasConfig().set("Arenas." + args[1].toLowerCase(), null);
								saveArenasConfig();
								sender.sendMessage(
										kb + "这个竞技场 " + ChatColor.BLUE + args[1].toLowerCase() + ChatColor.YELLOW + " 已经删除了!");
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("list")) {
						if (getArenasConfig().getConfigurationSection("Arenas") != null) {
							sender.sendMessage(kb + "Arenas: " + getArenasConfig().getConfigurationSection("Arenas").getKeys(false));
						}
					}

					else if (args[0].equalsIgnoreCase("info")) {
						sender.sendMessage(ChatColor.BLUE + " -------- " + ChatColor.YELLOW + "职业战争" + ChatColor.BLUE + " -------- ");
						sender.sendMessage(ChatColor.YELLOW + "职业在这 " + ChatColor.BLUE + "制作&重置： " + ChatColor.YELLOW + "AuthorOne&AuthorTwo");
						sender.sendMessage(ChatColor.YELLOW + "版本: " + ChatColor.BLUE + this.getDescription().getVersion());
						sender.sendMessage(
								ChatColor.YELLOW + "MCBBS链接: " + ChatColor.BLUE + "http://www.forum.example/thread-1-1-1.html");
					}

					else if (args[0].equalsIgnoreCase("enable")) {
						if (sender.hasPermission("kitbattle.enable")) {
							if (args.length == 1) {
								sender.sendMessage(kb + "用法: /kitbattle enable <职业Name>");
								return true;
							} else if (kits.contains(args[1].toLowerCase())) {
								// The kits file key is rebuilt by upper-casing the first letter,
								// so "archer" becomes "Archer". Only kits whose key is written
								// that way are switched.
								getKitsConfig().set("Kits." + args[1].substring(0, 1).toUpperCase() + args[1].substring(1) + ".Enabled", true);
								sender.sendMessage(kb + "您已经启用了职业 " + args[1].substring(0, 1).toUpperCase() + args[1].substring(1));
								saveKitsConfig();
							} else {
								sender.sendMessage(kb + "这不是一个有效的职业!");
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("disable")) {
						if (sender.hasPermission("kitbattle.disable")) {
							if (args.length == 1) {
								sender.sendMessage(kb + "用法: /kitbattle disable <职业Name>");
								return true;
							} else if (kits.contains(args[1].toLowerCase())) {
								getKitsConfig().set("Kits." + args[1].substring(0, 1).toUpperCase() + args[1].substring(1) + ".Enabled", false);
								sender.sendMessage(kb + "您已禁用职业 " + args[1].substring(0, 1).toUpperCase() + args[1].substring(1));
								saveKitsConfig();
							} else {
								sender.sendMessage(kb + "这不是一个有效的职业!");
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("tokens")) {
						if (args.length == 1) {
							sender.sendMessage(ChatColor.YELLOW + "请使用:");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens add [玩家名] [数量]");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens set [玩家名] [数量]");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens remove [玩家名] [数量]");
							return true;
						}
						if (args[1].equalsIgnoreCase("add")) {
							if (sender.hasPermission("kitbattle.addtokens")) {
								// Token commands are refused while Vault is enabled.
								if (isVaultEnabled) {
									sender.sendMessage(kb + "此命令已被禁用！原因：启用了Vault插件！");
									return true;
								}
								if (args.length == 2) {
									sender.sendMessage(kb + "请指定玩家!");
									return true;
								}
								Player target = Bukkit.getServer().getPlayer(args[2]);
								if (target == null) {
									sender.sendMessage(kb + "找不到那个玩家!");
									return true;
								}
								if (args.length == 3) {
									sender.sendMessage(kb + "请指定数量的硬币!");
									return true;
								}
								if (!isNumber(args[3])) {
									sender.sendMessage(kb + args[3] + " 不是一个有效的数字!");
									return true;
								}
								// The players file is keyed by target(...) rather than by the raw
								// player name.
								String playerName = target(target);
								if (!getPlayersConfig().contains("Players." + playerName)) {
									sender.sendMessage(kb + "这名玩家还没有加入职业战争呢或者还没有创建该玩家的Files!");
									return true;
								}
								addTokens(target, Integer.valueOf(args[3]));
								sender.sendMessage(kb + "你给了 " + target.getName() + " "
										+ args[3] + " 硬币!");
								target.sendMessage(kb + "您收到了 " + args[3] + " 的硬币 !");
								savePlayersConfig();

								// Players in the lobby have their sidebar cleared and rebuilt so
								// the new token count shows at once.
								if (lobby.contains(target.getName())) {
									target.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
									updateScoreboard(target);
								}
							} else {
								sender.sendMessage(kb + msgs.NoPermission);
							}
						} else if (args[1].equalsIgnoreCase("set")) {
							if (sender.hasPermission("kitbattle.settokens")) {
								if (isVaultEnabled) {
									sender.sendMessage(kb + "此命令已被禁用！原因：启用了Vault插件！");
									return true;
								}
								if (args.length == 2) {
									sender.sendMessage(kb + "请指定一个玩家!");
									return true;
								}
								Player target = Bukkit.getServer().getPlayer(args[2]);
								if (target == null) {
									sender.sendMessage(kb + "玩家不存在!");
									return true;
								}
								if (args.length == 3) {
									sender.sendMessage(kb + "请指导硬币数量!");
									return true;
								}
								if (!isNumber(args[3])) {
									sender.sendMessage(kb + args[3] + " 不是一个有效的数字!");
									return true;
								}
								String playerName = target(target);
								if (!getPlayersConfig().contains("Players." + playerName)) {
									sender.sendMessage(kb + "该玩家并没有加入职业战争!");
									return true;
								}
								setTokens(target, Integer.valueOf(args[3]));
								sender.sendMessage(kb + "你发给了 " + target.getName() + "  "
										+ args[3] + " 硬币!");
								target.sendMessage(kb + "您的硬币已设置为 " + args[3] + " 硬币 !");
								savePlayersConfig();

								if (lobby.contains(target.getName())) {
									target.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
									updateScoreboard(target);
								}
							} else {
								sender.sendMessage(kb + msgs.NoPermission);
							}
						} else if (args[1].equalsIgnoreCase("remove")) {
							if (sender.hasPermission("kitbattle.removetokens")) {
								if (isVaultEnabled) {
									sender.sendMessage(kb + "此命令已被禁用！原因：启用了Vault插件！");
									return true;
								}
								if (args.length == 2) {
									sender.sendMessage(kb + "请指定一名玩家!");
									return true;
								}
								Player target = Bukkit.getServer().getPlayer(args[2]);
								if (target == null) {
									sender.sendMessage(kb + "玩家不存在!");
									return true;
								}
								if (args.length == 3) {
									sender.sendMessage(kb + "请指定硬币数量!");
									return true;
								}
								if (!isNumber(args[3])) {
									sender.sendMessage(kb + args[3] + " 不是有效的数字!");
									return true;
								}
								String playerName = target(target);
								if (!getPlayersConfig().contains("Players." + playerName)) {
									sender.sendMessage(kb + "该玩家还没有加入职业战争!");
									return true;
								}
								removeTokens(target, Integer.valueOf(args[3]));
								sender.sendMessage(kb + "你删除了 " + target.getName() + " 的 " + args[3] + " 硬币!");
								target.sendMessage(kb + "您想知道您发生了什么吗？您的钱被偷了！");
								savePlayersConfig();

								if (lobby.contains(target.getName())) {
									target.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
									updateScoreboard(target);
								}
							} else {
								sender.sendMessage(kb + msgs.NoPermission);
							}
						}
					}

					else if (args[0].equalsIgnoreCase("stats")) {
						if (sender instanceof Player) {
							Player p = (Player) sender;
							if (args.length == 1) {
								String playerName = target(p);
								if (!getPlayersConfig().contains("Players." + playerName)) {
									p.sendMessage(kb + "您还没有加入职业战争呢!");
									return true;
								}
								p.sendMessage(ChatColor.BLUE + " ------ " + ChatColor.YELLOW + "您的个人数据 " + ChatColor.BLUE + "------");
								p.sendMessage(ChatColor.BLUE + "杀敌次数: " + ChatColor.YELLOW + getPlayersConfig().getInt("Players." + playerName + ".Kills"));
								p.sendMessage(ChatColor.BLUE + "死亡次数: " + ChatColor.YELLOW + getPlayersConfig().getInt("Players." + playerName + ".Death"));
								p.sendMessage(ChatColor.BLUE + "硬币: " + ChatColor.YELLOW + getTokens(p));
								// Players viewing their own stats also see level and solo results
								// when those features are on. Other players' stats show only
								// kills, deaths, tokens and rank.
								if (config.LevelingUpEnabled) {
									p.sendMessage(ChatColor.BLUE + "现在的等级: " + ChatColor.YELLOW + getRank(p));
									p.sendMessage(ChatColor.BLUE + "下一等级所需经验: " + ChatColor.YELLOW + getNextExp(p));
								}
								if (config.V1) {
									p.sendMessage(ChatColor.BLUE + "SOLO模式胜利次数: " + ChatColor.YELLOW + getSoloWinTimes(p));
									p.sendMessage(ChatColor.BLUE + "SOLO模式失败次数: " + ChatColor.YELLOW + getSoloUnWinTimes(p));
								}
								p.sendMessage(ChatColor.YELLOW + "查看别人的信息输入： /kb stats <玩家Name>");
								return true;
							} else {
								Player p1 = Bukkit.getPlayer(args[1]);
								if (p1 == null) {
									p.sendMessage(kb + "该玩家未在线!");
									return true;
								}
								String targetName = target(p1);
								if (getPlayersConfig().contains("Players." + targetName)) {
									p.sendMessage(ChatColor.BLUE + " ------ " + ChatColor.YELLOW +  p1.getName() 
											+ " Stats " + ChatColor.BLUE + "------");
									p.sendMessage(ChatColor.BLUE + "杀敌次数: " + ChatColor.YELLOW 
											+ getPlayersConfig().getInt("Players." + targetName + ".Kills"));
									p.sendMessage(ChatColor.BLUE + "死亡次数: " + ChatColor.YELLOW 
											+ getPlayersConfig().getInt("Players." + targetName + ".Death"));
									p.sendMessage(ChatColor.BLUE + "硬币: " + ChatColor.YELLOW 
											+ getPlayersConfig().getInt("Players." + targetName + ".Tokens"));
									if (config.LevelingUpEnabled) {
										p.sendMessage(ChatColor.BLUE + "现在的排名: " + ChatColor.YELLOW + getRank(p1));
									}
								} else {
									p.sendMessage(kb + "该玩家没有排名!");
								}
							}
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					if (args[0].equalsIgnoreCase("Upgrades")) {
						if (sender instanceof Player) {
							Player p = (Player) sender;
							if (config.UpgradesEnabled) {
								Inventory inv = Bukkit.createInventory(null, config.InventoriesSize, Util.KitUpgradesTitle);
								List kitss = unlockedKits(p);
								for (int i = 0; i < kitss.size(); i++) {
									String kitconfigname = (String) kitss.get(i);
									if (getKitsConfig().contains("Kits." + kitconfigname)) {
										String id = getKitsConfig().getString("Kits." + kitconfigname + ".Item");
										if (getKitsConfig().contains("Kits." + kitconfigname + ".ItemMeta")) {
											Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
											short durability = 0;
											int amount = 1;

											String metapath = getKitsConfig().getString("Kits." + kitconfigname + ".ItemMeta");
											// ItemMeta is a " : "-separated list of fields, and
											// each field is split again on ":". The known keys are
											// enchant:NAME:level, color:NAME, rgb:r:g:b, amount:n
											// and durability:n. Any other key is ignored.
											String[] split = metapath.split(" : ");
											Color color = null;
											for (int s = 0; s < split.length; s++) {
												if (split[s].split(":")[0].equalsIgnoreCase("enchant")
														|| split[s].split(":")[0].equalsIgnoreCase("color")
														|| split[s].split(":")[0].equalsIgnoreCase("rgb")
														|| split[s].split(":")[0].equalsIgnoreCase("amount")
														|| split[s].split(":")[0].equalsIgnoreCase("durability")) {
													if (split[s].split(":")[0].equalsIgnoreCase("enchant")) {
														enchants.put(getEnchantment(split[s].split(":")[1]),
																Integer.valueOf(split[s].split(":")[2]));
													} else if (split[s].split(":")[0].equalsIgnoreCase("color")) {
														color = getColor(split[s].split(":")[1]);
													} else if (split[s].split(":")[0].equalsIgnoreCase("rgb")) {
														// The rgb field needs three integer parts. A missing
														// part throws ArrayIndexOutOfBoundsException, and
														// non-numbers throw NumberFormatException.
														color = Color.fromRGB(Integer.valueOf(split[s].split(":")[1]),
																Integer.valueOf(split[s].split(":")[2]),
																Integer.valueOf(split[s].split(":")[3]));
													} else if (split[s].split(":")[0].equalsIgnoreCase("amount")) {
														amount = Integer.valueOf(split[s].split(":")[1]);
													} else if (split[s].split(":")[0].equalsIgnoreCase("durability")) {
														// Durability is narrowed to a short, so values above
														// 32767 wrap around. For example, 70000 becomes
														// 4464.
														int nu = Integer.valueOf(split[s].split(":")[1]);
														durability = (short) nu;
													}
												}
											}
											// setItems is called before each kit item is added, so
											// the kit items fill whatever slots remain after it.
											page.setItems(inv, 1);
											inv.addItem(new ItemStack[] {
													checUpgrade(p, kitconfigname, Material.valueOf(id), durability, amount,
															color, enchants) });
										} else {
											// Every kit listed in the kits file must have an
											// ItemMeta entry. Otherwise the whole menu fails with
											// this exception.
											throw new NullPointerException("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits."
													+ kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
										}
									}
								}
								// With no unlocked kits the flag stays true, so the pumpkin is
								// shown. Slot 22 needs InventoriesSize of at least 27.
								boolean hasAllUpgrades = true;
								for (int i = 0; i < kitss.size(); i++) {
									String kit1configname = (String) kitss.get(i);
									if (!hasUpgrade(p, kit1configname)) {
										hasAllUpgrades = false;
										break;
									}
								}
								if (hasAllUpgrades) {
									inv.setItem(22, setName(new ItemStack(Material.PUMPKIN), ChatColor.GREEN + "您已经拥有了所有职业的升级!"));
								}
								p.openInventory(inv);
							} else {
								p.sendMessage(kb + "抱歉,升级功能被禁用了！!");
							}
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					else if (args[0].equalsIgnoreCase("shop")) {
						if (sender instanceof Player) {
							Player p = (Player) sender;

							Inventory inv = Bukkit.createInventory(null, config.InventoriesSize, Util.KitShopTitle);

							p.playSound(p.getLocation(), nms.getPling(), 5.0f, 5.0f);
							List<String> kitss = lockedKits(p);
							for (int i = 0; i < kitss.size(); i++) {
								String kitconfigname = kitss.get(i);
								if (getKitsConfig().contains("Kits." + kitconfigname)) {
									String id = getKitsConfig().getString("Kits." + kitconfigname + ".Item");
									if (getKitsConfig().contains("Kits." + kitconfigname + ".ItemMeta")) {
										Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
										short durability = 0;
										int amount = 1;

										String metapath = getKitsConfig().getString("Kits." + kitconfigname + ".ItemMeta");
										String[] split = metapath.split(" : ");
										Color color = null;
										for (int s = 0; s < split.length; s++) {
											if (split[s].split(":")[0].equalsIgnoreCase("enchant")
													|| split[s].split(":")[0].equalsIgnoreCase("color")
													|| split[s].split(":")[0].equalsIgnoreCase("rgb")
													|| split[s].split(":")[0].equalsIgnoreCase("amount")
													|| split[s].split(":")[0].equalsIgnoreCase("durability")) {
												if (split[s].split(":")[0].equalsIgnoreCase("enchant")) {
													enchants.put(getEnchantment(split[s].split(":")[1]),
															Integer.valueOf(split[s].split(":")[2]));
												} else if (split[s].split(":")[0].equalsIgnoreCase("color")) {
													color = getColor(split[s].split(":")[1]);
												} else if (split[s].split(":")[0].equalsIgnoreCase("rgb")) {
													color = Color.fromRGB(Integer.valueOf(split[s].split(":")[1]),
															Integer.valueOf(split[s].split(":")[2]),
															Integer.valueOf(split[s].split(":")[3]));
												} else if (split[s].split(":")[0].equalsIgnoreCase("amount")) {
													amount = Integer.valueOf(split[s].split(":")[1]);
												} else if (split[s].split(":")[0].equalsIgnoreCase("durability")) {
													int nu = Integer.valueOf(split[s].split(":")[1]);
													durability = (short) nu;
												}
											}
										}

										page.setItems(inv, 1);
										// Material.valueOf is evaluated inside the try, so an
										// unknown Item name is logged with its id and amount, and
										// that kit is left out of the shop.
										try {
											inv.addItem(new ItemStack[] {
													checkShop(p, kitconfigname, Material.valueOf(id), durability, amount,
															color, enchants) });
										} catch (Exception e) {
											e.printStackTrace();
											System.out.println("==华丽分割线==");
											System.out.println("物品： " + id);
											System.out.println("数量： " + amount);
										}
									} else {
										throw new NullPointerException("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits."
												+ kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
									}
								}
							}
							// An empty locked-kit list means the player owns every kit.
							if (kitss.size() == 0) {
								inv.addItem(new ItemStack[] {
										setName(new ItemStack(Material.PUMPKIN), ChatColor.GOLD + "您拥有所有的职业!") });
							}
							p.openInventory(inv);
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					else if (args[0].equalsIgnoreCase("kits")) {
						if (sender instanceof Player) {
							Player p = (Player) sender;

							Inventory inv = Bukkit.createInventory(null, config.InventoriesSize, Util.KitSelectTitle);
							List kitss = unlockedKits(p);
							ki(p, inv, kitss);

							p.openInventory(inv);
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					else if (args[0].equalsIgnoreCase("reset")) {
						if (sender.hasPermission("kitbattle.reset")) {
							if (args.length < 2) {
								sender.sendMessage(kb + "用法: /kb reset <玩家Name>");
								return true;
							}
							Player p = Bukkit.getPlayer(args[1]);
							if (p == null) {
								sender.sendMessage(kb + "在服务器上找不到那个玩家!");
								return true;
							}
							if (!getPlayersConfig().contains("Players." + target(p))) {
								sender.sendMessage(kb + "该玩家不在files中!");
								return true;
							}
							// Reset writes a fresh record: zero kills, deaths, exp and unlockers,
							// the starting tokens, the default rank, only the default kit, and an
							// empty upgrades value.
							String playerName = target(p);
							getPlayersConfig().set("Players." + playerName + ".Kills", 0);
							getPlayersConfig().set("Players." + playerName + ".Tokens", config.StartingTokens);
							getPlayersConfig().set("Players." + playerName + ".Death", 0);
							getPlayersConfig().set("Players." + playerName + ".Rank",
									getRanksConfig().getString("Default"));
							getPlayersConfig().set("Players." + playerName + ".Exp", 0);
							getPlayersConfig().set("Players." + playerName + ".Kits",
									Arrays.asList(new String[] { config.DefaultKit }));
							getPlayersConfig().set("Players." + playerName + ".Upgrades", "[]");
							getPlayersConfig().set("Players." + playerName + ".Kit-Unlocker", 0);
							savePlayersConfig();

							if (lobby.contains(p.getName())) {
								p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
								updateScoreboard(p);
							}
							sender.sendMessage(kb + "重置了 " + ChatColor.BLUE + args[1] + ChatColor.YELLOW + "!");
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("kitinfo")) {
						if (args.length == 1) {
							sender.sendMessage(kb + "用法: /kitinfo <职业Name>");
							return true;
						}
						String kitconfigname = getKitConfigName(args[1]);
						sender.sendMessage(ChatColor.GREEN + "职业： " + kitconfigname.toUpperCase());
						for (int i = 0; i < getKitsConfig().getStringList("Kits." + kitconfigname + ".lore").size(); i++) {
							sender.sendMessage("Lores: " + getKitsConfig().getStringList("Kits." + kitconfigname + ".lore").get(i));
						}
						if (!kits.contains(args[1].toLowerCase()) || kitconfigname == null) {
							sender.sendMessage(kb + "找不到这个职业!");
							return true;
						}
						return true;
					}

					else if (args[0].equalsIgnoreCase("kitunlocker")) {
						if (config.KitUnlockerEnabled) {
							if (sender.hasPermission("kitbattle.kitunlocker")) {
								// Usage is exactly "give <player> <amount>". The amount must pass
								// isNumber, and it is added to the stored count.
								if (args.length < 4 || !args[1].equalsIgnoreCase("give")) {
									sender.sendMessage(kb + "用法: /kb kitunlocker give <玩家Name> <数量>");
									return true;
								}
								if (!isNumber(args[3])) {
									sender.sendMessage(kb + "金额必须是数字!");
									return true;
								}
								Player p = Bukkit.getPlayer(args[2]);
								if (p != null) {
									if (getPlayersConfig().contains("Players." + target(p))) {
										getPlayersConfig().set("Players." + target(p) + ".Kit-Unlocker",
												getPlayersConfig().getInt("Players." + target(p) + ".Kit-Unlocker")
														+ (Integer.valueOf(args[3])));
										savePlayersConfig();
										// A lobby player who has not picked a kit sees slot 8
										// updated to an ender chest stack sized to their unlocker
										// count.
										if (lobby.contains(p.getName()) && (!hasSelected(p))) {
											p.getInventory().setItem(
													8,
													setName(new ItemStack(
															Material.ENDER_CHEST,
															(getPlayersConfig().getInt(
																	"Players." + target(p) + ".Kit-Unlocker"))),
															"§a抽奖箱 §bX"));
										}
										p.sendMessage(kb + msgs.ReceiveKitUnlocker);
										sender.sendMessage(kb + "您获得了抽奖箱！");
									} else {
										sender.sendMessage(kb + "该玩家从来没有加入过职业战争!");
										return true;
									}
								} else {
									sender.sendMessage(kb + "该玩家不在线！");
									return true;
								}
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					} else if (kits.contains(args[0].toLowerCase())) {
						if (sender instanceof Player) {
							Player p = (Player) sender;
							if (lobby.contains(p.getName())) {
								if (hasSelected(p)) {
									p.sendMessage(kb + msgs.AlreadySelectedKit);
									return true;
								}
								// The kit name is stored lowercase, and the permission node is
								// "kitbattle.kits." followed by that lowercase name.
								String kitname = args[0].toLowerCase();
								String kitconfigname = getKitConfigName(kitname);
								if (kitconfigname != null) {
									if (hasKit(p, kitconfigname)) {
										if (kitIsEnabled(kitconfigname)) {
											if (getKitPerm(kitconfigname)) {
												// The per-kit permission is required only when
												// getKitPerm is true for the kit.
												if (!p.hasPermission("kitbattle.kits." + kitname)) {
													p.sendMessage(kb + msgs.NoPermissionForKit);
													return true;
												}
											}
											p.sendMessage(kb + msgs.SelectKitMessage.replaceAll("%kitname%", args[0].toUpperCase()));
											this.kit.put(p.getName(), kitname);

											// Potion Effects
											if (getKitsConfig().getStringList("Kits." + kitconfigname + ".Potion-Effects").size() > 0) {
												// The try wraps the whole loop, so one malformed
												// entry stops the entries after it. Effects already
												// added stay on the player.
												try {
													for (String potion : getKitsConfig().getStringList("Kits." 
															+ kitconfigname + ".Potion-Effects")) {
														String[] split = potion.split(" : ");
														int time;
														// The literal "forever" becomes 50000 ticks. Any
														// other value must be an integer tick count. The
														// configured level is one-based, so a level of 2
														// becomes amplifier 1.
														if ((!isNumber(split[1])) && (split[1].equalsIgnoreCase("forever"))) {
															time = 50000;
														} else {
															time = Integer.valueOf(split[1]);
														}
														p.addPotionEffect(new PotionEffect(
																PotionEffectType.getByName(split[0]), 
																time, Integer.valueOf(split[2]) - 1));
													}
												} catch (Exception e) {
													p.sendMessage(kb + ChatColor.RED + "药水效果设置错误!");
													e.printStackTrace();
												}
											}
											// The kits-file potion effects are added before the
											// inventory is cleared. An upgraded kit then also gets
											// the effects listed in the upgrades file.
											p.getInventory().clear();
											if (hasUpgrade(p, kitconfigname)) {
												p.getInventory().setContents(kitUpgradedItems.get(kitconfigname));
												p.getInventory().setArmorContents(kitUpgradedArmor.get(kitconfigname));
												if (secondaryItem1.containsKey(kitconfigname)) {
													p.getInventory().setItemInOffHand(
															secondaryItem1.get(kitconfigname));
												}
												if (getUpgradesConfig()
														.getStringList("Kits." + kitconfigname + ".Potion-Effects")
														.size() > 0) {
													try {
														for (String potion : getUpgradesConfig().getStringList(
																"Kits." + kitconfigname + ".Potion-Effects")) {
															String[] split = potion.split(" : ");
															int time;
															if ((!isNumber(split[1]))
																	&& (split[1].equalsIgnoreCase("forever"))) {
																time = 50000;
															} else {
																time = Integer.valueOf(split[1]);
															}
															p.addPotionEffect(new PotionEffect(
																	PotionEffectType.getByName(split[0]), time,
																	Integer.valueOf(split[2]) - 1));
														}
													} catch (Exception e) {
														p.sendMessage(kb + ChatColor.RED + "药水效果设置错误!");
														e.printStackTrace();
													}
												}
											} else {
												p.getInventory().setContents(kitItems.get(kitconfigname));
												p.getInventory().setArmorContents(kitArmor.get(kitconfigname));
												if (secondaryItem.containsKey(kitconfigname)) {
													p.getInventory().setItemInOffHand(secondaryItem.get(kitconfigname));
												}
												FileConfiguration tempC = getKitsConfig();
												if (hasUpgrade(p, kitconfigname)) {
													tempC = getUpgradesConfig();
												}
												// Mod items are given from the kits file for a kit
												// that has not been upgraded.
												Util.initModItems(tempC, kitconfigname, p);
											}
										} else {
											p.sendMessage(kb + msgs.KitDisabled);
										}
									} else {
										p.sendMessage(kb + msgs.KitNotUnlocked);
									}
								} else {
									p.sendMessage(kb + msgs.KitNotInConfig);
								}
							} else {
								p.sendMessage(kb + msgs.NotInKitbattle);
							}
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("kitadd")) {
			if (!(sender instanceof Player))
				return true;
			Player p = (Player) sender;
			// Operators may create kits without holding KitBattle.createkit.
			if (!p.hasPermission("KitBattle.createkit") && !p.isOp()) {
				p.sendMessage(kb + "您没有此命令的权限！");
				return true;
			}
			if (args.length != 3) {
				p.sendMessage(kb + "用法：/kitadd [职业名] [显示的物品英文名] [价格] 来创建一个职业");
				return true;
			}

			p.sendMessage(kb + "职业正在创建中...");

			// The kit key is checked and later written exactly as typed, while the kits list holds
			// lowercase names.
			if (getKitsConfig().contains("Kits." + args[0])) {
				p.sendMessage(kb + "该职业已存在！");
				return true;
			} 
			// The price must pass isNum before Integer.valueOf is called on it.
			if (isNum(args[2])) {
				String iname = args[1].toUpperCase();
				// Material.getMaterial returns null for an unknown name, and values() never
				// contains null, so only an exact material name (after upper-casing) passes.
				if (Arrays.asList(Material.values()).contains(Material.getMaterial(iname))) {
					// 开始生成 kits.yml
					int Price = Integer.valueOf(args[2]);
					String Item = iname;
					String path = "Kits." + args[0];
					PlayerInventory inv = p.getInventory();
					// 依次生成配置

					//启用
					getKitsConfig().set("Kits." + args[0] + ".Enabled", true);
					//是否需要使用权限
					getKitsConfig().set("Kits." + args[0] + ".Use-Permission", false);
					//价格
					getKitsConfig().set("Kits." + args[0] + ".Price", Price);
					//默认物品
					getKitsConfig().set("Kits." + args[0] + ".Item", Item);
					//物品数量
					getKitsConfig().set("Kits." + args[0] + ".ItemMeta", "amount:1 : durability:0");
					
					// The upgrade price is half the kit price with integer division. For example,
					// a price of 75 gives 37.
					getKitsConfig().set("Kits." + args[0] + ".Upgrade-Price", Price/2);

					String Helmet, 
					胸甲, 
					裤子, 
					鞋子;
					List<String> 胸甲S = new ArrayList<String>();
					List<String> 胸甲E = new ArrayList<String>();
					List<String> 裤子S = new ArrayList<String>(),
							裤子E = new ArrayList<String>(),
							鞋子S = new ArrayList<String>(),
							鞋子E = new ArrayList<String>();
									

					Helmet = "Kits." + args[0] + ".Armor.Helmet";
					胸甲 = "Kits." + args[0] + ".Armor.Chestplate";
					裤子 = "Kits." + args[0] + ".Armor.Leggings";
					鞋子 = "Kits." + args[0] + ".Armor.Boots";

					List<String> HelmetS = new ArrayList<>(), HelmetE = new ArrayList<>();

					List<ItemStack> modItems = new ArrayList<>();
					String modItemsSlot = "";
					// Mod items are only set apart when the server is configured as a mod server.
					boolean isModServer = config.isModServer;
					if (inv.getHelmet() != null) {
						HelmetS.add(inv.getHelmet().getType().name() 
								+ ":" + inv.getHelmet().getAmount() 
								+ ":" + inv.getHelmet().getDurability());
						if (inv.getHelmet().getType().equals(Material.LEATHER_HELMET)) {
							// getColorString returning null means the leather colour has no named
							// match, so the raw red, green and blue values are stored instead.
							if (getColorString(inv.getHelmet()) == null) {
								LeatherArmorMeta l = (LeatherArmorMeta) inv.getHelmet().getItemMeta();
								int r = l.getColor().getRed();
								int g = l.getColor().getGreen();
								int b = l.getColor().getBlue();
								HelmetS.set(0, HelmetS.get(0) + " : rgb:" + r + ":" + g + ":" + b);
							} else {
								HelmetS.set(0, HelmetS.get(0) + " : color:" + getColorString(inv.getHelmet()));
							}
						}
						// Fields in one entry are separated by ":" and " : ", so any colon in a
						// display name or lore line is replaced with %colon% to keep the entry
						// splittable.
						if (inv.getHelmet().getItemMeta().hasDisplayName()) {
							HelmetS.set(0, 
									HelmetS.get(0) + " : name:"
											+ inv.getHelmet().getItemMeta().getDisplayName().replaceAll(":",
													"%colon%"));
						}
						if (inv.getHelmet().getItemMeta().hasLore()) {
							List<String> xx = inv.getHelmet().getItemMeta().getLore();
							for (int x = 0; x < xx.size(); x++) {
								xx.set(x, xx.get(x).replaceAll(":", "%colon%"));
							}
							// The lore list's toString "[a, b]" becomes "[a : lore:b]" after the
							// replace. Prefixed with " : lore:", this gives one lore field per
							// line once the brackets are stripped at the save step.
							HelmetS.set(0, 
									HelmetS.get(0) + " : lore:"
											+ xx.toString().replace(", ", " : lore:"));
						}
						if (inv.getHelmet().getItemMeta().hasEnchants()) {
							for (Enchantment e : inv.getHelmet().getEnchantments().keySet()) {
								HelmetE.add("enchant:" + e.getName() + ":" + inv.getHelmet().getEnchantmentLevel(e));
							}
							HelmetS.set(0, HelmetS.get(0) + " : " + HelmetE.toString().replaceAll(",", " :"));
						}
						// A mod item is saved as "AIR" in its normal field, and the ItemStack
						// itself goes into modItems. Its position is recorded under a marker
						// number: 997 for the helmet, 998 chestplate, 999 leggings, 1000 boots and
						// 888 offhand. Slots 0 to 35 use their own index.
						if (Util.isModItem(inv.getHelmet()) && isModServer) {
							HelmetS.clear();
							HelmetS.add("AIR");
							modItems.add(inv.getHelmet());
							modItemsSlot += "997,";
						}
						// The saved armour entry has the form "TYPE:amount:durability" followed by
						// " : rgb:r:g:b" or " : color:NAME", then " : name:...", " : lore:..." and
						// " : enchant:NAME:level" fields, with the list brackets removed.
						getKitsConfig().set(Helmet, HelmetS.toString().replace("[", "").replace("]", ""));
					} else {
						getKitsConfig().set(Helmet, "AIR");
					}

					// run if has armor and set things
					if (inv.getChestplate() != null) {
						胸甲S.add(p.getInventory().getChestplate().getType().name() + ":" 
								+ inv.getChestplate().getAmount() + ":"
								+ inv.getChestplate().getDurability());
						if (inv.getChestplate().getType().equals(Material.LEATHER_CHESTPLATE)) {
							if (getColorString(inv.getChestplate()) == null) {
								LeatherArmorMeta l = (LeatherArmorMeta) inv.getChestplate().getItemMeta();
								int r = l.getColor().getRed();
								int g = l.getColor().getGreen();
								int b = l.getColor().getBlue();
								胸甲S.set(0, 胸甲S.get(0) + " : rgb:" + r + ":" + g + ":" + b);
							} else {
								胸甲S.set(0, 胸甲S.get(0) + " : color:" + getColorString(inv.getChestplate()));
							}
						}
						if (inv.getChestplate().getItemMeta().hasDisplayName()) {
							胸甲S.set(0, 
									胸甲S.get(0) + " : name:" 
											+ inv.getChestplate().getItemMeta().getDisplayName().replaceAll(":",
													"%colon%"));
						}
						if (inv.getChestplate().getItemMeta().hasLore()) {
							List<String> xx = inv.getChestplate().getItemMeta().getLore();
							for (int x = 0; x < xx.size(); x++) {
								xx.set(x, xx.get(x).replaceAll(":", "%colon%"));
							}
							胸甲S.set(0, 
									胸甲S.get(0) + " : lore:"
											+ xx.toString().replace(", ", " : lore:"));
						}
						if (inv.getChestplate().getItemMeta().hasEnchants()) {
							for (Enchantment e : inv.getChestplate().getEnchantments().keySet()) {
								胸甲E.add("enchant:" + e.getName() + ":" + inv.getChestplate().getEnchantmentLevel(e));
							}
							胸甲S.set(0, 
									胸甲S.get(0) + " : " + 胸甲E.toString().replaceAll(",", " :"));
						}
						if (Util.isModItem(inv.getChestplate()) && isModServer) {
							胸甲S.clear();
							胸甲S.add("AIR");
							modItems.add(inv.getChestplate());
							modItemsSlot += "998,";
						}
						getKitsConfig().set(胸甲, 胸甲S.toString().replace("[", "").replace("]", ""));
					} else {
						getKitsConfig().set(胸甲, "AIR");
					}

					if (inv.getLeggings() != null) {
						裤子S.add(p.getInventory().getLeggings().getType().name() 
								+ ":" + inv.getLeggings().getAmount() + ":" 
								+ inv.getLeggings().getDurability());
						if (inv.getLeggings().getType().equals(Material.LEATHER_LEGGINGS)) {
							if (getColorString(inv.getLeggings()) == null) {
								LeatherArmorMeta l = (LeatherArmorMeta) inv.getLeggings().getItemMeta();
								int r = l.getColor().getRed();
								int g = l.getColor().getGreen();
								int b = l.getColor().getBlue();
								裤子S.set(0, 
										裤子S.get(0) + " : rgb:" + r + ":" + g + ":" + b);
							} else {
								裤子S.set(0, 裤子S.get(0) + " : color:" + getColorString(inv.getLeggings()));
							}
						}
						if (inv.getLeggings().getItemMeta().hasDisplayName()) {
							裤子S.set(0, 
									裤子S.get(0) + " : name:" 
											+ inv.getLeggings().getItemMeta().getDisplayName().replaceAll(":", "%colon%"));
						}
						if (inv.getLeggings().getItemMeta().hasLore()) {
							List<String> xx = inv.getLeggings().getItemMeta().getLore();
							for (int x = 0; x < xx.size(); x++) {
								xx.set(x, xx.get(x).replaceAll(":", "%colon%"));
							}
							裤子S.set(0, 
									裤子S.get(0) + " : lore:" 
											+ xx.toString().replace(", ", " : lore:"));
						}
						if (inv.getLeggings().getItemMeta().hasEnchants()) {
							for (Enchantment e : inv.getLeggings().getEnchantments().keySet()) {
								裤子E.add("enchant:" + e.getName() + ":" + inv.getLeggings().getEnchantmentLevel(e));
							}
							裤子S.set(0, 
									裤子S.get(0) + " : " + 裤子E.toString().replaceAll(",", " :"));
						}
						if (Util.isModItem(inv.getLeggings()) && isModServer) {
							裤子S.clear();
							裤子S.add("AIR");
							modItems.add(inv.getLeggings());
							modItemsSlot += "999,";
						}
						getKitsConfig().set(裤子, 裤子S.toString().replace("[", "").replace("]", ""));
					} else {
						getKitsConfig().set(裤子, "AIR");
					}

					if (inv.getBoots() != null) {
						鞋子S.add(p.getInventory().getBoots().getType().name()
								+ ":" + inv.getBoots().getAmount() + ":" 
								+ inv.getBoots().getDurability());
						if (inv.getBoots().getType().equals(Material.LEATHER_BOOTS)) {
							if (getColorString(inv.getBoots()) == null) {
								LeatherArmorMeta l = (LeatherArmorMeta) inv.getBoots().getItemMeta();
								int r = l.getColor().getRed();
								int g = l.getColor().getGreen();
								int b = l.getColor().getBlue();
								鞋子S.set(0, 鞋子S.get(0) + " : rgb:" + r + ":" + g + ":" + b);
							} else {
								鞋子S.set(0, 鞋子S.get(0) + " : color:" + getColorString(inv.getBoots()));
							}
						}
						if (inv.getBoots().getItemMeta().hasDisplayName()) {
							鞋子S.set(0, 
									鞋子S.get(0) + " : name:"
											+ inv.getBoots().getItemMeta().getDisplayName().replaceAll(":",
													"%colon%"));
						}
						if (inv.getBoots().getItemMeta().hasLore()) {
							List<String> xx = inv.getBoots().getItemMeta().getLore();
							for (int x = 0; x < xx.size(); x++) {
								xx.set(x, xx.get(x).replaceAll(":", "%colon%"));
							}
							鞋子S.set(0, 
									鞋子S.get(0) + " : lore:" + xx.toString().replace(", ", " : lore:"));
						}
						if (inv.getBoots().getItemMeta().hasEnchants()) {
							for (Enchantment e : inv.getBoots().getEnchantments().keySet()) {
								鞋子E.add("enchant:" + e.getName() + ":" + inv.getBoots().getEnchantmentLevel(e));
							}
							鞋子S.set(0, 
									鞋子S.get(0) + " : " + 鞋子E.toString().replaceAll(",", " :"));
						}
						if (Util.isModItem(inv.getBoots()) && isModServer) {
							鞋子S.clear();
							鞋子S.add("AIR");
							modItems.add(inv.getBoots());
							modItemsSlot += "1000,";
						}
						getKitsConfig().set(鞋子, 鞋子S.toString().replace("[", "").replace("]", ""));
					} else {
						getKitsConfig().set(鞋子, "AIR");
					}
					
					List<String> lore = new ArrayList<String>();
					List<String> items = new ArrayList<String>();
					
					LinkedList<String> enchants = new LinkedList<String>();
					
					ItemStack im = null;

					// 初始化items物品列表
					for (int i = 0; i < inv.getSize(); i++) {
						items.add("AIR");
					}

					// 副手物品 offhand
					if (inv.getItemInOffHand() != null) {
						if (!(inv.getItemInOffHand().getType().equals(Material.AIR))) {
							im = inv.getItemInOffHand();
							List<String> sItemArray = new ArrayList<String>();
							sItemArray.add(0, 
									im.getType().name() + ":" + im.getAmount() + ":" + im.getDurability());
							if (im.getType().equals(Material.LEATHER_BOOTS)) {
								if (getColorString(im) == null) {
									LeatherArmorMeta l = (LeatherArmorMeta) im.getItemMeta();
									int r = l.getColor().getRed();
									int g = l.getColor().getGreen();
									int b = l.getColor().getBlue();
									sItemArray.set(0, 
											sItemArray.get(0) + " : rgb:" + r + ":" + g + ":" + b);
								} else {
									sItemArray.set(0, sItemArray.get(0) + " : color:" + getColorString(im));
								}
							}
							if (im.getItemMeta().hasDisplayName()) {
								sItemArray.set(0, 
										sItemArray.get(0) + " : name:" + im.getItemMeta().getDisplayName().replaceAll(":",
												"%colon%"));
							}
							if (im.getItemMeta().hasLore()) {
								List<String> xx = im.getItemMeta().getLore();
								for (int x = 0; x < xx.size(); x++) {
									xx.set(x, xx.get(x).replaceAll(":", "%colon%"));
								}
								sItemArray.set(0,
										sItemArray.get(0) + " : lore:" + xx.toString().replace(", ", " : lore:"));
							}
							if (im.getItemMeta().hasEnchants()) {
								List<String> sItemArrayE = new ArrayList<String>();
								for (Enchantment e : im.getEnchantments().keySet()) {
									sItemArrayE.add("enchant:" + e.getName() + ":" + im.getEnchantmentLevel(e));
								}
								sItemArray.set(0, 
										sItemArray.get(0) + " : " + sItemArrayE.toString().replaceAll(",", " :"));
							}
							if (Util.isModItem(inv.getItemInOffHand()) && isModServer) {
								sItemArray.clear();
								sItemArray.add("AIR");
								modItems.add(inv.getItemInOffHand());
								modItemsSlot += "888,";
							}
							getKitsConfig().set("Kits." + args[0] + ".SecondaryItem",
									sItemArray.toString().replace("[", "").replace("]", ""));
						}
					}


					for (int i = 0; i < 36; i++) {
						try {
							im = inv.getItem(i);
							if (im != null || (!(inv.getItem(i).getType().equals(Material.AIR)))) {

								items.set(i, im.getType().name() + ":" + im.getAmount() + ":" + im.getDurability());

								// 以下是设置皮革装备颜色数据
								if (im.getType().equals(Material.LEATHER_HELMET)
										|| im.getType().equals(Material.LEATHER_CHESTPLATE)
										|| im.getType().equals(Material.LEATHER_LEGGINGS)
										|| im.getType().equals(Material.LEATHER_BOOTS)) {
									ArmorColor(im, items, i);
								}
								// Only main-inventory slots have "&" turned into "§" in display
								// names. Armour and offhand names are stored as they are.
								if (im.getItemMeta().hasDisplayName()) {
									items.set(i, 
											items.get(i) + " : name:" + im.getItemMeta().getDisplayName().replace("&", "§")
													.replaceAll(":", "%colon%"));
								}
								if (im.getItemMeta().hasLore()) {
									lore = im.getItemMeta().getLore();
									for (int b = 0; b < lore.size(); b++) {
										lore.set(b, lore.get(b).replaceAll(":", "%colon%"));
									}
									items.set(i, 
											items.get(i) + " : lore:"
													+ lore.toString().replaceAll(", ", " : lore:"));
								}
								if (im.getItemMeta().hasEnchants()) {
									enchants.clear();
									for (Enchantment enchant : im.getEnchantments().keySet()) {
										// Each entry already starts with ": " so that the list's
										// toString plus the stripping at the save step yields " :
										// enchant:NAME:level" fields.
										enchants.add(": enchant:" + enchant.getName() + ":" + im.getEnchantmentLevel(enchant));
									}
									items.set(i, 
											items.get(i) + " " + enchants);
								}

								// Potion items also record their base potion type, and whether it
								// is extended and upgraded, as potiontype, potionextended and
								// potionstronger fields.
								if (im.getType() == Material.POTION || im.getType() == Material.SPLASH_POTION
										|| im.getType() == Material.LINGERING_POTION) {
									PotionMeta meta = (PotionMeta) im.getItemMeta();
									items.set(i,
											items.get(i) + " : potiontype:" + meta.getBasePotionData().getType().name());
									items.set(i,
											items.get(i) + " : potionextended:" + meta.getBasePotionData().isExtended());
									items.set(i,
											items.get(i) + " : potionstronger:" + meta.getBasePotionData().isUpgraded());
								}
								if (Util.isModItem(im) && isModServer) {
									items.set(i, "AIR");
									modItems.add(im);
									// modItemsSlot becomes a comma-separated list of slot numbers.
									// Slot 35 is the one main slot written without a trailing
									// comma. For example, mod items in the helmet, slot 3 and slot
									// 35 give "997,3,35".
									if (i < 35) {
										modItemsSlot += i + ",";
									} else {
										modItemsSlot += i;
									}
								}
							}
						} catch (NullPointerException e) {
						}
					}

					// Each slot string is stripped of every "[", "]" and "," before saving, which
					// turns the list forms above into plain fields. For example,
					// "DIAMOND_SWORD:1:0 [: enchant:DAMAGE_ALL:5]" is saved as "DIAMOND_SWORD:1:0
					// : enchant:DAMAGE_ALL:5". Any comma inside a name or lore line is removed as
					// well.
					getKitsConfig().set(path + ".items", 
							items.stream()
							.map(string -> string.replace("[", "").replace("]", "").replace(",", ""))
							.collect(Collectors.toList()));
					if (isModServer && (!modItems.isEmpty()) && modItemsSlot != "") {
						getKitsConfig().set(path + ".modItems", modItems);
						getKitsConfig().set(path + ".modItemsSlot", modItemsSlot);
					}
					// 轮到设置lore说明了

					List<String> lore1 = new ArrayList<String>();
					lore1.add("这是一个测试职业！");
					getKitsConfig().set(path + ".lore", lore1);

					getKitsConfig().set(path + ".Abilities", "[]");

					// 药水的接落读取部分
					if (p.getActivePotionEffects() != null) {
						List<String> effects = new ArrayList<String>();
						for (PotionEffect e : p.getActivePotionEffects()) {
							// Effects longer than 50000 ticks are written as "forever", which
							// matches the 50000-tick value the selection code uses when reading
							// "forever". The amplifier is written as Bukkit reports it.
							if (e.getDuration() > 50000) {
								effects.add(e.getType().getName() + " : " 
											+ "forever" + " : " + e.getAmplifier());
							} else {
								effects.add(e.getType().getName() 
											+ " : " + e.getDuration() + " : "
										+ e.getAmplifier());
							}
						}
						getKitsConfig().set(path + ".Potion-Effects", effects);
					} else {
						getKitsConfig().set(path + args[0] + ".Potion-Effects", "[]");
					}

					// 保存！
					saveKitsConfig();
					reloadKitsConfig();
					reloadPlayersConfig();
					reloadConfig();

					// The kits list is appended to from the reloaded file so the new kit can be
					// selected right away.
					if (getKitsConfig().getConfigurationSection("Kits") != null) {
						for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
							kits.add(kit.toLowerCase());
						}
					}
					p.sendMessage(kb + "职业创建成功！职业名字为：" + args[0] + "价格：" + Price);
					p.sendMessage(kb + "如需编辑，请在 §akits.yml§7 文件中编辑！");

				} else {
					// 物品名不存在
					p.sendMessage(kb + "物品英文名不存在！");
				}
			} else {
				p.sendMessage(kb + "价格必须是数字！");
			}
			return true;
		}
		return false;

	}

}
