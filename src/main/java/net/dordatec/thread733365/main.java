/*
 * Runs a kit-based PvP minigame on a Bukkit server: the plugin class loads its YAML files on
 * enable, answers the kitbattle and kitadd commands, and keeps per-player state in maps and lists
 * keyed by player name. Joining saves a player's inventory, armour, off-hand item and location,
 * teleports them to an arena spawn and fills in their record in players.yml; leaving, or disabling
 * the plugin, puts those saved values back. Kits come from kits.yml and upgrades.yml, which
 * loadKitItems parses into item caches that kit selection copies into the inventory, while the
 * shop, upgrade and selector menus rebuild display items from each kit's ItemMeta string. Tokens
 * live in players.yml or, when Vault is enabled, in the economy, and the sidebar scoreboard is
 * redrawn from those stats after each change. Each config file has a reload, get and save trio,
 * and each getter loads its file on first use while the field is still null.
 */
package net.dordatec.thread733365;

import com.google.common.base.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import net.dordatec.thread733365.face.M;
import net.dordatec.thread733365.update.PluginVersionUtil;
import net.dordatec.thread733365.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class main extends JavaPlugin {

	/**
	 * Set to this instance at the start of onEnable, so static access from other classes reads
	 * null before enable has begun.
	 */
	public static main plugin;
	/**
	 * PKSQL.yml holds solo-match state under Players. setupSolo empties it on enable, and the
	 * leave command clears the leaving player's entry and the partner's entry before calling
	 * savePk.
	 */
	public File custompkyml = new File(getDataFolder(), "PKSQL.yml");
	public FileConfiguration pk = YamlConfiguration.loadConfiguration(custompkyml);
	public File customAreaProtectConfig;
	public FileConfiguration AreaProtectConfig;
	/**
	 * Chat prefix put in front of player messages. onEnable replaces this built-in text with
	 * msgs.prefix once messages.yml has been loaded, so messages sent before that point carry this
	 * version.
	 */
	String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW + "KitBattle" + ChatColor.BLUE + "] " + ChatColor.YELLOW;
	public String consolePrefix = "";
	ArrayList<String> openingKitUnlocker = new ArrayList<>();
	/**
	 * Cooldown and ability-state maps keyed by player name. removeAblity drops a leaving player
	 * from many of them, so a map added here must also be cleared there if its values should not
	 * outlive a leave.
	 */
	HashMap<String, Integer> stompercooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> zen = new HashMap<String, Integer>();
	HashMap<String, Integer> bombercooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> thorcooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> firedragon = new HashMap<String, Integer>();
	HashMap<String, Integer> spiderman = new HashMap<String, Integer>();
	HashMap<String, Integer> monkcooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> reapercooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> necromancercooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> hadescooldown = new HashMap<String, Integer>();
	HashMap<String, Integer> climbercooldown = new HashMap<String, Integer>();
	HashMap<String, Boolean> APpos1Selected = new HashMap<String, Boolean>();
	/**
	 * Public so other classes can read and change them; removeAblity also clears these two when a
	 * player leaves.
	 */
	public HashMap<String, Integer> OverlordFree = new HashMap<String, Integer>();
	public HashMap<String, Integer> OverlordRealDamage = new HashMap<String, Integer>();
	HashMap<String, Integer> 骑士 = new HashMap<String, Integer>();
	HashMap<String, Integer> Hulk = new HashMap<String, Integer>();
	HashMap<String, Integer> Timelord = new HashMap<String, Integer>();
	ArrayList<BlockState> blocks = new ArrayList<>();
	/**
	 * Every entity in this list is removed by onDisable, so anything the game spawns and adds here
	 * does not outlive the plugin.
	 */
	ArrayList<Entity> entities = new ArrayList<>();
	ArrayList<String> warden = new ArrayList<>();
	public List<String> pkarea = new ArrayList<>();
	/**
	 * A name in this list counts as in the game for the leave command even when it is absent from
	 * lobby; leave removes it from both lists.
	 */
	public List<String> left = new ArrayList<>();
	/**
	 * Saved on join: the inventory contents and armour for each player name. restoreinv puts them
	 * back and removes the entries, so each saved set is used once.
	 */
	public HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack[]> armour = new HashMap<String, ItemStack[]>();
	/**
	 * Where the player stood when joining; leave and onDisable teleport the player back to this
	 * location.
	 */
	public HashMap<String, Location> location = new HashMap<String, Location>();
	/**
	 * Current kill streak. It is set to 0 on join when kill streaks are enabled and removed on
	 * leave.
	 */
	public HashMap<String, Integer> killstreak = new HashMap<String, Integer>();
	/**
	 * Arena spawn chosen for each player by the join command. It is stored before the
	 * already-in-game check, so a repeated join still overwrites it.
	 */
	public HashMap<String, Location> map = new HashMap<String, Location>();
	public HashMap<String, Boolean> CanBeFallDamage = new HashMap<String, Boolean>();
	public HashMap<Player, String> showkit = new HashMap<Player, String>();
	/**
	 * Kit item caches keyed by the kit name as written in kits.yml or upgrades.yml. The reload
	 * command clears them and loadKitItems refills them; kit selection copies the cached arrays
	 * into the player's inventory.
	 */
	public HashMap<String, ItemStack[]> kitItems = new HashMap<>();
	/**
	 * Off-hand item saved on join, restored by restoreinv together with the inventory and armour.
	 */
	public HashMap<String, ItemStack> SItem = new HashMap<>();
	public HashMap<String, ItemStack[]> kitArmor = new HashMap<>();
	public HashMap<String, ItemStack> kitArmorHelmet = new HashMap<>();
	public HashMap<String, ItemStack> kitArmorChestplate = new HashMap<>();
	public HashMap<String, ItemStack> kitArmorLeggings = new HashMap<>();
	public HashMap<String, ItemStack> kitArmorBoots = new HashMap<>();
	public HashMap<String, ItemStack[]> kitUpgradedItems = new HashMap<>();
	public HashMap<String, ItemStack[]> kitUpgradedArmor = new HashMap<>();
	public HashMap<String, ItemStack> kitUArmorHelmet = new HashMap<>();
	public HashMap<String, ItemStack> kitUArmorChestplate = new HashMap<>();
	public HashMap<String, ItemStack> kitUArmorLeggings = new HashMap<>();
	public HashMap<String, ItemStack> kitUArmorBoots = new HashMap<>();
	/**
	 * Area selection for each player name. The Create subcommand needs the value to hold two
	 * points written as 'x y z' and joined by 'and', e.g. '1 64 -3and10 70 5'; a value without
	 * 'and' holds only the first point.
	 */
	public HashMap<String, String> areaPos = new HashMap<>();
	public HashMap<String, String> lastDamageCause = new HashMap<>();
	public HashMap<String, Integer> lastDamageCauseSeconds = new HashMap<>();
	/**
	 * Solo pairs, one entry per pair. The leave command scans this list to find the partner of a
	 * leaving player and clear that partner's solo data as well.
	 */
	public ArrayList<String> soloPlayers = new ArrayList<>();
	public HashMap<String, Integer> currentPage = new HashMap<>();
	/**
	 * PKArgs.yml. setupSolo creates the file when it is missing, and savePA writes PA back only
	 * while the file exists.
	 */
	public File pvparea = new File(getDataFolder(), "PKArgs.yml");
	public File playerItemData = new File(getDataFolder(), "JoinBeforeItemDates.yml");
	public FileConfiguration PID = YamlConfiguration.loadConfiguration(playerItemData);// 在玩家加入服务器时用于存储与获取玩家之前的数据
	public FileConfiguration PA = YamlConfiguration.loadConfiguration(pvparea);
	/**
	 * Accepted first arguments of /kitbattle, compared with the lowercased argument. A first
	 * argument found neither here nor in kits gets the unknown-command message.
	 */
	List<String> commands = Arrays.asList("admin", "join", "leave", "setspawn", "enable", "disable", "reload", "info",
			"upgrades", "shop", "kits", "tokens", "stats", "create", "delete", "list", "reset", "kitinfo",
			"kitunlocker", "AreaP", "ranking");
	/**
	 * Kit names from kits.yml, lowercased so that commands match any case; getKitConfigName maps a
	 * name back to the key as written in the file.
	 */
	List<String> kits = new ArrayList<>();
	/**
	 * Rank names in the order ranks.yml lists them; getNextRank takes the entry after the player's
	 * current rank, so that order decides promotions.
	 */
	List<String> ranks = new ArrayList<>();
	/**
	 * Protected-area names from AreaProtect.yml, lowercased. isLocationInRegion walks this list,
	 * and the Create, Remove and reload paths rebuild it from the file.
	 */
	List<String> areas = new ArrayList<>();
	HashMap<String, Player> accept = new HashMap<>();
	/**
	 * Help book. bookMeta adds its pages, author and title only when GiveBook is set, so with that
	 * option off the stack has no pages.
	 */
	public ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
	public ItemStack KitSelector = setName(new ItemStack(Material.CHEST), ChatColor.GREEN + "职业选择");
	public ItemStack Shop = setName(new ItemStack(Material.ANVIL), ChatColor.AQUA + "商店");
	public ItemStack KitUpgrade = setName(new ItemStack(Material.DIAMOND), "§6升级职业");
	public ItemStack PK = setLoreName(new ItemStack(Material.BLAZE_ROD), listener.lore(), "§6单挑！！！");
	public ItemStack BOOK = setName(new ItemStack(Material.BOOK), "§d单挑邀请函");
	public ItemStack rankingItem = setLoreName(new ItemStack(Material.PAPER),
			Arrays.asList("", "§7右键查看职业战争数据排行榜", ""), "§e数据排行榜");
	/**
	 * Helpers built in onEnable. Messages, Config, PK and ShopGui exist before setupConfig runs;
	 * the listener, AreaProtect, NMS and the rest are created afterwards.
	 */
	public Messages msgs;
	public Config config;
	public AreaProtect areaProtect;
	public listener listen;
	public PK pvp;
	public ShopGui shop;
	public PageManage page;
	public NMS nms;
	public VaultAPI vaultAPI;
	/**
	 * True only when Enable-Vault is on and the Vault plugin is present. getTokens, addTokens and
	 * removeTokens then go through vaultAPI, and the tokens command refuses to run.
	 */
	public boolean isVaultEnabled = false;
	public lastDamageCause lastDamageCauseEvent;

	/**
	 * Writes PA to PKArgs.yml only when the file already exists; setupSolo creates it during
	 * enable. A failed write is printed and not rethrown.
	 */
	public void savePA() {
		if (pvparea.exists()) {
			try {
				PA.save(pvparea);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the player-data config, loading it on first use when the field is null.
	 */
	public FileConfiguration getPIDConfig() {
		if (this.PID == null) {
			reloadPIDConfig();
		}
		return this.PID;
	}

	/**
	 * Reads the player-data file, building the File with a fallback name only if the field has
	 * been cleared. A playerItemData.yml bundled in the jar, when present, supplies defaults for
	 * missing keys.
	 */
	public void reloadPIDConfig() {
		if (playerItemData == null) {
			playerItemData = new File(getDataFolder(), "playerItemData.yml");
		}
		PID = YamlConfiguration.loadConfiguration(playerItemData);
		InputStream defConfigStream = getResource("playerItemData.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration
					.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
			PID.setDefaults(defConfig);
		}
	}// 获取玩家自定义数据存储Config

	/**
	 * Saves to playerItemData; nothing happens while that File is null, and a failed write is
	 * logged, not thrown.
	 */
	public void savePIDConfig() {
		if (playerItemData == null) {
			return;
		}
		try {
			getPIDConfig().save(playerItemData);
		} catch (IOException ex) {
			this.logger.info("[KitBattleReload] Couldn't save playerItemData.yml!");
		}
	}// 用于存储玩家自定义数据YML

	/**
	 * Clears the player's entries from the ability maps and the warden list, so a later join
	 * starts with no cooldown or ability state left over from this game.
	 */
	public void removeAblity(Player p) {
		zen.remove(p.getName());
		thorcooldown.remove(p.getName());
		firedragon.remove(p.getName());
		spiderman.remove(p.getName());
		reapercooldown.remove(p.getName());
		monkcooldown.remove(p.getName());
		stompercooldown.remove(p.getName());
		necromancercooldown.remove(p.getName());
		this.hadescooldown.remove(p.getName());
		this.骑士.remove(p.getName());
		this.Hulk.remove(p.getName());
		this.climbercooldown.remove(p.getName());
		warden.remove(p.getName());
		OverlordFree.remove(p.getName());
		OverlordRealDamage.remove(p.getName());
	}

	/**
	 * Compared with the version string reported by PluginVersionUtil in the delayed check at the
	 * end of onEnable.
	 */
	private static final String PLUGIN_VERSION = "7.9";

	/**
	 * Builds the plugin's state in dependency order: Config and the file setups must load before
	 * anything reads a config flag or message string, and each listener is registered only after
	 * its object exists. The kit, rank and area lists are then filled from the loaded files, and
	 * kits without an ItemMeta get a default. The Vault check may disable the plugin and end the
	 * method early; otherwise a one-shot task 20 ticks later compares the running version with the
	 * remote one.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onEnable() {
		logger.info("[KitBattleReload] 插件已加载!");
		plugin = this;
		// Messages and Config must exist first, and config.lastPlayerDamage is read only after
		// setupConfig has loaded config.yml.
		msgs = new Messages(this);
		config = new Config(this);
		pvp = new PK(this);
		shop = new ShopGui(this);
		setupConfig();
		// The damage-cause listener is created and registered only when config.yml enables
		// lastPlayerDamage; lastDamageCauseEvent stays null otherwise.
		if (config.lastPlayerDamage) {
			lastDamageCauseEvent = new lastDamageCause(this);
			getServer().getPluginManager().registerEvents(lastDamageCauseEvent, this);
		}
		setupMessages();
		// From here on kb carries the prefix configured in messages.yml instead of the built-in
		// one.
		this.kb = msgs.prefix;
		this.consolePrefix = "§d[§bKitBattleReload§d] §7";
		listen = new listener(this);
		areaProtect = new AreaProtect(this);
		nms = new NMS(this);
		nms.test();
		BugFix.init(this);
		Util.init(this);
		PageManager.init(this);
		getServer().getPluginManager().registerEvents(shop, this);
		// AreaProtect.yml is created first so the load below reads a real file;
		// setupAreaProtectConfig later reloads it with any bundled defaults.
		customAreaProtectConfig = new File(getDataFolder(), "AreaProtect.yml");
		if (!customAreaProtectConfig.exists())
			try {
				customAreaProtectConfig.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		AreaProtectConfig = YamlConfiguration.loadConfiguration(customAreaProtectConfig);
		getServer().getPluginManager().registerEvents(listen, this);
		getServer().getPluginManager().registerEvents(areaProtect, this);
		// solomode and solopk each get their own new PK instance as executor, separate from the
		// pvp field created earlier.
		getServer().getPluginCommand("kitadd").setExecutor(this);
		getServer().getPluginCommand("solomode").setExecutor(new PK(this));
		getServer().getPluginCommand("solopk").setExecutor(new PK(this));
		setupPlayers();
		setupArenas();
		setupKits();
		setupUpgrades();
		setupRanks();
		setupSolo();
		// setupScoreBoard runs after setupMessages because it uses msgs.scoreboardprefix as the
		// default sidebar title.
		setupScoreBoard();
		setupAreaProtectConfig();
		page = new PageManage(this);
		// ranks keeps the order written in the file, which getNextRank depends on for promotions.
		if (getRanksConfig().getConfigurationSection("Ranks") != null)
			ranks.addAll(getRanksConfig().getConfigurationSection("Ranks").getKeys(false));// 读取配置文件中所有等级，存入至集合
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
		// Kit caches are parsed first. The loop then gives each kit that lacks an ItemMeta string
		// the default 'amount:1 : durability:0', which the shop, upgrade and selector menus need
		// before they build items; without it they throw.
		loadKitItems();
		for (int i = 0; i < kits.size(); i++) {
			if (!getKitsConfig().contains("Kits." + getKitConfigName(kits.get(i)) + ".ItemMeta")) {
				getKitsConfig().set("Kits." + getKitConfigName(kits.get(i)) + ".ItemMeta", "amount:1 : durability:0");
			}

		}
		if (config.isEnableVault) {
			if (getServer().getPluginManager().getPlugin("Vault") != null) {
				vaultAPI = new VaultAPI(this);
				this.isVaultEnabled = true;
			} else {
				Bukkit.getConsoleSender().sendMessage(this.kb + "§e未找到Vault插件。但config.yml文件中Enable-Vault的值未true，请前去修改！");
				// disablePlugin does not return from onEnable, so onEnable returns here itself.
				getServer().getPluginManager().disablePlugin(this);
				return;
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(this.kb + "§e未启用Vault插件。如需启用，请在config.yml文件中把Enable-Vault的值设为true");
		}
		// Writes the default ItemMeta entries added above to kits.yml; this step is skipped when
		// the Vault check has ended the method early.
		saveKitsConfig();
		bookMeta();
		new M();
		transferOldstats();
		Bukkit.getConsoleSender().sendMessage(this.consolePrefix + " 插件版本更新查询中...");
		// Runs once, 20 ticks after enable. Any exception during the remote lookup or the number
		// parsing only prints a console message, so enable is never held up by it.
		new BukkitRunnable() {
			@Override
			public void run() {
				try {
					PluginVersionUtil util = new PluginVersionUtil();
					String[] versionRange = util.getMcVersion();
					String v = util.getVersion();
					// The update notice appears only when a version string came back and
					// NMS.MCVERSION1 lies within the inclusive range given by the two numbers from
					// getMcVersion.
					boolean minOk = NMS.MCVERSION1 >= Integer.valueOf(versionRange[0]);
					boolean maxOk = NMS.MCVERSION1 <= Integer.valueOf(versionRange[1]);
					if (v != null && minOk && maxOk) {
						if (PLUGIN_VERSION.equals(util.getVersion())) {
							Bukkit.getConsoleSender().sendMessage(consolePrefix + " 插件已是最新版！");
						} else {
							Bukkit.getConsoleSender().sendMessage(consolePrefix + " 插件已有最新版§c" + util.getVersion() + "§7,请前往:§a§l"
									+ util.getDownloadURL() + "§7进行更新");
							Bukkit.getConsoleSender().sendMessage(consolePrefix + " 本次更新内容为：§e" + util.getInfo());
						}
					}
				} catch (Exception e) {
					Bukkit.getConsoleSender().sendMessage(consolePrefix + " 插件版本查询失败。可能原因：查询网址失效；目标失去关联。");
				}
				cancel();
			}
		}.runTaskLater(this, 20);

	}

	public int currentpage = 1;

	/**
	 * Puts every player still in lobby back as they were: clears the kit items and armour, sets
	 * the required game mode, full health and food, no fire, restores the saved inventory,
	 * teleports to the join location and removes effects. Entities tracked in entities are removed
	 * afterwards.
	 */
	public void onDisable() {
		logger.info("[KitBattleReload] 插件已卸载!");
		if (this.lobby.size() != 0) {
			for (String lobbyplayers : this.lobby) {
				ScoreboardManager manager = Bukkit.getScoreboardManager();
				Player p = Bukkit.getPlayer(lobbyplayers);
				p.setScoreboard(manager.getNewScoreboard());
				p.getInventory().clear();
				p.getInventory().setBoots(new ItemStack(Material.AIR));
				p.getInventory().setLeggings(new ItemStack(Material.AIR));
				p.getInventory().setChestplate(new ItemStack(Material.AIR));
				p.getInventory().setHelmet(new ItemStack(Material.AIR));
				p.getInventory().setItemInOffHand(new ItemStack(Material.AIR));
				// RequiredGameMode must be a GameMode constant name such as SURVIVAL, because
				// valueOf throws IllegalArgumentException for any other text.
				p.setGameMode(GameMode.valueOf(this.config.RequiredGameMode));
				p.setHealth(p.getMaxHealth());
				p.setFoodLevel(20);
				p.setFireTicks(0);
				p.sendMessage(this.kb + this.msgs.ReloadSendbackMessage);
				// restoreinv runs after the clears, so the saved items replace the kit items
				// instead of mixing with them.
				restoreinv(p);
				p.teleport(this.location.get(p.getName()));
				for (PotionEffect effect : p.getActivePotionEffects()) {
					p.removePotionEffect(effect.getType());
				}
				// PKSQL.yml is emptied and players.yml saved once per lobby player, so with nobody
				// in lobby neither happens during disable.
				if (custompkyml.exists()) {
					try {
						custompkyml.delete();
						custompkyml.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else
					try {
						custompkyml.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				savePlayersConfig();
			}
		}
		for (Entity e : this.entities) {
			e.remove();
		}
	}

	/**
	 * Creates PKArgs.yml and JoinBeforeItemDates.yml when missing, leaving existing contents
	 * alone, and then resets PKSQL.yml as the comment below describes.
	 */
	@SuppressWarnings({ "unlikely-arg-type" })

	public void setupSolo() {
		if (!pvparea.exists()) {
			try {
				pvparea.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} // 创建单挑区域文件
		if (!playerItemData.exists()) {// 如果此文件不存在则创建文件
			try {
				playerItemData.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// PKSQL.yml is always truncated on enable, so its contents never outlive a restart. The pk
		// field, loaded at construction, is then reread from the empty file.
		if (custompkyml.exists()) {
			try {
				custompkyml.delete();
				custompkyml.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else
			try {
				custompkyml.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		pk = YamlConfiguration.loadConfiguration(custompkyml);
	}
	public HashMap<String, ItemStack> upgradedSecondaryItem = new HashMap<String, ItemStack>();

	/**
	 * Handles /kitbattle, typed as Kitbattle or kb in any case, by its first argument, and /kitadd
	 * by its command name. Subcommands that need a Player send NoCONSOLE to the console. Returns
	 * true whenever the command was one of these, so Bukkit prints no usage text, and false for
	 * anything else.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("Kitbattle") || commandLabel.equalsIgnoreCase("kb")) {
			// With no arguments the help is printed, and each optional line appears only when the
			// sender's permissions or the config allow that subcommand.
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
				// The admin list shows only the lines the sender has permission for; it returns
				// here, before the unknown-command check further down.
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
				// Protected-area management. Create, Remove, Stick and list each return inside
				// this block; any other second argument falls through to the unknown-command check
				// below.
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
					// Area names are kept lowercased, as the areas list holds them.
					if (args.length == 3) args[2] = args[2].toLowerCase();
					if (args[1].equalsIgnoreCase("Create")) {
						// 创建新的保护区
						if (!sender.hasPermission("KitBattle.AreaProtect.Create")) {
							sender.sendMessage(kb + msgs.NoPermission);
						} else if (args.length != 3) {
							sender.sendMessage(kb + "命令使用有误，请检查！");
						} else {
							// Both points must be selected: a null entry means no point yet, and a
							// value without 'and' holds only the first point.
							if (areaPos.get(p.getName()) == null) {
								p.sendMessage(kb + "请先选择要保护的区域！");
							} else if (!areaPos.get(p.getName()).contains("and")) {
								p.sendMessage(kb + "请选择第二个点！");
							} else {
								// areas is filled with lowercased keys, as args[2] now is.
								if (areas.contains(args[2])) {
									p.sendMessage(kb + "这个安全区已经存在了！");
									return true;
								}
								// E.g. '1 64 -3and10 70 5' gives POS1 (1, 64, -3) and POS2 (10,
								// 70, 5). Integer.valueOf throws NumberFormatException if a
								// coordinate is not an integer.
								String selection = areaPos.get(p.getName());
								String loc1 = selection.split("and")[0];
								String loc2 = selection.split("and")[1];
								String X1 = loc1.split(" ")[0], Y1 = loc1.split(" ")[1], Z1 = loc1.split(" ")[2],
										X2 = loc2.split(" ")[0], Y2 = loc2.split(" ")[1], Z2 = loc2.split(" ")[2];
								// Entries go under the lowercased name at the root of
								// AreaProtect.yml, and the world is the player's current world,
								// not the world where the points were picked.
								getAreaProtectConfig().set(args[2] + ".World", p.getWorld().getName());
								getAreaProtectConfig().set(args[2] + ".POS1.X", Integer.valueOf(X1));
								getAreaProtectConfig().set(args[2] + ".POS1.Y", Integer.valueOf(Y1));
								getAreaProtectConfig().set(args[2] + ".POS1.Z", Integer.valueOf(Z1));

								getAreaProtectConfig().set(args[2] + ".POS2.X", Integer.valueOf(X2));
								getAreaProtectConfig().set(args[2] + ".POS2.Y", Integer.valueOf(Y2));
								getAreaProtectConfig().set(args[2] + ".POS2.Z", Integer.valueOf(Z2));

								// Saving and then reloading keeps the in-memory config equal to
								// the file before the areas list is rebuilt from it.
								saveAreaProtectConfig();
								reloadAreaProtectConfig();

								// The selection is used up, so the next area needs two newly
								// picked points.
								areaPos.remove(p.getName());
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
									// Setting the root key to null deletes the whole area section,
									// world and both corners.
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
						}
						return true;
					} else if (args[1].equalsIgnoreCase("Stick")) {
						// Without the Stick permission the command returns without a message.
						if (sender.hasPermission("KitBattle.AreaProtect.Stick")) {
							p.getInventory().addItem(
									setLoreName(new ItemStack(Material.STICK),
											Arrays.asList("§f左键一方块，选择第一个点§c空气除外",
													"§f右键一方块，选择第二关点§c空气除外"),
											"§c职业战争专用§6圈地工具"));
						}
						return true;
					} else if (args[1].equalsIgnoreCase("list")) {
						StringBuffer sb = new StringBuffer();
						if (areas.isEmpty()) {
							sender.sendMessage(kb + "尚未建立职业战争安全区！");
							return true;
						}
						// Names are printed separated by spaces, in the order of the areas list.
						for (String s : areas) {
							sb.append(s + " ");
						}
						p.sendMessage("已建立的职业战争安全区有：§c" + sb.toString());
						return true;
					}
				}

				// Everything below needs a known subcommand or a kit name as first argument; a kit
				// name is handled by the selection branch at the end.
				if (!commands.contains(args[0].toLowerCase()) && !kits.contains(args[0].toLowerCase())) {
					sender.sendMessage(kb + msgs.UnknownCommandMessage);
					return true;
				}

				if (args[0].equalsIgnoreCase("setspawn")) {
					if (sender instanceof Player) {
						Player p = (Player) sender;

						if (p.hasPermission("kitbattle.setspawn")) {
							// Without an arena name the spawn of 'default' is set. 'default' need
							// not be created first; any other name must already exist under
							// Arenas.
							String map = "default";

							if (args.length > 1) {
								map = args[1].toLowerCase();
							}

							if (getArenasConfig().contains("Arenas." + map) || map.equalsIgnoreCase("default")) {

								// Coordinates are stored as whole block numbers, while yaw and
								// pitch keep their float values.
								getArenasConfig().set("Arenas." + map + ".world", p.getWorld().getName());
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
						// Defaults to the 'default' arena; names are lowercased to match the keys
						// that create and setspawn write.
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

						// An arena created but never given a spawn holds only a placeholder value,
						// so the isSet checks fail and the player gets the spawn-not-set message.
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
								// yaw and pitch are read with getInt, so fractions saved by
								// setspawn are dropped, e.g. 91.7 becomes 91.
								yaw = getArenasConfig().getInt("Arenas." + targetmap + ".yaw");
								pitch = getArenasConfig().getInt("Arenas." + targetmap + ".pitch");
							} else {
								p.sendMessage(kb + "竞技场出生点尚未设定!");
								return true;
							}
							map.put(p.getName(), new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
						} else {
							p.sendMessage(kb + "找不到这个竞技场上或出生点未设置!");
							return true;
						}

						// A player in the wrong game mode is told and switched; the mode is set
						// once more after the teleport.
						if (p.getGameMode() != GameMode.valueOf(config.RequiredGameMode)) {
							String mode = config.RequiredGameMode.replaceAll("SURVIVAL", "生存")
									.replaceAll("CREATIVE", "创造").replaceAll("ADVENTURE", "冒险")
									.replaceAll("SPECTATOR", "旁观") + "模式";
							p.sendMessage(kb + msgs.joinGameFilter1.replaceAll("%mode%", mode));
							p.setGameMode(GameMode.valueOf(config.RequiredGameMode));
						}

						// A player already in lobby keeps the first saved state, because the saves
						// below happen only after this check.
						if (lobby.contains(p.getName())) {
							p.sendMessage(kb + msgs.AlreadyInKitbattle);
							return true;
						}
						lobby.add(p.getName());
						// Inventory, armour, off-hand item and location are saved before anything
						// is cleared; restoreinv and the leave command depend on these entries.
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
						p.teleport(new Location(Bukkit.getServer().getWorld(world), x, y, z, yaw, pitch));
						p.setGameMode(GameMode.valueOf(config.RequiredGameMode));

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

						// checkIsSet fills in any missing stats so that updateScoreboard and
						// getTokens read real values for a first-time player.
						checkIsSet(p);
						p.updateInventory();
						updateScoreboard(p);

						// The default items are given 2 ticks later, after the clears and the
						// teleport above.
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
					// Leaving needs kitbattle.leave. It reverses join: clears the kit, restores
					// the saved items, teleports back, drops the per-player state and clears solo
					// data for the player and any partner.
					if (args[0].equalsIgnoreCase("leave")) {
						if (!sender.hasPermission("kitbattle.leave")) {
							sender.sendMessage(kb + msgs.NoPermission);
							return true;
						}
						if (sender instanceof Player) {
							Player p = (Player) sender;

							if (lobby.contains(p.getName()) || left.contains(p.getName())) {

								// A vehicle the player is riding is removed instead of being left
								// in the arena.
								if (p.getVehicle() != null) {
									p.getVehicle().remove();
								}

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

								// A fresh scoreboard replaces the game sidebar, which also stops
								// the flashing task that updateScoreboard started, since that task
								// checks for its own board.
								ScoreboardManager manager = Bukkit.getScoreboardManager();
								p.setScoreboard(manager.getNewScoreboard());

								// Teleports only when a join location was stored.
								if (location.containsKey(p.getName())) {
									p.teleport(location.get(p.getName()));
								}

								restoreinv(p);

								// killstreak, lobby, left, the ability maps, accept, location and
								// kit are all cleared here so that a later join starts clean.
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
								String target = null;
								boolean hasPartner = false;
								// Solo pairs are stored as "nameA⑴nameB", and the other name in
								// the pair is the partner, online or not. Both players' entries
								// under Players in pk are cleared.
								for (String s : soloPlayers) {
									if (s.contains(p.getName())) {
										if (s.split("⑴")[0].equals(p.getName())) {
											target = s.split("⑴")[1];
										} else {
											target = s.split("⑴")[0];
										}
										hasPartner = true;
									}
								}
								if (hasPartner) {
									pk.set("Players." + target, null);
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

							reloadKitsConfig();
							reloadUpgradesConfig();
							reloadArenasConfig();
							reloadAreaProtectConfig();
							reloadMessagesConfig();
							reloadPIDConfig();
							reloadPlayersConfig();
							reloadRanksConfig();
							// kits is cleared and refilled with lowercase keys, ranks is cleared
							// and refilled as written.
							kits.clear();
							ranks.clear();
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

							// config.yml is re-read and its values loaded before the item caches
							// are cleared and refilled by loadKitItems.
							reloadConfig();
							config.load();

							// The caches are emptied before loadKitItems so that kits removed from
							// the files stop being handed out.
							secondaryItem.clear();
							upgradedSecondaryItem.clear();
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
							// Message strings are loaded again from the reread messages.yml.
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
						// Only players in lobby can open the ranking menu; any open inventory is
						// closed first so the new menu replaces it.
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
						// Deletes the arena section; players already in a game keep the spawn
						// stored for them in map.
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
						// Prints the arena keys, or nothing at all when arenas.yml has no Arenas
						// section.
						if (getArenasConfig().getConfigurationSection("Arenas") != null) {
							sender.sendMessage(kb + "Arenas: " + getArenasConfig().getConfigurationSection("Arenas").getKeys(false));
						}
					}

					else if (args[0].equalsIgnoreCase("info")) {
						// Prints the plugin name, the version from plugin.yml and project details.
						sender.sendMessage(ChatColor.BLUE + " -------- " + ChatColor.YELLOW + "职业战争" + ChatColor.BLUE + " -------- ");
						sender.sendMessage(ChatColor.YELLOW + "职业在这 " + ChatColor.BLUE + "制作&重置： " + ChatColor.YELLOW + "AuthorOne&AuthorTwo");
						sender.sendMessage(ChatColor.YELLOW + "版本: " + ChatColor.BLUE + this.getDescription().getVersion());
						sender.sendMessage(
								ChatColor.YELLOW + "MCBBS链接: " + ChatColor.BLUE + "http://www.forum.example/thread-1-1-1.html");
					}

					else if (args[0].equalsIgnoreCase("enable")) {
						// The kit must be in the lowercase kits list; getKitConfigName then
						// resolves the key as written, so the Enabled flag lands in the existing
						// kit section.
						if (sender.hasPermission("kitbattle.enable")) {
							if (args.length == 1) {
								sender.sendMessage(kb + "用法: /kitbattle enable <职业Name>");
								return true;
							} else if (kits.contains(args[1].toLowerCase())) {
								String kitconfigname = getKitConfigName(args[1]);
								getKitsConfig().set("Kits." + kitconfigname + ".Enabled", true);
								sender.sendMessage(kb + "您已经启用了职业 " + kitconfigname);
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
								String kitconfigname = getKitConfigName(args[1]);
								getKitsConfig().set("Kits." + kitconfigname + ".Enabled", false);
								sender.sendMessage(kb + "您已禁用职业 " + kitconfigname);
								saveKitsConfig();
							} else {
								sender.sendMessage(kb + "这不是一个有效的职业!");
							}
						} else {
							sender.sendMessage(kb + msgs.NoPermission);
						}
					}

					else if (args[0].equalsIgnoreCase("tokens")) {
						// Token subcommands are add, set and remove, each behind its own
						// permission and refused while Vault handles money; an unknown second
						// argument does nothing.
						if (args.length == 1) {
							sender.sendMessage(ChatColor.YELLOW + "请使用:");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens add [玩家名] [数量]");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens set [玩家名] [数量]");
							sender.sendMessage(ChatColor.YELLOW + "/KitBattle tokens remove [玩家名] [数量]");
							return true;
						}
						if (args[1].equalsIgnoreCase("add")) {
							if (sender.hasPermission("kitbattle.addtokens")) {
								if (isVaultEnabled) {
									sender.sendMessage(kb + "此命令已被禁用！原因：启用了Vault插件！");
									return true;
								}
								if (args.length == 2) {
									sender.sendMessage(kb + "请指定玩家!");
									return true;
								}
								// getPlayer finds only online players, so tokens cannot be changed
								// for offline players with this command.
								Player target = Bukkit.getServer().getPlayer(args[2]);
								if (target == null) {
									sender.sendMessage(kb + "找不到那个玩家!");
									return true;
								}
								if (args.length == 3) {
									sender.sendMessage(kb + "请指定数量的硬币!");
									return true;
								}
								// isNumber accepts any int, negatives included, so e.g. '-5'
								// passes and is handed to addTokens as it is.
								if (!isNumber(args[3])) {
									sender.sendMessage(kb + args[3] + " 不是一个有效的数字!");
									return true;
								}
								String playerName = target(target);
								// The record key is the UUID or the name, whichever target chooses
								// under the UseUUID setting.
								if (!getPlayersConfig().contains("Players." + playerName)) {
									sender.sendMessage(kb + "这名玩家还没有加入职业战争呢或者还没有创建该玩家的Files!");
									return true;
								}
								addTokens(target, Integer.valueOf(args[3]));
								sender.sendMessage(kb + "你给了 " + target.getName() + " "
										+ args[3] + " 硬币!");
								target.sendMessage(kb + "您收到了 " + args[3] + " 的硬币 !");
								savePlayersConfig();

								// Clearing the sidebar first makes updateScoreboard build a new
								// board showing the new amount, instead of adding a line next to
								// the old text.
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
								// setTokens writes the value as given, with no floor at zero.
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
								// removeTokens floors the balance at zero, e.g. removing 50 from
								// 30 leaves 0.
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
							// Own stats need a record in players.yml. For another player only
							// online names are accepted, and solo results and next-rank experience
							// are shown only for oneself.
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
								Player other = Bukkit.getPlayer(args[1]);
								if (other == null) {
									p.sendMessage(kb + "该玩家未在线!");
									return true;
								}
								String targetName = target(other);
								if (getPlayersConfig().contains("Players." + targetName)) {
									p.sendMessage(ChatColor.BLUE + " ------ " + ChatColor.YELLOW +  other.getName() 
											+ " Stats " + ChatColor.BLUE + "------");
									p.sendMessage(ChatColor.BLUE + "杀敌次数: " + ChatColor.YELLOW 
											+ getPlayersConfig().getInt("Players." + targetName + ".Kills"));
									p.sendMessage(ChatColor.BLUE + "死亡次数: " + ChatColor.YELLOW 
											+ getPlayersConfig().getInt("Players." + targetName + ".Death"));
									p.sendMessage(ChatColor.BLUE + "硬币: " + ChatColor.YELLOW 
											+ getTokens(other));
									if (config.LevelingUpEnabled) {
										p.sendMessage(ChatColor.BLUE + "现在的排名: " + ChatColor.YELLOW + getRank(other));
									}
								} else {
									p.sendMessage(kb + "该玩家没有排名!");
								}
							}
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					// This if starts a new chain after the stats branch, but a first argument
					// matches at most one subcommand, so only one branch runs.
					if (args[0].equalsIgnoreCase("Upgrades")) {
						if (sender instanceof Player) {
							Player p = (Player) sender;
							if (config.UpgradesEnabled) {
								// Size comes from config.InventoriesSize, which createInventory
								// requires to be a multiple of 9.
								Inventory inv = Bukkit.createInventory(null, config.InventoriesSize, Util.KitUpgradesTitle);
								// Candidates are the player's unlocked kits; checUpgrade decides
								// for each kit which item, if any, is shown.
								List<String> kitss = unlockedKits(p);
								for (int i = 0; i < kitss.size(); i++) {
									String kitconfigname = kitss.get(i);
									if (getKitsConfig().contains("Kits." + kitconfigname)) {
										String id = getKitsConfig().getString("Kits." + kitconfigname + ".Item");
										if (getKitsConfig().contains("Kits." + kitconfigname + ".ItemMeta")) {
											Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
											short durability = 0;
											int amount = 1;

											String itemMeta = getKitsConfig().getString("Kits." + kitconfigname + ".ItemMeta");
											// ItemMeta is a list of key:value parts joined by ' :
											// ', e.g. 'amount:1 : enchant:sharpness:2 : color:red'
											// gives amount 1, sharpness 2 and a red leather
											// colour. Unknown keys are ignored, and a later color
											// or rgb part overrides an earlier one.
											String[] split = itemMeta.split(" : ");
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
														durability = (short) Integer.parseInt(split[s].split(":")[1]);
													}
												}
											}
											// page.setItems runs before each kit item is added, so
											// the page layout is applied to the inventory on every
											// pass.
											page.setItems(inv, 1);
											inv.addItem(
													checUpgrade(p, kitconfigname, Material.valueOf(id), durability, amount,
															color, enchants));
										} else {
											// A kit without ItemMeta aborts the menu with this
											// exception; onEnable writes a default ItemMeta for
											// each known kit to prevent it.
											throw new NullPointerException("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits."
													+ kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
										}
									}
								}
								// When every unlocked kit is already upgraded, slot 22 shows a
								// notice; with no unlocked kits at all the flag also stays true.
								boolean hasAllUpgrades = true;
								for (int i = 0; i < kitss.size(); i++) {
									String kitconfigname = kitss.get(i);
									if (!hasUpgrade(p, kitconfigname)) {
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

							// Plays the pling sound supplied by nms at volume 5.0 and pitch 5.0
							// when the shop opens.
							p.playSound(p.getLocation(), nms.getPling(), 5.0f, 5.0f);
							// The shop lists only the kits the player does not own yet.
							List<String> kitss = lockedKits(p);
							for (int i = 0; i < kitss.size(); i++) {
								String kitconfigname = kitss.get(i);
								if (getKitsConfig().contains("Kits." + kitconfigname)) {
									String id = getKitsConfig().getString("Kits." + kitconfigname + ".Item");
									if (getKitsConfig().contains("Kits." + kitconfigname + ".ItemMeta")) {
										Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
										short durability = 0;
										int amount = 1;

										String itemMeta = getKitsConfig().getString("Kits." + kitconfigname + ".ItemMeta");
										String[] split = itemMeta.split(" : ");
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
													durability = (short) Integer.parseInt(split[s].split(":")[1]);
												}
											}
										}

										page.setItems(inv, 1);
										// An item that fails to build is printed with its material
										// and amount and skipped, so one broken kit does not stop
										// the rest of the menu.
										try {
											inv.addItem(
													checkShop(p, kitconfigname, Material.valueOf(id), durability, amount,
															color, enchants));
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
							// With nothing left to buy, a single notice item is shown instead of
							// an empty menu.
							if (kitss.size() == 0) {
								inv.addItem(
										setName(new ItemStack(Material.PUMPKIN), ChatColor.GOLD + "您拥有所有的职业!"));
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
							List<String> kitss = unlockedKits(p);
							// ki fills the selector with one item for each unlocked kit.
							ki(p, inv, kitss);

							p.openInventory(inv);
						} else {
							sender.sendMessage(kb + msgs.NoCONSOLE);
						}
					}

					else if (args[0].equalsIgnoreCase("reset")) {
						// Resets the record to starting values: zero kills, deaths and experience,
						// StartingTokens, the default rank, only the default kit, no upgrades and
						// no unlockers.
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
							String playerName = target(p);
							getPlayersConfig().set("Players." + playerName + ".Kills", 0);
							getPlayersConfig().set("Players." + playerName + ".Tokens", config.StartingTokens);
							getPlayersConfig().set("Players." + playerName + ".Death", 0);
							getPlayersConfig().set("Players." + playerName + ".Rank",
									getRanksConfig().getString("Default"));
							getPlayersConfig().set("Players." + playerName + ".Exp", 0);
							getPlayersConfig().set("Players." + playerName + ".Kits",
									Arrays.asList(config.DefaultKit));
							// Upgrades is written as the string '[]', which getStringList reads
							// back as an empty list, matching what checkIsSet writes.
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
						// kitinfo prints the kit name and then each of its lore lines as its own
						// message.
						String kitconfigname = getKitConfigName(args[1]);
						if (!kits.contains(args[1].toLowerCase()) || kitconfigname == null) {
							sender.sendMessage(kb + "找不到这个职业!");
							return true;
						}
						sender.sendMessage(ChatColor.GREEN + "职业： " + kitconfigname.toUpperCase());
						for (int i = 0; i < getKitsConfig().getStringList("Kits." + kitconfigname + ".lore").size(); i++) {
							sender.sendMessage("Lores: " + getKitsConfig().getStringList("Kits." + kitconfigname + ".lore").get(i));
						}
						return true;
					}

					else if (args[0].equalsIgnoreCase("kitunlocker")) {
						if (config.KitUnlockerEnabled) {
							if (sender.hasPermission("kitbattle.kitunlocker")) {
								// Needs 'give', a player and a number; the number is added to the
								// Kit-Unlocker count in players.yml.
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
										// A player in the game who has not picked a kit yet sees
										// slot 8 updated to an ender chest stacked to the new
										// total.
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
							} else {
								sender.sendMessage(kb + msgs.NoPermission);
							}
						}
					} else if (kits.contains(args[0].toLowerCase())) {
						if (sender instanceof Player) {
							Player p = (Player) sender;
							if (lobby.contains(p.getName())) {
								if (hasSelected(p)) {
									p.sendMessage(kb + msgs.AlreadySelectedKit);
									return true;
								}
								String kitname = args[0].toLowerCase();
								String kitconfigname = getKitConfigName(kitname);
								if (kitconfigname != null) {
									if (hasKit(p, kitconfigname)) {
										if (kitIsEnabled(kitconfigname)) {
											if (getKitPerm(kitconfigname)) {
												if (!p.hasPermission("kitbattle.kits." + kitname)) {
													p.sendMessage(kb + msgs.NoPermissionForKit);
													return true;
												}
											}
											p.sendMessage(kb + msgs.SelectKitMessage.replaceAll("%kitname%", args[0].toUpperCase()));
											// kit stores the lowercase name; hasAbility maps it
											// back through getKitConfigName.
											this.kit.put(p.getName(), kitname);

											// Potion Effects
											if (getKitsConfig().getStringList("Kits." + kitconfigname + ".Potion-Effects").size() > 0) {
												try {
													for (String potion : getKitsConfig().getStringList("Kits." 
															+ kitconfigname + ".Potion-Effects")) {
														String[] split = potion.split(" : ");
														int time;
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
											// The upgraded kit replaces the base items entirely,
											// and its effects are added on top of the base kit
											// effects applied above.
											p.getInventory().clear();
											if (hasUpgrade(p, kitconfigname)) {
												p.getInventory().setContents(kitUpgradedItems.get(kitconfigname));
												p.getInventory().setArmorContents(kitUpgradedArmor.get(kitconfigname));
												if (upgradedSecondaryItem.containsKey(kitconfigname)) {
													p.getInventory().setItemInOffHand(
															upgradedSecondaryItem.get(kitconfigname));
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
											}
											FileConfiguration modItemsConfig = getKitsConfig();
											if (hasUpgrade(p, kitconfigname)) {
												modItemsConfig = getUpgradesConfig();
											}
											// Mod items are given from the upgrades file for an
											// upgraded kit, else from the kits file.
											Util.initModItems(modItemsConfig, kitconfigname, p);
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
			return true;
		}
		// kitadd saves the sender's current inventory, armour, off-hand item and active effects as
		// a new kit in kits.yml, so the admin must wear and hold the kit before running it.
		if (cmd.getName().equalsIgnoreCase("kitadd")) {
			if (!(sender instanceof Player))
				return true;
			Player p = (Player) sender;
			if (!p.hasPermission("KitBattle.createkit") && !p.isOp()) {
				p.sendMessage(kb + "您没有此命令的权限！");
				return true;
			}
			if (args.length != 3) {
				p.sendMessage(kb + "用法：/kitadd [职业名] [显示的物品英文名] [价格] 来创建一个职业");
				return true;
			}

			p.sendMessage(kb + "职业正在创建中...");

			// The existence check uses the name as typed, so it only finds a key with exactly the
			// same case.
			if (getKitsConfig().contains("Kits." + args[0])) {
				p.sendMessage(kb + "该职业已存在！");
				return true;
			} 
			if (isNum(args[2])) {
				String iname = args[1].toUpperCase();
				// getMaterial returns null for an unknown name, and the list of values never
				// contains null, so unknown names go to the error branch.
				if (Arrays.asList(Material.values()).contains(Material.getMaterial(iname))) {
					// 开始生成 kits.yml
					int Price = Integer.valueOf(args[2]);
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
					getKitsConfig().set("Kits." + args[0] + ".Item", iname);
					//物品数量
					getKitsConfig().set("Kits." + args[0] + ".ItemMeta", "amount:1 : durability:0");
					
					// The upgrade price is half the price by integer division, e.g. 25 gives 12.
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
					boolean isModServer = config.isModServer;
					// Each armour piece becomes one string 'MATERIAL:amount:durability' followed
					// by parts joined by ' : ': colour for leather, name, lore lines and
					// enchantments. A named colour is written as the Chinese name from
					// getColorString, any other dye as rgb, e.g. ' : rgb:10:20:30'.
					if (inv.getHelmet() != null) {
						HelmetS.add(inv.getHelmet().getType().name() 
								+ ":" + inv.getHelmet().getAmount() 
								+ ":" + inv.getHelmet().getDurability());
						if (inv.getHelmet().getType().equals(Material.LEATHER_HELMET)) {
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
						// Colons in names and lore are written as %colon% because ':' separates
						// fields; loadKitItems turns them back into colons.
						if (inv.getHelmet().getItemMeta().hasDisplayName()) {
							HelmetS.set(0, 
									HelmetS.get(0) + " : name:"
											+ inv.getHelmet().getItemMeta().getDisplayName().replaceAll(":",
													"%colon%"));
						}
						// A lore list '[a, b]' becomes ' : lore:[a : lore:b]', and once the
						// brackets are stripped on storing it reads ' : lore:a : lore:b'.
						if (inv.getHelmet().getItemMeta().hasLore()) {
							List<String> loreLines = inv.getHelmet().getItemMeta().getLore();
							for (int x = 0; x < loreLines.size(); x++) {
								loreLines.set(x, loreLines.get(x).replaceAll(":", "%colon%"));
							}
							HelmetS.set(0, 
									HelmetS.get(0) + " : lore:"
											+ loreLines.toString().replace(", ", " : lore:"));
						}
						if (inv.getHelmet().getItemMeta().hasEnchants()) {
							for (Enchantment e : inv.getHelmet().getEnchantments().keySet()) {
								HelmetE.add("enchant:" + e.getName() + ":" + inv.getHelmet().getEnchantmentLevel(e));
							}
							// The enchant list '[enchant:X:1, enchant:Y:2]' has its commas turned
							// into ' :', and its brackets disappear with the replace applied when
							// the string is stored.
							HelmetS.set(0, HelmetS.get(0) + " : " + HelmetE.toString().replaceAll(",", " :"));
						}
						// On a mod server a mod item is stored as AIR here and the real stack is
						// kept in modItems, with slot code 997 for the helmet; the chestplate,
						// leggings, boots and off-hand use 998, 999, 1000 and 888.
						if (Util.isModItem(inv.getHelmet()) && isModServer) {
							HelmetS.clear();
							HelmetS.add("AIR");
							modItems.add(inv.getHelmet());
							modItemsSlot += "997,";
						}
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
							List<String> loreLines = inv.getChestplate().getItemMeta().getLore();
							for (int x = 0; x < loreLines.size(); x++) {
								loreLines.set(x, loreLines.get(x).replaceAll(":", "%colon%"));
							}
							胸甲S.set(0, 
									胸甲S.get(0) + " : lore:"
											+ loreLines.toString().replace(", ", " : lore:"));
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
							List<String> loreLines = inv.getLeggings().getItemMeta().getLore();
							for (int x = 0; x < loreLines.size(); x++) {
								loreLines.set(x, loreLines.get(x).replaceAll(":", "%colon%"));
							}
							裤子S.set(0, 
									裤子S.get(0) + " : lore:" 
											+ loreLines.toString().replace(", ", " : lore:"));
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
							List<String> loreLines = inv.getBoots().getItemMeta().getLore();
							for (int x = 0; x < loreLines.size(); x++) {
								loreLines.set(x, loreLines.get(x).replaceAll(":", "%colon%"));
							}
							鞋子S.set(0, 
									鞋子S.get(0) + " : lore:" + loreLines.toString().replace(", ", " : lore:"));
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
								List<String> loreLines = im.getItemMeta().getLore();
								for (int x = 0; x < loreLines.size(); x++) {
									loreLines.set(x, loreLines.get(x).replaceAll(":", "%colon%"));
								}
								sItemArray.set(0,
										sItemArray.get(0) + " : lore:" + loreLines.toString().replace(", ", " : lore:"));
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


					// Only slots 0 to 35, the main inventory and hotbar, are recorded here.
					for (int i = 0; i < 36; i++) {
						try {
							im = inv.getItem(i);
							// An empty slot throws NullPointerException in this test; the catch
							// below then leaves that slot as AIR.
							if (im != null || (!(inv.getItem(i).getType().equals(Material.AIR)))) {

								items.set(i, im.getType().name() + ":" + im.getAmount() + ":" + im.getDurability());

								// 以下是设置皮革装备颜色数据
								if (im.getType().equals(Material.LEATHER_HELMET)
										|| im.getType().equals(Material.LEATHER_CHESTPLATE)
										|| im.getType().equals(Material.LEATHER_LEGGINGS)
										|| im.getType().equals(Material.LEATHER_BOOTS)) {
									ArmorColor(im, items, i);
								}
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
										// Enchant parts are collected as ': enchant:NAME:level',
										// e.g. 'IRON_SWORD:1:0 [: enchant:DAMAGE_ALL:2, :
										// enchant:KNOCKBACK:1]' becomes 'IRON_SWORD:1:0 :
										// enchant:DAMAGE_ALL:2 : enchant:KNOCKBACK:1' once the
										// stream below drops the brackets and commas.
										enchants.add(": enchant:" + enchant.getName() + ":" + im.getEnchantmentLevel(enchant));
									}
									items.set(i, 
											items.get(i) + " " + enchants);
								}

								// Potions also store their base type and extended and upgraded
								// flags, read back as potiontype, potionextended and
								// potionstronger.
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
									// Slot indices are joined with commas, with no comma after
									// slot 35.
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

					// Brackets and commas are removed from every entry, so commas inside item
					// names or lore are lost.
					getKitsConfig().set(path + ".items", 
							items.stream()
							.map(string -> string.replace("[", "").replace("]", "").replace(",", ""))
							.collect(Collectors.toList()));
					if (isModServer && (!modItems.isEmpty()) && modItemsSlot != "") {
						getKitsConfig().set(path + ".modItems", modItems);
						getKitsConfig().set(path + ".modItemsSlot", modItemsSlot);
					}
					// 轮到设置lore说明了

					List<String> kitLore = new ArrayList<String>();
					// New kits get a fixed placeholder lore and an empty Abilities string, to be
					// edited in kits.yml afterwards.
					kitLore.add("这是一个测试职业！");
					getKitsConfig().set(path + ".lore", kitLore);

					getKitsConfig().set(path + ".Abilities", "[]");

					// 药水的接落读取部分
					if (p.getActivePotionEffects() != null) {
						List<String> effects = new ArrayList<String>();
						for (PotionEffect e : p.getActivePotionEffects()) {
							// Effects longer than 50000 ticks are written as "forever", which
							// matches the 50000-tick value the selection code uses when reading
							// "forever". The amplifier is written one-based, as the level the
							// selection code reads back.
							if (e.getDuration() > 50000) {
								effects.add(e.getType().getName() + " : " 
											+ "forever" + " : " + (e.getAmplifier() + 1));
							} else {
								effects.add(e.getType().getName() 
											+ " : " + e.getDuration() + " : "
										+ (e.getAmplifier() + 1));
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

					// The kits list is appended to from the reloaded file, and the kit items are
					// loaded again, so the new kit can be selected right away.
					if (getKitsConfig().getConfigurationSection("Kits") != null) {
						// The reloaded keys are lowercased and appended to kits, which makes the
						// new name pass the command checks at once.
						for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
							kits.add(kit.toLowerCase());
						}
					}
					loadKitItems();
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

  /**
   * Appends the leather colour of is to entry i of items: the Chinese colour name when it matches
   * a named colour, otherwise the RGB values, e.g. ' : rgb:160:101:64'.
   */
  public void ArmorColor(ItemStack is, List<String> items, int i)
  {
    if (getColorString(is) == null) {
      LeatherArmorMeta l = (LeatherArmorMeta)is.getItemMeta();
      int r = l.getColor().getRed();
      int g = l.getColor().getGreen();
      int b = l.getColor().getBlue();
      items.set(i, items.get(i) + " : rgb:" + r + ":" + g + ":" + b);
    }
    else {
      items.set(i, items.get(i) + " : color:" + getColorString(is));
    }
  }

  /**
   * One-shot: when Load-DefaultUpgrades is true, saves upgrades.yml and turns the flag off both in
   * config.yml and in memory, so it does not repeat.
   */
  public void loadUpgrades()
  {
    if (this.config.LoadDefaultUpgrades) {
      saveUpgradesConfig();
      getConfig().set("Load-DefaultUpgrades", false);

      this.config.LoadDefaultUpgrades = false;
      saveConfig();
    }
  }

  /**
   * scoreboard.yml, loaded once when the plugin object is built; setupScoreBoard fills in missing
   * keys and saves.
   */
  final File customscoreboardyml = new File(getDataFolder(), "scoreboard.yml");
  final FileConfiguration sb = YamlConfiguration.loadConfiguration(this.customscoreboardyml);

  /**
   * Adds each missing display string and leaves existing values untouched, so edits in the file
   * survive restarts. The placeholders %money%, %kills%, %death%, %exp%, %rank% and %lexp% are
   * replaced in updateScoreboardContent.
   */
  public void setupScoreBoard() { if (!this.customscoreboardyml.exists()) {
      try {
        this.customscoreboardyml.createNewFile();
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (!this.sb.contains("ScoreBoard.use-old")) {
      this.sb.set("ScoreBoard.use-old", false);
    }
    if (!this.sb.contains("ScoreBoard.info.custom")) {
      this.sb.set("ScoreBoard.info.custom", "§e状态显示");
    }
    if (!this.sb.contains("ScoreBoard.info.money")) {
      this.sb.set("ScoreBoard.info.money", "§b硬币： §a%money%");
    }
    if (!this.sb.contains("ScoreBoard.Title")) {
      this.sb.set("ScoreBoard.Title", this.msgs.scoreboardprefix);
    }
    if (!this.sb.contains("ScoreBoard.info.kills")) {
      this.sb.set("ScoreBoard.info.kills", "§b杀敌数： §a%kills%");
    }
    if (!this.sb.contains("ScoreBoard.info.death")) {
      this.sb.set("ScoreBoard.info.death", "§b死亡数： §a%death%");
    }
    if (!this.sb.contains("ScoreBoard.info.exp")) {
      this.sb.set("ScoreBoard.info.exp", "§b经验值： §a%exp%");
    }
    if (!this.sb.contains("ScoreBoard.info.rank")) {
      this.sb.set("ScoreBoard.info.rank", "§b当前等级：");
    }
    if (!this.sb.contains("ScoreBoard.info.rankname")) {
      this.sb.set("ScoreBoard.info.rankname", "§a§a%rank%");
    }
    if (!this.sb.contains("ScoreBoard.info.levelup")) {
      this.sb.set("ScoreBoard.info.levelup", "§b距离下级所需经验： ");
    }
    if (!this.sb.contains("ScoreBoard.info.levelupexp")) {
      this.sb.set("ScoreBoard.info.levelupexp", "§a%lexp%");
    }
    saveScoreBoardyml();
  }

  public void saveScoreBoardyml() {
    try {
      this.sb.save(this.customscoreboardyml);
    } catch (IOException e) {
      e.printStackTrace();
    } }

  // Fills in any missing entries of the player's record with their defaults.
  public void checkIsSet(Player p) {
    if (p != null) {
      String playerName = target(p);

      // With UUID keys the record also keeps the player's current name, rewritten whenever it
      // differs.
      if ((cUUID())) {
        if (!(getPlayersConfig().contains("Players." + playerName + ".Name"))) {
          getPlayersConfig().set("Players." + playerName + ".Name", p.getName());
        }

        if (getPlayersConfig().getString("Players." + playerName + ".Name") != p.getName())
          getPlayersConfig().set("Players." + playerName + ".Name", p.getName());
      }
      // Each default is written only when its key is missing, so existing stats are kept.
      if (!(getPlayersConfig().contains("Players." + playerName + ".Tokens"))) {
        getPlayersConfig().set("Players." + playerName + ".Tokens", this.config.StartingTokens);
      }
      if (!(getPlayersConfig().contains("Players." + playerName + ".Kills"))) {
        getPlayersConfig().set("Players." + playerName + ".Kills", 0);
      }
      if (!(getPlayersConfig().contains("Players." + playerName + ".Death"))) {
        getPlayersConfig().set("Players." + playerName + ".Death", 0);
      }
      if (!(getPlayersConfig().contains("Players." + playerName + ".Rank"))) {
        getPlayersConfig().set("Players." + playerName + ".Rank", getRanksConfig().getString("Default"));
      }
      if (!(getPlayersConfig().contains("Players." + playerName + ".Exp"))) {
        getPlayersConfig().set("Players." + playerName + ".Exp", 0);
      }
      // An empty or missing Kits list gets the default kit.
      if (getPlayersConfig().getStringList("Players." + playerName + ".Kits").size() == 0) {
        getPlayersConfig().set("Players." + playerName + ".Kits", Arrays.asList(this.config.DefaultKit));
      }
      if (getPlayersConfig().getStringList("Players." + playerName + ".Upgrades").size() == 0) {
        getPlayersConfig().set("Players." + playerName + ".Upgrades", "[]");
      }
      // Kit-Unlocker starts at 1 or 0 depending on GiveKitUnlockerAtFirstJoin, and is written only
      // when unlockers are enabled and the key is missing.
      if ((this.config.KitUnlockerEnabled) &&
        (!(getPlayersConfig().contains("Players." + playerName + ".Kit-Unlocker"))))
        if (this.config.GiveKitUnlockerAtFirstJoin)
          getPlayersConfig().set("Players." + playerName + ".Kit-Unlocker", 1);
        else {
          getPlayersConfig().set("Players." + playerName + ".Kit-Unlocker", 0);
        }

      // players.yml is saved on every call, even when nothing changed.
      savePlayersConfig();
    }
  }

  /**
   * players.yml state; the same reload, get and save pattern repeats below for kits, arenas,
   * messages, upgrades and ranks.
   */
  private FileConfiguration PlayersConfig = null;
  private File customPlayersConfig = null;

  /**
   * Loads players.yml and, when the jar bundles a players.yml, uses it as defaults for missing
   * keys. Defaults are written to the file only when copyDefaults is set, as setupPlayers does.
   */
  public void reloadPlayersConfig()
  {
    if (this.customPlayersConfig == null) {
      this.customPlayersConfig = new File(getDataFolder(), "players.yml");
    }
    this.PlayersConfig = YamlConfiguration.loadConfiguration(this.customPlayersConfig);

    InputStream defConfigStream = getResource("players.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.PlayersConfig.setDefaults(defConfig);
    }
  }

  /**
   * The first call loads the file; later calls return the same object until a reload replaces it.
   */
  public FileConfiguration getPlayersConfig()
  {
    if (this.PlayersConfig == null)
      reloadPlayersConfig();
    return this.PlayersConfig;
  }

  /**
   * Does nothing until the config has been loaded; a write failure is logged, not thrown.
   */
  public void savePlayersConfig()
  {
    if ((this.PlayersConfig == null) || (this.customPlayersConfig == null))
      return;
    try {
      getPlayersConfig().save(this.customPlayersConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] Couldn't save players.yml!");
    }
  }

  private FileConfiguration KitsConfig = null;
  private File customKitsConfig = null;

  public void reloadKitsConfig() {
    if (this.customKitsConfig == null) {
      this.customKitsConfig = new File(getDataFolder(), "kits.yml");
    }
    this.KitsConfig = YamlConfiguration.loadConfiguration(this.customKitsConfig);

    InputStream defConfigStream = getResource("kits.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.KitsConfig.setDefaults(defConfig);
    }
  }

  public FileConfiguration getKitsConfig()
  {
    if (this.KitsConfig == null)
      reloadKitsConfig();
    return this.KitsConfig;
  }

  public void saveKitsConfig()
  {
    if ((this.KitsConfig == null) || (this.customKitsConfig == null))
      return;
    try {
      getKitsConfig().save(this.customKitsConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] 无法保存 kits.yml!");
    }
  }

  private FileConfiguration ArenasConfig = null;
  private File customArenasConfig = null;

  public void reloadArenasConfig() {
    if (this.customArenasConfig == null) {
      this.customArenasConfig = new File(getDataFolder(), "arenas.yml");
    }
    this.ArenasConfig = YamlConfiguration.loadConfiguration(this.customArenasConfig);

    InputStream defConfigStream = getResource("arenas.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.ArenasConfig.setDefaults(defConfig);
    }
  }

  /**
   * Fills the help book's pages, author and title only when GiveBook is set; otherwise the book
   * stays blank.
   */
  public void bookMeta()
  {
    if (this.config.GiveBook) {
      BookMeta bm = (BookMeta)this.book.getItemMeta();
      bm.addPage(ChatColor.DARK_RED + "" + ChatColor.BOLD + " ~ 职业战争 ~ \n \n" + ChatColor.DARK_BLUE + "游戏目标: \n" + ChatColor.BLACK + "职业战争是关于PVP与其他插件，你要杀的人得到硬币和解锁新的职业，职业战争帮助你训练你的PVP技术，也有很多乐趣!");

      bm.addPage(ChatColor.DARK_BLUE + "职业: \n " + ChatColor.BLACK + "职业是一个在游戏巨大的不同和改进. ");

      bm.addPage(ChatColor.DARK_BLUE + "硬币: \n " + ChatColor.BLACK + "硬币可以通过杀死玩家获得，硬币是非常有帮助的解锁新的职业，将提高你的游戏，以检查您的职业看侧边栏 \n 并花费它们到商店去 ");

      bm.addPage(ChatColor.DARK_BLUE + "灵芝汤: \n " + ChatColor.BLACK + "汤可以是非常有用的当他们正确使用！右击一个汤会给你3.5个心脏，这在PVP期间会很有用！它让战斗更有趣 ");

      bm.addPage(ChatColor.DARK_BLUE + "信息: \n \n" + ChatColor.BLACK + "插件制作&重置: " + ChatColor.DARK_RED + " PluginAuthor & ReloadAuthor \n \n" + ChatColor.DARK_BLUE + "描述: \n" + ChatColor.BLACK + "惊人的PVP插件非常强大的功能，比kitpvp插件还要牛逼！非常好的职业和硬币系统!");


      bm.setAuthor(ChatColor.AQUA + "ReloadAuthor");
      bm.setTitle(ChatColor.BOLD + "职业战争帮助");
      this.book.setItemMeta(bm);
    }
  }

  public FileConfiguration getArenasConfig()
  {
    if (this.ArenasConfig == null)
      reloadArenasConfig();
    return this.ArenasConfig;
  }

  public void saveArenasConfig()
  {
    if ((this.ArenasConfig == null) || (this.customArenasConfig == null))
      return;
    try {
      getArenasConfig().save(this.customArenasConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] Couldn't save Arenas.yml!");
    }
  }

  private FileConfiguration MessagesConfig = null;
  private File customMessagesConfig = null;

  public void reloadMessagesConfig() {
    if (this.customMessagesConfig == null) {
      this.customMessagesConfig = new File(getDataFolder(), "messages.yml");
    }
    this.MessagesConfig = YamlConfiguration.loadConfiguration(this.customMessagesConfig);

    InputStream defConfigStream = getResource("messages.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.MessagesConfig.setDefaults(defConfig);
    }
  }

  public FileConfiguration getMessagesConfig()
  {
    if (this.MessagesConfig == null)
      reloadMessagesConfig();
    return this.MessagesConfig;
  }

  public void saveMessagesConfig()
  {
    if ((this.MessagesConfig == null) || (this.customMessagesConfig == null))
      return;
    try {
      getMessagesConfig().save(this.customMessagesConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] Couldn't save Messages.yml!");
    }
  }

  private FileConfiguration UpgradesConfig = null;
  private File customUpgradesConfig = null;

  public void reloadUpgradesConfig() {
    if (this.customUpgradesConfig == null) {
      this.customUpgradesConfig = new File(getDataFolder(), "upgrades.yml");
    }
    this.UpgradesConfig = YamlConfiguration.loadConfiguration(this.customUpgradesConfig);

    InputStream defConfigStream = getResource("upgrades.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.UpgradesConfig.setDefaults(defConfig);
    }
  }

  public FileConfiguration getUpgradesConfig()
  {
    if (this.UpgradesConfig == null)
      reloadUpgradesConfig();
    return this.UpgradesConfig;
  }

  public void saveUpgradesConfig()
  {
    if ((this.UpgradesConfig == null) || (this.customUpgradesConfig == null))
      return;
    try {
      getUpgradesConfig().save(this.customUpgradesConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] Couldn't save Upgrades.yml!");
    }
  }

  private FileConfiguration RanksConfig = null;
  private File customRanksConfig = null;

  public void reloadRanksConfig() {
    if (this.customRanksConfig == null) {
      this.customRanksConfig = new File(getDataFolder(), "ranks.yml");
    }
    this.RanksConfig = YamlConfiguration.loadConfiguration(this.customRanksConfig);

    InputStream defConfigStream = getResource("ranks.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.RanksConfig.setDefaults(defConfig);
    }
  }

  public FileConfiguration getRanksConfig()
  {
    if (this.RanksConfig == null)
      reloadRanksConfig();
    return this.RanksConfig;
  }

  public void saveRanksConfig()
  {
    if ((this.RanksConfig == null) || (this.customRanksConfig == null))
      return;
    try {
      getRanksConfig().save(this.customRanksConfig);
    }
    catch (IOException ex) {
      this.logger.info("[KitBattleReload] 无法保存 Ranks.yml!");
    }
  }
	
	/**
	 * Shows the game sidebar for a player in lobby. If the current sidebar objective carries the
	 * configured title, its lines are updated in place; otherwise a new board is built and a
	 * flashing task started. Once that task has put a colour code before the title, the name no
	 * longer matches, so the next call builds a new board and the old task stops.
	 */
	public void updateScoreboard(Player p){
		if(!lobby.contains(p.getName())) return;
		if(p.getScoreboard().getObjective(DisplaySlot.SIDEBAR) != null && p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName().equalsIgnoreCase(sb.getString("ScoreBoard.Title"))){
			Objective objective = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
			updateScoreboardContent(objective, p);
		}else{
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			final Objective objective = board.registerNewObjective("KitBattle", "dummy");
			objective.setDisplaySlot(DisplaySlot.SIDEBAR);
			objective.setDisplayName(sb.getString("ScoreBoard.Title"));
			updateScoreboardContent(objective, p);
			p.setScoreboard(board);
			// Every second, recolours the sidebar title at random when flashing is enabled, until
			// the player is offline or has another board (a later rebuild or leave)
			new BukkitRunnable(){
				public void run(){
					if(!p.isOnline() || p.getScoreboard() != board){
						cancel();
						return;
					}
					// The title is recoloured only when ScoreBoard闪 is on; i picks a colour code 0
					// to 9 or a to e, which is also stored in color for the old-style labels.
					Random r = new Random();
					if(config.ScoreBoard闪){
					int i = r.nextInt(15);
					if(i == 0){
					objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
					color = '0';
					}else if(i == 1){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '1';
					}else if(i == 2){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '2';
					}else if(i == 3){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '3';
					}else if(i == 4){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '4';
					}else if(i == 5){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '5';
					}else if(i == 6){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '6';
					}else if(i == 7){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '7';
					}else if(i == 8){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '8';
					}else if(i == 9){
						objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
						color = '9';
					}else if(i == 10){
						objective.setDisplayName("§a" + sb.getString("ScoreBoard.Title"));
						color = 'a';
					}else if(i == 11){
						objective.setDisplayName("§b" + sb.getString("ScoreBoard.Title"));
						color = 'b';
					}else if(i == 12){
						objective.setDisplayName("§c" + sb.getString("ScoreBoard.Title"));
						color = 'c';
					}else if(i == 13){
						objective.setDisplayName("§d" + sb.getString("ScoreBoard.Title"));
						color = 'd';
					}else if(i == 14){
						objective.setDisplayName("§e" + sb.getString("ScoreBoard.Title"));
						color = 'e';
					}else if(i == 15){
						objective.setDisplayName("§f" + sb.getString("ScoreBoard.Title"));
						color = 'f';
					}
					}
				}}.runTaskTimer(this,0,20);
		}
	}

	/**
	 * Shared by every player's flashing task and read by the old-style labels, so all old-style
	 * boards use the colour picked most recently.
	 */
	private static char color = 'a';

	/**
	 * New style: text lines ordered by score, highest at the top: blank (5), custom (4), kills
	 * (3), deaths (2), tokens (1), blank (0), and with leveling, experience, rank label, rank,
	 * next-level label and next-level experience from -1 to -5. The two blanks use different
	 * strings because each line is keyed by its text. Old style: fixed labels whose scores are the
	 * stat values.
	 */
	@SuppressWarnings("deprecation")
	public void updateScoreboardContent(Objective objective, Player p){
		if(!sb.getBoolean("ScoreBoard.use-old")){
			final Score empty = objective.getScore("");
			final Score custom = objective.getScore(sb.getString("ScoreBoard.info.custom"));
			final Score Tokens = objective.getScore(sb.getString("ScoreBoard.info.money").replace("%money%", getTokens(p) + ""));
			final Score Kills = objective.getScore(sb.getString("ScoreBoard.info.kills").replace("%kills%", getKills(p) + ""));
			final Score Death = objective.getScore(sb.getString("ScoreBoard.info.death").replace("%death%", getDeath(p) + ""));
			final Score 空 = objective.getScore(" ");
			empty.setScore(5);
			custom.setScore(4);
			Death.setScore(2);
			Kills.setScore(3);
			Tokens.setScore(1);
			空.setScore(0);
			if(config.LevelingUpEnabled){
				Score jinyanzhi =  objective.getScore(sb.getString("ScoreBoard.info.exp").replace("%exp%", getExp(p) + ""));
				Score Level = objective.getScore(sb.getString("ScoreBoard.info.rank"));
				Score Rank = objective.getScore(sb.getString("ScoreBoard.info.rankname").replace("%rank%", getRank(p)));
				Score Exp = objective.getScore(sb.getString("ScoreBoard.info.levelup"));
				Score 经验值 = objective.getScore(sb.getString("ScoreBoard.info.levelupexp").replace("%lexp%", getNextExp(p) + ""));
				jinyanzhi.setScore(-1);
				Exp.setScore(-4);
				经验值.setScore(-5);
				Level.setScore(-2);
				Rank.setScore(-3);
			}
		}else{
			String playername = target(p);
			Score 杀人数 = objective.getScore("§"+ color + "杀敌数");
			Score 死亡数 = objective.getScore("§"+ color + "死亡数");
			Score 硬币 = objective.getScore("§"+ color + "硬币");
			Score 经验 = objective.getScore("§"+ color + "经验值");
			Score 距离升级 = objective.getScore("§" + color + "距离下次升级所需经验");
			杀人数.setScore(getPlayersConfig().getInt("Players." + playername +".Kills"));
			死亡数.setScore(getPlayersConfig().getInt("Players." + playername +".Death"));
			硬币.setScore(getPlayersConfig().getInt("Players." + playername +".Tokens"));
			经验.setScore(getPlayersConfig().getInt("Players." + playername +".Exp"));
			距离升级.setScore(getNextExp(p));
			
		}
	}

	/**
	 * Buys kit name for the player when it is enabled, affordable and not owned: adds it to Kits,
	 * deducts Price, saves and refreshes the sidebar. Each failed check sends its own message, and
	 * a disabled kit also closes the menu.
	 */
	public void checkBuy(Player p, String name){
		if(getKitsConfig().getBoolean("Kits." + name +".Enabled")){
			if(getTokens(p) >= getKitsConfig().getInt("Kits." + name +".Price")){
				if(!hasKit(p, name)){
					List<String> currentKits = getPlayersConfig().getStringList("Players." + target(p) +".Kits");
					currentKits.add(name);
					getPlayersConfig().set("Players." + target(p) +".Kits", currentKits);
					if(getTokens(p) >= getKitsConfig().getInt("Kits." + name +".Price")){
					removeTokens(p, getKitsConfig().getInt("Kits." + name +".Price"));
					savePlayersConfig();
					updateScoreboard(p);
					if(lobby.contains(p.getName())){
						p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
						updateScoreboard(p);
					}
					p.closeInventory();
					p.sendMessage(kb + msgs.PurchaseKit.replaceAll("%kitname%", name));
					p.sendMessage(kb + msgs.PurchaseKitMoneyLost.replaceAll("%kitname%", name).replaceAll("%kitprice%", getKitsConfig().getInt("Kits." + name +".Price") + "").replaceAll("%playertokens%", getTokens(p) + ""));
					}
				}else{
					p.sendMessage(kb + msgs.AlreadyPurchasedKit.replaceAll("%kitname%", name));
				}
			}else{
				p.sendMessage(kb + msgs.NotEnoughTokens);
			}
		}else{
			p.sendMessage(kb + msgs.KitDisabled);
			p.closeInventory();
		}
	}
	/**
	 * Writes pk to PKSQL.yml only when the file exists; otherwise it logs and the changes stay in
	 * memory.
	 */
	public void savePk(){
	    if (this.custompkyml.exists()) {
	      try
	      {
	        this.pk.save(this.custompkyml);
	      } catch (IOException e) {
	        e.printStackTrace();
	      }
	    }
	    else {
	      logger.info(kb + "No found PKSQL.yml！");
	    }
	}

	/**
	 * Buys the upgrade like checkBuy, but against Upgrade-Price and the Upgrades list. A kit with
	 * no section in upgrades.yml is ignored without any message.
	 */
	public void checkUpgrade(Player p, String name){
		if(getKitsConfig().getBoolean("Kits." + name +".Enabled")){
			if(getUpgradesConfig().contains("Kits." + name)){
			if(getTokens(p) >= getKitsConfig().getInt("Kits." + name +".Upgrade-Price")){
				if(!hasUpgrade(p, name)){
					List<String> currentKits = getPlayersConfig().getStringList("Players." + target(p) +".Upgrades");
					currentKits.add(name);
					getPlayersConfig().set("Players." + target(p) +".Upgrades", currentKits);
					removeTokens(p, getKitsConfig().getInt("Kits." + name +".Upgrade-Price"));
					savePlayersConfig();
					if(lobby.contains(p.getName())){
						p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
						updateScoreboard(p);
					}
					p.closeInventory();
					p.sendMessage(kb + msgs.PurchaseUpgrade.replaceAll("%kitname%", name));
					p.sendMessage(kb + msgs.PurchaseUpgradeMoneyLost.replaceAll("%kitname%", name).replaceAll("%kitprice%", getKitsConfig().getInt("Kits." + name +".Upgrade-Price") + "").replaceAll("%playertokens%", getTokens(p)+ ""));
				}else{
					p.sendMessage(kb + msgs.AlreadyPurchasedUpgrade.replaceAll("%kitname%", name));
				}
			}else{
				p.sendMessage(kb + msgs.NotEnoughTokens);
			}
			}
		}else{
			p.sendMessage(kb + msgs.KitDisabled);
			p.closeInventory();
		}
	}
	/**
	 * Names of players currently in the game; most commands and updateScoreboard check membership
	 * here.
	 */
	public List<String> lobby = new ArrayList<String>();
	/**
	 * Rank name from the player's record; null when the record has none.
	 */
	public String getRank(Player p){
		return getPlayersConfig().getString("Players." + target(p) + ".Rank");
	}
	/**
	 * Finds the player's rank in ranks, ignoring case, and returns the following name; at the last
	 * rank, or for a rank not listed, it returns an empty string, and NORANK if an exception
	 * occurs. With the default ranks, 白银 gives 黄金.
	 */
	public String getNextRank(Player p){
		try{
		String nextRank = "";
		int target = 0;
		for(int i = 0; i < ranks.size(); i++){
		if(ranks.get(i).equalsIgnoreCase(getRank(p))){
			target = i + 1;
			if(target < ranks.size()){
			nextRank = ranks.get(target);
			return nextRank;
			}else{
				nextRank = "";
				return nextRank;
			}
		}
		}
		return nextRank;
		}catch(Exception e){
			return "NORANK";
		}
	}
	/**
	 * Experience still needed: the next rank's Exp minus the current Exp, e.g. 250 for 黄金 minus
	 * 120 gives 130. Any exception yields 0.
	 */
	public int getNextExp(Player p){
		try{
		return getRanksConfig().getInt("Ranks."+ getNextRank(p)+ ".Exp") - getExp(p);
		}catch(Exception e){
		return 0;	
		}
	}
	public int getExp(Player p){
		return getPlayersConfig().getInt("Players." + target(p) +".Exp");
	}
	/**
	 * Tokens come from players.yml, or, when Vault is enabled, from the Vault balance narrowed to
	 * int by a cast.
	 */
	public int getTokens(Player p){
		if(!isVaultEnabled){
			return getPlayersConfig().getInt("Players." + target(p) +".Tokens");
		}else{
			return (int) vaultAPI.getPlayerMoney(p);
		}
	}
	/**
	 * In players.yml the balance floors at zero: 30 minus 50 stores 0, while 80 minus 50 stores
	 * 30. With Vault the amount is passed to vaultAPI unchanged.
	 */
	public void removeTokens(Player p, int Tokens){
		if(!isVaultEnabled){
		String path = "Players." + target(p) +".Tokens";
		if(getPlayersConfig().getInt(path) - Tokens < 0){			
			getPlayersConfig().set(path, 0);
			savePlayersConfig();
			return;
		}
		getPlayersConfig().set(path, getTokens(p) - Tokens);
		savePlayersConfig();
		}else{
			vaultAPI.removePlayerMoney(p, Tokens);
		}
	}
	/**
	 * Adds to the stored count and saves; with Vault the amount goes to vaultAPI instead.
	 */
	public void addTokens(Player p, int Tokens){
		if(!isVaultEnabled){
		getPlayersConfig().set("Players." + target(p) +".Tokens", getTokens(p) + Tokens);
		savePlayersConfig();
		}else{
			vaultAPI.addPlayerMoney(p, Tokens);
		}
	}
	/**
	 * Writes players.yml directly, whether or not Vault is enabled.
	 */
	public void setTokens(Player p, int Tokens){
		getPlayersConfig().set("Players." + target(p) +".Tokens", Tokens);
		savePlayersConfig();
	}
	public int getKills(Player p){
		String playerName = target(p);
		return getPlayersConfig().getInt("Players." + playerName +".Kills");
	}
	public int getDeath(Player p){
		String playerName = target(p);
		return getPlayersConfig().getInt("Players." + playerName +".Death");
	}
	public void setupKits(){
		nms.setUpKits();
	}
	/**
	 * Reloads AreaProtect.yml with any bundled defaults and writes those defaults into the file.
	 */
	public void setupAreaProtectConfig(){
		reloadAreaProtectConfig();
		getAreaProtectConfig().options().copyDefaults(true);
		this.saveAreaProtectConfig();
	}
	/**
	 * Rereads config.yml, copies in the bundled defaults, loads the values into config and saves;
	 * onEnable reads config flags only after this.
	 */
	public void setupConfig(){
		reloadConfig();
		getConfig().options().copyDefaults(true);
		this.config.load();
		saveConfig();
	}
	public void setupArenas(){
		reloadArenasConfig();
		getArenasConfig().addDefault("Arenas", null);
		getArenasConfig().addDefault("Arenas.default", null);
		getArenasConfig().options().copyDefaults(true);
		saveArenasConfig();
	}
	public void setupPlayers(){
		reloadPlayersConfig();
		getPlayersConfig().addDefault("Players", null);
		getPlayersConfig().options().copyDefaults(true);
		savePlayersConfig();
		}
	/**
	 * The Messages defaults are created and loaded into msgs before saving, so new message keys
	 * end up in messages.yml.
	 */
	public void setupMessages(){
		reloadMessagesConfig();
		getMessagesConfig().addDefault("Messages", null);
		getMessagesConfig().options().copyDefaults(true);
		this.msgs.createDefaultMessages();
		this.msgs.loadMessages();
		saveMessagesConfig();
	}
	/**
	 * Default is set to 青铜 when missing. When ranks.yml has no Ranks section, nine ranks are
	 * written with Exp thresholds 0, 50, 250, 750, 1250, 1500, 2000, 4000 and 6000 and matching
	 * Tokens-Gift values; an existing section is left as it is.
	 */
	public void setupRanks(){
		reloadRanksConfig();
		getRanksConfig().addDefault("Ranks", null);
		if(getRanksConfig().getString("Default") == null){
		getRanksConfig().set("Default", "青铜");
		}
		if(getRanksConfig().getConfigurationSection("Ranks") == null){
		getRanksConfig().set("Ranks.青铜.Exp", 0);
		getRanksConfig().set("Ranks.青铜.Tokens-Gift", 0);
		getRanksConfig().set("Ranks.白银.Exp", 50);
		getRanksConfig().set("Ranks.白银.Tokens-Gift", 50);
		getRanksConfig().set("Ranks.黄金.Exp", 250);
		getRanksConfig().set("Ranks.黄金.Tokens-Gift", 100);
		getRanksConfig().set("Ranks.铂金.Exp", 750);
		getRanksConfig().set("Ranks.铂金.Tokens-Gift", 250);
		getRanksConfig().set("Ranks.钻石.Exp", 1250);
		getRanksConfig().set("Ranks.钻石.Tokens-Gift", 500);
		getRanksConfig().set("Ranks.黑曜石.Exp", 1500);
		getRanksConfig().set("Ranks.黑曜石.Tokens-Gift", 750);
		getRanksConfig().set("Ranks.阿迪特.Exp", 2000);
		getRanksConfig().set("Ranks.阿迪特.Tokens-Gift", 1000);
		getRanksConfig().set("Ranks.钴.Exp", 4000);
		getRanksConfig().set("Ranks.钴.Tokens-Gift", 2000);
		getRanksConfig().set("Ranks.玛玉灵.Exp", 6000);
		getRanksConfig().set("Ranks.玛玉灵.Tokens-Gift", 4000);
		}
		getRanksConfig().options().copyDefaults(true);
		saveRanksConfig();
	}
    
    /**
     * Kit picked by each player in this game, stored lowercase; hasSelected and getKit read it and
     * the leave command removes it.
     */
    public HashMap<String, String> kit = new HashMap<>();
    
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
    
    /**
     * Checks the player's Kits list, which holds names as written in kits.yml, so kitname must
     * match their case.
     */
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
     * True when the selected kit lists the ability under Abilities, read from upgrades.yml if the
     * player owns that upgrade and from kits.yml otherwise; false when no kit is selected or the
     * name is unknown.
     */
    public boolean hasAbility(Player p, String ability) {
        if (hasSelected(p)) {
            String kitname = this.kit.get(p.getName());
            String kitconfigname = getKitConfigName(kitname);
    	    if (kitconfigname == null) {
    	    	return false;
    	    }
    	    
    	    if (hasUpgrade(p, kitname)) {
    	        return getUpgradesConfig().getStringList("Kits." + kitconfigname + ".Abilities").contains(ability);
    	    }
    	    return getKitsConfig().getStringList("Kits." + kitconfigname + ".Abilities").contains(ability);
    	}

        return false;
    }

    /**
     * Accepts an English alias, a Chinese name or the Bukkit constant name, ignoring case, e.g.
     * 'sharpness', '锋利' and 'DAMAGE_ALL' all give DAMAGE_ALL. Anything else falls back to
     * Enchantment.getByName, which returns null for unknown names.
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
        return Enchantment.getByName(path);
    }

    public int getSoloWinTimes(Player p) {
        return getPlayersConfig().getInt("Players." + p.getName() + ".SoloWins");
    }

    public int getSoloUnWinTimes(Player p) {
        return getPlayersConfig().getInt("Players." + p.getName() + ".SoloUnWins");
    }

    /**
     * Builds the selector item for an owned kit: its lore from kits.yml plus status and permission
     * lines, each prefixed §b, with & turned into §. An upgraded kit shows the lore from
     * upgrades.yml instead; kits the player does not own give AIR.
     */
    public ItemStack checkKit(Player p, String kitname, Material item, short damage, int amount, Color color, Map<Enchantment, Integer> enchantments) {
    	List<String> lore = getKitsConfig().getStringList("Kits." + kitname + ".lore");
        lore.add("   ");
        String statusText = String.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Enabled"))
                .replace("true", "§a开放")
                .replace("false", "禁用");
        String permissionText = String.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Use-Permission"))
                .replace("true", "是")
                .replace("false", "§a否");

        lore.add("§6状态： §c" + statusText);
        lore.add("§6需要权限： §c" + permissionText);

        for (int i = 0; i < lore.size(); i++) {
            lore.set(i, "§b" + lore.get(i));
        }

        if (hasKit(p, kitname)) {
            if (getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")) {
            	List<String> Uplore = getUpgradesConfig().getStringList("Kits." + kitname + ".lore");
            	if ((Uplore != null) && hasUpgrade(p, kitname)) {
                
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
            return setItemMeta(new ItemStack(item), lore.stream().map(s -> s.replace("&", "§"))
                    .collect(Collectors.toList()), 
                    "§e§l" + kitname + " ", 
                    damage, amount, color, enchantments);
            
        }
        return new ItemStack(Material.AIR);
    }

    /**
     * Builds the upgrade-menu item. An owned, enabled, not yet upgraded kit shows status,
     * permission, the price in green when affordable and red otherwise, and the upgrades lines; an
     * already upgraded kit shows only its name; an unowned kit gives AIR.
     */
    public ItemStack checUpgrade(Player p, String kitname, Material material, short duriability, 
            int amount, Color leathercolor, Map<Enchantment, Integer> enchants) {
    	if (hasKit(p, kitname)) {
            if (getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")) {
            	if (!hasUpgrade(p, kitname)) {
            		String statusText = String.valueOf(getKitsConfig().getBoolean("Kits." + kitname + ".Enabled"))
                            .replace("true", "§a开放").replace("false", "禁止使用");         
            		String permissionText = String.valueOf(getKitsConfig().getBoolean("Kits." + kitname + ".Use-Permission"))
                            .replace("true", "是").replace("false", "§a否");
            		ItemStack stack = setName(new ItemStack(material), "§e§l" + kitname + " ");
        		
            		ItemMeta im = stack.getItemMeta();
        		
            		List <String> loreList = new ArrayList<>();
                
            		String color = "§c";
                        if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Upgrade-Price")) {
                            color = "§a";
                        }	
            		loreList.add("§6状态： §c" + statusText);
            		loreList.add("§6需要权限： §c" + permissionText);
            		loreList.add("§6价格： " + color + getKitsConfig().getInt("Kits." + kitname + ".Upgrade-Price"));
                        loreList.add("§a升级之后增强的属性：");
                        for (String upgradeLine : getUpgradesConfig().getStringList("Kits." + kitname + ".upgrades")) {
                            loreList.add(ChatColor.AQUA + upgradeLine);
                        }
                    loreList.add("§2§l§n================");
                	im.setLore(loreList);
                	stack.setItemMeta(im);
                	return setItemMeta(stack, loreList, "§e§l" + kitname, duriability, amount, leathercolor, enchants); 
            	} else {
            		return setName(new ItemStack(material), "§e§l" + kitname);
            	}
            } else {
            	// For a disabled kit the field '§e§l<kit>-Upgrade' in the player's record is read;
            	// 0, which a missing key also gives, yields a red-named item and anything else
            	// AIR.
            	int lv = getPlayersConfig().getInt("Players." + target(p) + ".§e§l" + kitname + "-Upgrade");
        		if (lv == 0) {
        			return setName(new ItemStack(material), ChatColor.RED + "§e§l" + kitname + " ");
        		} else {
        			return new ItemStack(Material.AIR);
        		}
            }
        }
        else {
                return new ItemStack(Material.AIR);
            }
             
    }
    
    /**
     * Shop item for a kit the player does not own: its lore, status, permission and price lines,
     * the price green when affordable and red otherwise. Every not-owned kit gets the same item
     * whichever branch is taken; owned kits give AIR.
     */
    public ItemStack checkShop(Player p, String kitname, Material item, short duriability, int amount, Color leatherArmorColor, Map<Enchantment, Integer> enchantments) {
        List<String> lockedKits = lockedKits(p);
        List<String> lore = getKitsConfig().getStringList("Kits." + kitname + ".lore");
        String statusText = String.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Enabled"))
                .replace("true", "§a开放").replace("false", "§c禁止使用");
        String permissionText = String.valueOf(getKitsConfig()
                .getBoolean("Kits." + kitname + ".Use-Permission"))
                .replace("true", "§c是").replace("false", "§a否");
        lore.add("  ");
        lore.add("§6状态： §c" + statusText);
        lore.add("§6需要权限： §c" + permissionText);
        lore.add("");
        String color = "§c";
        if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Price")) {
            color = "§a";
        }
        lore.add("§6价格： " + color + getKitsConfig().getInt("Kits." + kitname + ".Price"));
        for (int i = 0; i < lore.size(); i++) {
            lore.set(i, "§b" + lore.get(i));
        }
        if (!hasKit(p, kitname)) {
            // A kit without the Enabled key counts as disabled, as elsewhere.
            if (getKitsConfig().getBoolean("Kits." + kitname + ".Enabled")) {
                if (getTokens(p) >= getKitsConfig().getInt("Kits." + kitname + ".Price")) {
                    if (getKitsConfig().getStringList("Kits." + lockedKits + ".lore") != null) {
                    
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
        return new ItemStack(Material.AIR);
    }
    
    public boolean cUUID() {
        return this.config.UseUUID;
    }
    
    /**
     * Record key in players.yml: the UUID string when UseUUID is set, else the player name.
     * Changing UseUUID changes every key looked up from then on.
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
    /**
     * Clears armour and inventory, then restores each saved part that exists and removes its
     * entry, so a second call leaves the inventory empty.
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
        player.updateInventory();
    }

    public List<String> unlockedKits(Player player) {
        return getPlayersConfig().getStringList(
                "Players." + target(player) + ".Kits");
    }

    /**
     * Kits in kits.yml the player does not own, in file order; the Kits section must exist.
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
     * True for text that Integer.parseInt accepts, e.g. '42' or '-7'; false for '4.5', 'forever'
     * or values beyond the int range.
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
     * Writes the four armour strings into kits.yml in memory only; the caller must save.
     */
    public void loadKitArmor(String kit, String helmet, String chestplate,
            String leggings, String boots) {
        getKitsConfig().set("Kits." + kit + ".Armor.Helmet",
                helmet);
        getKitsConfig().set(
                "Kits." + kit + ".Armor.Chestplate",
                chestplate);
        getKitsConfig().set("Kits." + kit + ".Armor.Leggings",
                leggings);
        getKitsConfig().set("Kits." + kit + ".Armor.Boots",
                boots);
    }

    public void loadUpgradeArmor(String kit, String helmet, String chestplate,
            String leggings, String boots) {
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor.Helmet", helmet);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor.Chestplate",
                chestplate);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor.Leggings", leggings);
        getUpgradesConfig().set(
                "Kits." + kit + ".Armor.Boots", boots);
    }

    /**
     * Turns & codes into § before setting the name; a failure is printed, not thrown.
     */
    public void addName(ItemStack item, String name) {
        try {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name.replaceAll("&", "§"));
            item.setItemMeta(meta);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends one lore line with & codes turned into §, starting a new list when the item has
     * none.
     */
    public void addLore(ItemStack item, String lore) {
        try {
            ItemMeta meta = item.getItemMeta();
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

    /**
     * The name goes through getEnchantment, so aliases and Chinese names work; enchantments above
     * the normal level limit are allowed.
     */
    public void addEnchantment(ItemStack item, String name, int level) {
        try {
            item.addUnsafeEnchantment(getEnchantment(name.toUpperCase()),
                    level);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One-time move from per-kit 0/1 fields to the Kits and Upgrades lists. The flag is turned off
     * and saved before the move, so it runs only once. A field equal to 1 adds its kit, every old
     * field is deleted, and the lists are written only where the record has none, so existing
     * lists win.
     */
    public void transferOldstats() {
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
                kit.add(this.config.DefaultKit);

                if (getPlayersConfig().getInt("Players." + players + ".PvP-Upgrade") == 1) {
                    upgrade.add("Pvp");
                }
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

                if (getPlayersConfig().getStringList("Players." + players + ".Kits")
                        .size() == 0) {
                    getPlayersConfig().set(
                            "Players." + players + ".Kits", kit);
                }
                if (getPlayersConfig()
                        .getStringList(
                                "Players." + players + ".Upgrades").size() == 0) {
                    getPlayersConfig().set(
                            "Players." + players + ".Upgrades", upgrade);
                }
                savePlayersConfig();
            }
        }
    }

    /**
     * Sets the display name and returns the same stack, so it can wrap a new ItemStack in one
     * expression.
     */
    public ItemStack setName(ItemStack item, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * These are secondary items parsed from kits.yml. upgradedSecondaryItem holds the ones from
     * upgrades.yml.
     */
    public HashMap<String, ItemStack> secondaryItem = new HashMap<String, ItemStack>();

    /**
     * Parses kits.yml and then upgrades.yml into the caches: SecondaryItem strings into
     * secondaryItem and upgradedSecondaryItem, inventories and armour through Util. This method
     * only adds or overwrites its own map entries, which is why the reload command clears the maps
     * before calling it.
     */
    public void loadKitItems() {
        // 读取默认资源
        // 读取主要职业相关
    	
    	this.logger.info("[KitBattleReload] 正在读取 kits.yml 文件...");
    	this.logger.info("[KitBattleReload] 正在读取 upgrades.yml 文件...");
    	
    	//读取配置文件
    	FileConfiguration kitsConfig = this.getKitsConfig();
    	
    	if (getKitsConfig().getConfigurationSection("Kits") != null) {
            for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
                // SecondaryItem takes three forms: 'MATERIAL', 'MATERIAL:amount[:durability]', or
                // that followed by parts joined by ' : ', e.g. 'LEATHER_BOOTS:1:0 : rgb:10:20:30 :
                // name:Boots' gives one pair of leather boots dyed (10, 20, 30) and named Boots.
                if (kitsConfig.contains("Kits." + kit + ".SecondaryItem") && kitsConfig.getString("Kits." + kit + ".SecondaryItem") != null) {
                    String nbt = kitsConfig.getString("Kits." + kit + ".SecondaryItem");
                    ItemStack item = new ItemStack(Material.AIR);
                    
                    if (nbt.contains(" : ")) {//有描述
                        String itemData = nbt.split(" : ")[0];//前半部分
                        item = new ItemStack(Material.valueOf(itemData.split(":")[0]));//配置基础材料与数量
                        item.setAmount(Integer.valueOf(itemData.split(":")[1]));
                        if (itemData.split(":").length > 2) {
                            item.setDurability((short) Integer.parseInt(itemData.split(":")[2]));//配置材料data值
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
                                try {
                                	
                                	//根据描述信息操作
                                	
                                    if (element.split(":")[0].equalsIgnoreCase("enchant")) {
                                        addEnchantment(item, element.split(":")[1], Integer.valueOf(element.split(":")[2]));
                                    } else if (element.split(":")[0].equalsIgnoreCase("name")) {
                                        // %colon% is turned back into ':' as kitadd escaped it
                                        // when saving.
                                        addName(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("lore")) {
                                        addLore(item, element.split(":")[1].replaceAll("%colon%", ":"));
                                    } else if (element.split(":")[0].equalsIgnoreCase("color")) {
                                    	
                                        // color and rgb apply only to leather armour; on other
                                        // items they are skipped.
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
                                        //"ARROW:2 : lore:三光珀，真的很光 : lore:火之王炎 : enchant:DURABILITY:1"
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
                                    this.logger.info("[KitBattleReload] " + ChatColor.RED + "an Error has occured while adding a name/enchantment/lore to an item in kits.yml for the 副手物品 " + ChatColor.GREEN + kit + ChatColor.RED + " in kits.yml at the line" + ChatColor.GREEN + ": " + item);
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Potion parts may come in any order, so the base data is applied once
                        // after the loop, only for potion materials that had a potiontype.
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
                            item.setDurability((short) Integer.parseInt(nbt.split(":")[2]));
                        }
                    } else {//无数量/描述信息
                        item.setType(Material.valueOf(nbt));
                    }
                    this.secondaryItem.put(kit, item);
                }
                // loadInvItems is given the whole kits.yml on each pass of the loop.
                Util.loadInvItems(this.getKitsConfig(), this.kitItems);
            }
        } else {
            this.logger.warning("[KitBattleReload] kits.yml 中没有职业！");
        }

        //读取升级职业配置
        FileConfiguration upgradesConfig = this.getUpgradesConfig();
        
        // This block parses upgrades.yml with the same format as kits.yml. Results go into
        // upgradedSecondaryItem and kitUpgradedItems instead of secondaryItem and kitItems.
        if (getUpgradesConfig().getConfigurationSection("Kits") != null) {
            for (String kit : getUpgradesConfig().getConfigurationSection("Kits").getKeys(false)) {
                if (upgradesConfig.contains("Kits." + kit + ".SecondaryItem") && upgradesConfig.getString("Kits." + kit + ".SecondaryItem") != null) {
                    String nbt = upgradesConfig.getString("Kits." + kit + ".SecondaryItem");
                    ItemStack item = new ItemStack(Material.AIR);
                    if (nbt.contains(" : ")) {
                        String itemData = nbt.split(" : ")[0];
                        item = new ItemStack(Material.valueOf(itemData.split(":")[0]));
                        item.setAmount(Integer.valueOf(itemData.split(":")[1]));
                        if (itemData.split(":").length > 2) {
                            item.setDurability((short) Integer.parseInt(itemData.split(":")[2]));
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
                                    this.logger.info("[KitBattleReload] " + ChatColor.RED + "an Error has occured while adding a name/enchantment/lore to an item in kits.yml for the 副手物品 " + ChatColor.GREEN + kit + ChatColor.RED + " in upgrades.yml at the line" + ChatColor.GREEN + ": " + item);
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
                            item.setDurability((short) Integer.parseInt(nbt.split(":")[2]));
                        }
                    } else {
                        item.setType(Material.valueOf(nbt));
                    }
                    this.upgradedSecondaryItem.put(kit, item);
                }
                Util.loadInvItems(this.getUpgradesConfig(), this.kitUpgradedItems);
            }
        } else {
            this.logger.info("[KitBattleReload] upgrades.yml 中没有职业！");
        }
        // Armour caches are loaded slot by slot through Util once the Kits section exists.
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
            Util.setupUpgradedEquipItems();
        }
        this.logger.info("[KitBattleReload] 已读取完成 kits.yml 文件!");
        this.logger.info("[KitBattleReload] 已读取完成 Upgrades.yml 文件!");
    }
    /**
     * Maps a name in any case to the key as written under Kits, or null when there is none; the
     * Kits section must exist.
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
     * Signed decimal check: '-3', '+12', '10.25' and '.5' match, while '1e3' and '5.' do not.
     */
    public static boolean isNum(String str) {
        return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$");

    }
    /**
     * Sets the name and lore together and returns the same stack.
     */
    public ItemStack setLoreName(ItemStack item, List<String> lore, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
    /**
     * Applies name, lore, enchantments above normal level limits (addEnchant gets true),
     * durability and amount; leather armour also gets color.
     */
    public ItemStack setItemMeta(ItemStack item, List<String> lore, String name, short durability, int amount, Color color, Map<Enchantment, Integer> enchantments) {
        if (!item.getType().equals(Material.LEATHER_HELMET) && !item.getType().equals(Material.LEATHER_CHESTPLATE) && !item.getType().equals(Material.LEATHER_LEGGINGS) && !item.getType().equals(Material.LEATHER_BOOTS)) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name);
            meta.setLore(lore);
            for (Enchantment enchant : enchantments.keySet()) {
                meta.addEnchant(enchant, enchantments.get(enchant), true);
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
            meta.addEnchant(enchant, enchantments.get(enchant), true);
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
    /**
     * Chinese name of a leather item's dye when it equals one of the named Bukkit colours, else
     * null, in which case callers write rgb values. Non-leather items give null.
     */
    public String getColorString(ItemStack is){
        if(is.getType().equals (Material.LEATHER_HELMET) || is.getType().equals (Material.LEATHER_CHESTPLATE)
                || is.getType().equals (Material.LEATHER_LEGGINGS) || is.getType().equals (Material.LEATHER_BOOTS)){
            LeatherArmorMeta l =(LeatherArmorMeta) is.getItemMeta ();
            if(l !=null){
                if(l.getColor ().equals (Color.RED)) return "红色";
                if(l.getColor ().equals (Color.AQUA)) return "浅绿色";
                if(l.getColor ().equals (Color.BLACK)) return "黑色";
                if(l.getColor ().equals (Color.BLUE)) return "蓝色";
                if(l.getColor ().equals (Color.FUCHSIA)) return "紫红色";
                if(l.getColor ().equals (Color.GRAY)) return "灰色";
                if(l.getColor ().equals (Color.GREEN)) return "绿色";
                if(l.getColor ().equals (Color.LIME)) return "黄绿色";
                if(l.getColor ().equals (Color.MAROON)) return "深红色";
                if(l.getColor ().equals (Color.NAVY)) return "深蓝色";
                if(l.getColor ().equals (Color.OLIVE)) return "黄褐色";
                if(l.getColor ().equals (Color.ORANGE)) return "橙色";
                if(l.getColor ().equals (Color.PURPLE)) return "紫色";
                if(l.getColor ().equals (Color.SILVER)) return "银色";
                if(l.getColor ().equals (Color.TEAL)) return "青色";
                if(l.getColor ().equals (Color.WHITE)) return "白色";
                if(l.getColor ().equals (Color.YELLOW)) return "黄色";
            }else{
                return null;
            }
        }else{
            return null;
        }
        return null;
    }

    /**
     * Adds one selector item per kit in kitss that exists in kits.yml, built from its Item
     * material and ItemMeta parts through checkKit. Item must name a Material constant, and a kit
     * without ItemMeta throws.
     */
    public void ki(Player p, Inventory inv,List<String> kitss){
        for(int i = 0;i < kitss.size();i++){
            String kitconfigname = kitss.get(i);
            if(getKitsConfig().contains ("Kits." + kitconfigname)){
                String id = getKitsConfig().getString ("Kits." + kitconfigname + ".Item");
                if(getKitsConfig().contains ("Kits." + kitconfigname + ".ItemMeta")){
                    Map<Enchantment,Integer> enchants = new HashMap<Enchantment, Integer>();
                    short durability = 0;
                    int amount = 1;
                    String itemMeta = getKitsConfig().getString ("Kits." + kitconfigname + ".ItemMeta");
                    String[] split = itemMeta.split (" : ");
                    Color color = null;
                    for(int s = 0;s < split.length;s++){
                        if(split[s].split (":")[0].equalsIgnoreCase ("enchant") || split[s].split (":")[0].equalsIgnoreCase ("color")
                                || split[s].split (":")[0].equalsIgnoreCase ("rgb") || split[s].split (":")[0].equalsIgnoreCase ("amount")
                                || split[s].split (":")[0].equalsIgnoreCase ("durability")){
                            if(split[s].split (":")[0].equalsIgnoreCase ("enchant")){
                                enchants.put (getEnchantment (split[s].split (":")[1]),Integer.valueOf (split[s].split (":")[2]));
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("color")){
                                color = getColor (split[s].split (":")[1]);
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("rgb")){
                                color = Color.fromRGB (
                                        Integer.valueOf (split[s].split (":")[1]),
                                        Integer.valueOf (split[s].split (":")[2]),
                                        Integer.valueOf (split[s].split (":")[3]));
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("amount")){
                                amount = Integer.valueOf (split[s].split (":")[1]);
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("durability")){
                                durability = (short) Integer.parseInt (split[s].split (":")[1]);
                            }
                        }
                    }
                    page.setItems (inv,1);
                    inv.addItem (checkKit (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants));
                }else{
                    throw new NullPointerException ("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits." + kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
                }
            }
        }
    }

    /**
     * Pages through kitss 28 kits at a time from index current, e.g. current 28 shows entries 28
     * to 55. type picks the menu: 1 selector with checkKit, 2 shop with checkShop, 3 upgrades with
     * checUpgrade. The bound is the size of the matching list for the player, so kitss must be
     * that list.
     */
    public void kil(Player p,Inventory inv,List<String> kitss,int current,int type){
        int kitCount = 0;
        if(type == 1){
            kitCount = unlockedKits(p).size();
        }else if(type == 2){
            kitCount = lockedKits (p).size ();
        }else if(type == 3){
            kitCount = unlockedKits (p).size ();
        }
        for(int i = current;i < current + 28;i++){
            if(i < kitCount){
                String kitconfigname = kitss.get(i);
                if(getKitsConfig().contains ("Kits." + kitconfigname)){
                    String id = getKitsConfig().getString ("Kits." + kitconfigname + ".Item");
                    if(getKitsConfig().contains ("Kits." + kitconfigname + ".ItemMeta")){
                        Map<Enchantment,Integer> enchants = new HashMap<Enchantment, Integer>();
                        short durability = 0;
                        int amount = 1;
                        String itemMeta = getKitsConfig().getString ("Kits." + kitconfigname + ".ItemMeta");
                        String[] split = itemMeta.split (" : ");
                        Color color = null;
                        for(int s = 0;s < split.length;s++){
                            if(Util.hasStringNBT (split,s)){
                                if(Util.hasStringEnchant (split,s)){
                                    enchants.put (getEnchantment (split[s].split (":")[1]),Integer.valueOf (split[s].split (":")[2]));
                                }else if(Util.hasStringColor (split,s)){
                                    color = getColor (split[s].split (":")[1]);
                                }else if(Util.hasStringRGB (split,s)){
                                    color = Color.fromRGB (
                                            Integer.valueOf (split[s].split (":")[1]),
                                            Integer.valueOf (split[s].split (":")[2]),
                                            Integer.valueOf (split[s].split (":")[3]));
                                }else if(Util.hasStringAmount (split,s)){
                                    amount = Integer.valueOf (split[s].split (":")[1]);
                                }else if(Util.hasStringDurability (split,s)){
                                    durability = (short) Integer.parseInt (split[s].split (":")[1]);
                                }
                            }
                        }
                        page.setItems (inv,1);
                        if(type == 1){
                            inv.addItem (checkKit (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants));
                        }else if(type == 2){
                            inv.addItem (checkShop (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants));
                        }else if(type == 3){
                            inv.addItem (checUpgrade (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants));
                        }
                    }else{
                        throw new NullPointerException ("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits." + kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
                    }
                }
            }
        }
    }

    public void checkEnvirment(Player p,ArrayList<String> ability){
        if(lobby.contains (p.getName ())){
            if(ability.contains (p.getName ())) return;
        }else{
            return;
        }
    }

    /**
     * Counts down once a second from cooldownsecond, storing the remaining seconds in ability
     * under the player's name; the caller must add the name first or the task stops on its first
     * run. With 3 the map shows 2, 1 and 0, then the entry is removed and powerBackMsg, if any, is
     * sent after 3 seconds. Removing the entry earlier also stops it.
     */
    public void startAbilityCooldown(Player p,int cooldownsecond,HashMap<String,Integer> ability,String powerBackMsg){
        new BukkitRunnable (){
            int currentsecond = 0;
            int winsecond = cooldownsecond;
            @Override
            public void run(){
                if(ability.containsKey (p.getName ())){
                    if(currentsecond != winsecond){
                        currentsecond++;
                        ability.replace (p.getName (),winsecond - currentsecond);
                    }else{
                        currentsecond = 0;
                        ability.remove (p.getName ());
                        if(powerBackMsg != null){
                            p.sendMessage (kb + powerBackMsg.replace ("&","§"));
                        }
                        cancel ();
                    }
                }else{
                    cancel ();
                }
            }
        }.runTaskTimer (this,0L,20L);
    }
    /**
     * The four horizontal neighbours one block away along X and Z, at the same height.
     */
    public ArrayList<Location> getSurroundingLocations(Location location) {
        ArrayList<Location> locations = new ArrayList<>();

        locations.add (location.clone ().add(-1, 0, 0));
        locations.add (location.clone ().add(0, 0, 1));
        locations.add (location.clone ().add(0, 0, -1));
        locations.add (location.clone ().add(1, 0, 0));
        return locations;
    }
    /**
     * Spawns a ball-shaped firework with a random colour and fade, each channel 0 to 255, random
     * flicker and trail, and power 0.
     */
    public void spawnFirework(Location location) {
        Random random = new Random();

        // 创建一个烟花实体
        Firework firework = location.getWorld().spawn(location, Firework.class);
        FireworkMeta fireworkMeta = firework.getFireworkMeta();

        // 烟花形状固定为球形
        FireworkEffect.Type[] types = new FireworkEffect.Type[1];
        types[0] = FireworkEffect.Type.BALL;

        // 生成随机的烟花颜色
        FireworkEffect effect = FireworkEffect.builder()
                .flicker(random.nextBoolean())
                .withColor (Color.fromBGR (random.nextInt(256), random.nextInt(256), random.nextInt(256)))
                .withFade (Color.fromBGR (random.nextInt(256), random.nextInt(256), random.nextInt(256)))
                .with(types[0])
                .trail(random.nextBoolean())
                .build();

        // 将随机的烟花效果添加到烟花实体中
        fireworkMeta.addEffect(effect);
        fireworkMeta.setPower(0);

        // 将设置写回烟花实体
        firework.setFireworkMeta(fireworkMeta);
    }
    /**
     * Null until onEnable loads AreaProtect.yml.
     */
    public FileConfiguration getAreaProtectConfig(){
        return this.AreaProtectConfig;
    }
    public void saveAreaProtectConfig() {
        // Needs reloadAreaProtectConfig to have run first, so that customAreaProtectConfig and
        // AreaProtectConfig are set. A failed write is only printed and is not rethrown.
        try {
            getAreaProtectConfig().save(customAreaProtectConfig);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the File if needed and loads it, with the bundled AreaProtect.yml as defaults when
     * the jar has one.
     */
    public void reloadAreaProtectConfig() {
        if (customAreaProtectConfig == null) {
            customAreaProtectConfig = new File(getDataFolder(), "AreaProtect.yml");
        }
        AreaProtectConfig = YamlConfiguration.loadConfiguration(customAreaProtectConfig);
        InputStream defConfigStream = getResource("AreaProtect.yml");

        if (defConfigStream != null) {
            @SuppressWarnings("deprecation")
            YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
            AreaProtectConfig.setDefaults(defConfig);
        }

    }
    /**
     * True when l lies strictly inside any listed area in the same world. Each axis is tested
     * between the two corners in either order, e.g. corners X 10 and 0 accept X 5 but not 0 or 10;
     * Y and Z work the same way.
     */
    public boolean isLocationInRegion(Location l) {
        for(String area :areas) {
            if(l.getWorld().getName().equals(getAreaProtectConfig().getString(area + ".World"))) {
                int X, Y, Z, X2, Y2, Z2;
                X = getAreaProtectConfig().getInt(area + ".POS1.X");
                Y = getAreaProtectConfig().getInt(area + ".POS1.Y");
                Z = getAreaProtectConfig().getInt(area + ".POS1.Z");
                X2 = getAreaProtectConfig().getInt(area + ".POS2.X");
                Y2 = getAreaProtectConfig().getInt(area + ".POS2.Y");
                Z2 = getAreaProtectConfig().getInt(area + ".POS2.Z");
                if((Y > l.getY() && Y2 < l.getY() || Y < l.getY() && Y2 > l.getY())
                        && (X > l.getX() && X2 < l.getX() || X < l.getX() && X2 > l.getX())
                        && (Z > l.getZ() && Z2 < l.getZ() || Z < l.getZ() && Z2 > l.getZ())) return true;
            }
        }
        return false;
    }

    /**
     * Adds exp to the stored value and saves; no rank change is made here.
     */
    public void addExp(Player p,int exp){
        String name = target(p);
        int cexp = getPlayersConfig().getInt ("Players." + name + ".Exp");
        getPlayersConfig().set ("Players." + name + ".Exp",cexp + exp);
        savePlayersConfig ();
    }
    /**
     * Keys under Players, which are UUIDs or names depending on UseUUID; the list is empty when
     * there is no Players section.
     */
    public List<String> getKBOfficePlayers(){
        List<String> list = new ArrayList<String>();
        if(getPlayersConfig().getConfigurationSection ("Players") != null){
            for(String player :getPlayersConfig().getConfigurationSection ("Players").getKeys (false)){
                list.add (player);
            }
            return list;
        }
        return list;
    }

}
