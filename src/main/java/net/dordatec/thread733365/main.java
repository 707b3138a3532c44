package net.dordatec.thread733365;

import com.google.common.base.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import net.dordatec.thread733365.face.M;
import net.dordatec.thread733365.update.PluginVersionUtil;
import net.dordatec.thread733365.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Main plugin class. Most per-player state is held in maps and lists keyed by player name.
 */
public class main extends JavaPlugin {

	public static main plugin;
	/**
	 * These files are resolved and loaded when the plugin object is constructed, before onEnable.
	 * A missing file loads as an empty configuration.
	 */
	public File custompkyml = new File(getDataFolder(), "PKSQL.yml");
	public FileConfiguration pk = YamlConfiguration.loadConfiguration(custompkyml);
	public File file;
	public FileConfiguration c;
	/**
	 * This is the default chat prefix until onEnable replaces it with msgs.prefix.
	 */
	String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW + "KitBattle" + ChatColor.BLUE + "] " + ChatColor.YELLOW;
	public String kb2 = "";
	public List<String> lobby = new ArrayList<>();
	ArrayList<String> openingKitUnlocker = new ArrayList<>();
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
	public HashMap<String, Integer> Overlord1 = new HashMap<String, Integer>();
	public HashMap<String, Integer> Overlord2 = new HashMap<String, Integer>();
	HashMap<String, Integer> 骑士 = new HashMap<String, Integer>();
	HashMap<String, Integer> Hulk = new HashMap<String, Integer>();
	HashMap<String, Integer> Timelord = new HashMap<String, Integer>();
	ArrayList<BlockState> blocks = new ArrayList<>();
	ArrayList<Entity> entities = new ArrayList<>();
	ArrayList<String> warden = new ArrayList<>();
	public List<String> pkarea = new ArrayList<>();
	public List<String> left = new ArrayList<>();
	public HashMap<String, String> kit = new HashMap<String, String>();
	public HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
	public HashMap<String, ItemStack[]> armour = new HashMap<String, ItemStack[]>();
	public HashMap<String, Location> location = new HashMap<String, Location>();
	public HashMap<String, Integer> killstreak = new HashMap<String, Integer>();
	public HashMap<String, Location> map = new HashMap<String, Location>();
	public HashMap<String, Boolean> CanBeFallDamage = new HashMap<String, Boolean>();
	public HashMap<Player, String> showkit = new HashMap<Player, String>();
	public HashMap<String, ItemStack[]> kitItems = new HashMap<>();
	public HashMap<String, ItemStack> secondaryItem = new HashMap<>();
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
	public HashMap<String, String> areaPos = new HashMap<>();
	public HashMap<String, String> lastDamageCause = new HashMap<>();
	public HashMap<String, Integer> lastDamageCause2 = new HashMap<>();
	public ArrayList<String> soloPlayers = new ArrayList<>();
	public HashMap<String, Integer> currentPage = new HashMap<>();
	public File pvparea = new File(getDataFolder(), "PKArgs.yml");
	public File playerItemData = new File(getDataFolder(), "JoinBeforeItemDates.yml");
	public FileConfiguration PID = YamlConfiguration.loadConfiguration(playerItemData);// 在玩家加入服务器时用于存储与获取玩家之前的数据
	public FileConfiguration PA = YamlConfiguration.loadConfiguration(pvparea);
	List<String> commands = Arrays.asList("admin", "join", "leave", "setspawn", "enable", "disable", "reload", "info",
			"upgrades", "shop", "kits", "tokens", "stats", "create", "delete", "list", "reset", "kitinfo",
			"kitunlocker", "AreaP", "ranking");
	List<String> kits = new ArrayList<>();
	List<String> ranks = new ArrayList<>();
	List<String> areas = new ArrayList<>();
	HashMap<String, Player> accept = new HashMap<>();
	public ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
	public ItemStack KitSelector = setName(new ItemStack(Material.CHEST), ChatColor.GREEN + "职业选择");
	public ItemStack Shop = setName(new ItemStack(Material.ANVIL), ChatColor.AQUA + "商店");
	public ItemStack KitUpgrade = setName(new ItemStack(Material.DIAMOND), "§6升级职业");
	public ItemStack PK = setLoreName(new ItemStack(Material.BLAZE_ROD), listener.lore(), "§6单挑！！！");
	public ItemStack BOOK = setName(new ItemStack(Material.BOOK), "§d单挑邀请函");
	public ItemStack rankingItem = setLoreName(new ItemStack(Material.PAPER),
			Arrays.asList("", "§7右键查看职业战争数据排行榜", ""), "§e数据排行榜");
	public Messages msgs;
	public Config config;
	public AreaProtect areaProtect;
	public listener listen;
	public PK pvp;
	public ShopGui shop;
	public PageManage page;
	public NMS nms;
	public VaultAPI vaultAPI;
	public boolean isVaultEnabled = false;
	public lastDamageCause lastDamageCauseEvent;

	/**
	 * Saves only when PKArgs.yml exists. setupSolo creates it during onEnable.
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
	 * Reloads from disk only when PID is null. Otherwise it returns the in-memory copy, including
	 * unsaved edits.
	 */
	public FileConfiguration getPIDConfig() {
		if (this.PID == null) {
			reloadPIDConfig();
		}
		return this.PID;
	}

	/**
	 * Rereads the file and discards unsaved in-memory changes. Defaults come from the bundled
	 * playerItemData.yml resource when the jar contains one.
	 */
	public void reloadPIDConfig() {
		// This fallback name is used only when the field is null. The field starts as
		// JoinBeforeItemDates.yml.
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

	public void savePIDConfig() {
		if (playerItemData == null || playerItemData == null) {
			return;
		}
		try {
			getPIDConfig().save(playerItemData);
		} catch (IOException ex) {
			// A failed save is only logged, so the data stays in memory and is lost on shutdown.
			this.logger.info("[KitBattleReload] Couldn't save playerItemData.yml!");
		}
	}// 用于存储玩家自定义数据YML

	public final Logger logger = Logger.getLogger("Minecraft");

	/**
	 * Drops this player's cooldown and ability entries. Removing a name that is absent does
	 * nothing.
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
		Overlord1.remove(p.getName());
		Overlord2.remove(p.getName());
	}

	/**
	 * This is compared by exact string equality with the remote version. Any difference is
	 * reported as a newer version.
	 */
	private static final String PLUGIN_VERSION = "7.9";

	@SuppressWarnings("deprecation")
	@Override
	public void onEnable() {
		logger.info("[KitBattleReload] 插件已加载!");
		// Messages and Config must exist first, because config.lastPlayerDamage is read just
		// below.
		msgs = new Messages(this);
		config = new Config(this);
		pvp = new PK(this);
		if (config.lastPlayerDamage) {
			lastDamageCauseEvent = new lastDamageCause(this);
			getServer().getPluginManager().registerEvents(lastDamageCauseEvent, this);
		}
		shop = new ShopGui(this);
		setupConfig();
		setupMessages();
		// kb is read from msgs only after setupMessages has run.
		this.kb = msgs.prefix;
		this.kb2 = "§d[§bKitBattleReload§d] §7";
		listen = new listener(this);
		areaProtect = new AreaProtect(this);
		nms = new NMS(this);
		nms.test();
		BugFix.init(this);
		Util.init(this);
		PageManager.init(this);
		getServer().getPluginManager().registerEvents(shop, this);
		file = new File(getDataFolder(), "AreaProtect.yml");
		if (!file.exists())
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		c = YamlConfiguration.loadConfiguration(file);
		getServer().getPluginManager().registerEvents(listen, this);
		getServer().getPluginManager().registerEvents(areaProtect, this);
		// Each command must be declared in plugin.yml, or getPluginCommand returns null.
		getServer().getPluginCommand("kitadd").setExecutor(this);
		// solomode and solopk each get their own PK instance, separate from pvp.
		getServer().getPluginCommand("solomode").setExecutor(new PK(this));
		getServer().getPluginCommand("solopk").setExecutor(new PK(this));
		setupPlayers();
		setupArenas();
		setupKits();
		setupUpgrades();
		setupRanks();
		setupSolo();
		setupScoreBoard();
		setupAreaProtectConfig();
		page = new PageManage(this);
		if (getRanksConfig().getConfigurationSection("Ranks") != null)
			ranks.addAll(getRanksConfig().getConfigurationSection("Ranks").getKeys(false));// 读取配置文件中所有等级，存入至集合
		if (getKitsConfig().getConfigurationSection("Kits") != null) {
			for (String kit : getKitsConfig().getConfigurationSection("Kits").getKeys(false)) {
				// Kit names are stored lowercased.
				kits.add(kit.toLowerCase());
			}
		}
		// The empty path selects the root section, so every top-level key is an area name. The
		// list is cleared first so a repeat run does not add duplicates.
		if (getAreaProtectConfig().getConfigurationSection("") != null) {
			areas.clear();
			for (String area : getAreaProtectConfig().getConfigurationSection("").getKeys(false)) {
				areas.add(area.toLowerCase());
			}
		}
		// loadKitItems runs after the kits list is filled.
		loadKitItems();
		for (int i = 0; i < kits.size(); i++) {
			if (!getKitsConfig().contains("Kits." + kits.get(i) + ".ItemMeta")) {
				// Kits with no ItemMeta get a default. saveKitsConfig below writes it to disk.
				getKitsConfig().set("Kits." + kits.get(i) + ".ItemMeta", "amount:1 : durability:0");
			}

		}
		if (config.isEnableVault) {
			if (getServer().getPluginManager().getPlugin("Vault") != null) {
				vaultAPI = new VaultAPI(this);
				this.isVaultEnabled = true;
			} else {
				Bukkit.getConsoleSender().sendMessage(this.kb + "§e未找到Vault插件。但config.yml文件中Enable-Vault的值未true，请前去修改！");
				// disablePlugin does not return from onEnable, so the remaining steps below still
				// run.
				getServer().getPluginManager().disablePlugin(this);
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(this.kb + "§e未启用Vault插件。如需启用，请在config.yml文件中把Enable-Vault的值设为true");
		}
		saveKitsConfig();
		bookMeta();
		new M();
		transferOldstats();
		Bukkit.getConsoleSender().sendMessage(this.kb2 + " 插件版本更新查询中...");
		// Runs once, 20 ticks after enabling, which is about one second at 20 TPS.
		new BukkitRunnable() {
			@Override
			public void run() {
				try {
					PluginVersionUtil util = new PluginVersionUtil();
					String[] versionRange = util.getMcVersion();
					String v = util.getVersion();
					// The server's version number must lie within the inclusive range the remote
					// source reports. Otherwise nothing is printed.
					boolean minOk = net.dordatec.thread733365.NMS.MCVERSION1 >= Integer.valueOf(versionRange[0]);
					boolean maxOk = net.dordatec.thread733365.NMS.MCVERSION1 <= Integer.valueOf(versionRange[1]);
					if (v != null && minOk && maxOk) {
						if (PLUGIN_VERSION.equals(util.getVersion())) {
							Bukkit.getConsoleSender().sendMessage(kb2 + " 插件已是最新版！");
						} else {
							Bukkit.getConsoleSender().sendMessage(kb2 + " 插件已有最新版§c" + util.getVersion() + "§7,请前往:§a§l"
									+ util.getDownloadURL() + "§7进行更新");
							Bukkit.getConsoleSender().sendMessage(kb2 + " 本次更新内容为：§e" + util.getInfo());
						}
					}
				} catch (Exception e) {
					Bukkit.getConsoleSender().sendMessage(kb2 + " 插件版本查询失败。可能原因：查询网址失效；目标失去关联。");
				}
				cancel();
			}
		}.runTaskLater(this, 20);

	}

	public int currentpage = 1;

	public void onDisable() {
		logger.info("[KitBattleReload] 插件已卸载!");
		// Every player still in the lobby is sent back to their pre-game state.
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
				// RequiredGameMode must be an exact GameMode constant name, such as SURVIVAL, or
				// valueOf throws IllegalArgumentException.
				p.setGameMode(GameMode.valueOf(this.config.RequiredGameMode));
				p.setHealth(p.getMaxHealth());
				p.setFoodLevel(20);
				p.setFireTicks(0);
				p.sendMessage(this.kb + this.msgs.ReloadSendbackMessage);
				// The saved inventory is restored after the wipe above, so kit items do not mix
				// with it.
				restoreinv(p);
				// Returns the player to the location stored under their name.
				p.teleport(this.location.get(p.getName()));
				for (PotionEffect effect : p.getActivePotionEffects()) {
					p.removePotionEffect(effect.getType());
				}
				// PKSQL.yml is reset to an empty file.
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
		// Removes the entities this plugin recorded in the entities list.
		for (Entity e : this.entities) {
			e.remove();
		}
	}

	@SuppressWarnings({ "unlikely-arg-type" })

	public void setupSolo() {
		// PKArgs.yml and JoinBeforeItemDates.yml are created only when missing, so their contents
		// persist.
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
		// field was loaded at construction and is not reread here.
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
	}

}
