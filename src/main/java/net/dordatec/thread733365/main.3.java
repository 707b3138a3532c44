package net.dordatec.thread733365;

import com.google.common.base.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
  public final Logger logger = Logger.getLogger("Minecraft");
  public HashMap<String, ItemStack[]> items = new HashMap();
  public ItemStack book = new ItemStack(Material.WRITTEN_BOOK);

  public Messages msgs;
  public Config config;

  /**
   * Appends the item's colour to entry i of the list, which must be a valid index in a list that
   * supports set. When getColorString returns null, the item must carry LeatherArmorMeta or the
   * cast fails. A leather piece coloured 255,0,0 turns "x" into "x : rgb:255:0:0".
   */
  public void ArmorColor(ItemStack is, List<String> items, int i)
  {
    if (getColorString(is) == null) {
      LeatherArmorMeta l = (LeatherArmorMeta)is.getItemMeta();
      int r = l.getColor().getRed();
      int g = l.getColor().getGreen();
      int b = l.getColor().getBlue();
      items.set(i, (String)items.get(i) + " : rgb:" + r + ":" + g + ":" + b);
    }
    else {
      items.set(i, (String)items.get(i) + " : color:" + getColorString(is));
    }
  }

  /**
   * A one-shot step. After the upgrades file is written, the flag is cleared both on disk and in
   * memory, so later starts do not overwrite it.
   */
  public void loadUpgrades()
  {
    if (this.config.LoadDefaultUpgrades) {
      // This writes nothing unless the upgrades config has already been loaded through
      // getUpgradesConfig or reloadUpgradesConfig.
      saveUpgradesConfig();
      getConfig().set("Load-DefaultUpgrades", Boolean.valueOf(false));

      this.config.LoadDefaultUpgrades = false;
      saveConfig();
    }
  }

  /**
   * Read once when the plugin object is built. If scoreboard.yml does not exist yet, this yields
   * an empty configuration, so setupScoreBoard then writes every default key.
   */
  final File customscoreboardyml = new File(getDataFolder(), "scoreboard.yml");
  final FileConfiguration sb = YamlConfiguration.loadConfiguration(this.customscoreboardyml);

  /**
   * Writes only keys that are missing, so values the server owner has edited survive restarts.
   * msgs must already be set, because the title default is taken from msgs.scoreboardprefix.
   */
  public void setupScoreBoard() { if (!this.customscoreboardyml.exists()) {
      // A failed create is only printed; the method carries on and the save below tries to write
      // the file again.
      try {
        this.customscoreboardyml.createNewFile();
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (!this.sb.contains("ScoreBoard.use-old")) {
      this.sb.set("ScoreBoard.use-old", Boolean.valueOf(false));
    }
    if (!this.sb.contains("ScoreBoard.info.custom")) {
      // The %money%, %kills% and similar tokens are stored literally in the file.
      this.sb.set("ScoreBoard.info.custom", "§e状态显示");
    }
    if (!this.sb.contains("ScoreBoard.info.money")) {
      this.sb.set("ScoreBoard.info.money", "§b硬币： §a%money%");
    }
    if (!this.sb.contains("ScoreBoard.Title")) {
      // Unlike the other entries, this default comes from the messages object rather than a
      // literal.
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
    // A null player is ignored and nothing is saved.
    if (p != null) {
      // Every key below is built under Players.<value of target(p)>.
      String playerName = target(p);

      // The stored display name is only kept when cUUID() is true.
      if ((cUUID())) {
        if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Name").toString()))) {
          getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Name").toString(), p.getName());
        }

        if (getPlayersConfig().getString(new StringBuilder().append("Players.").append(playerName).append(".Name").toString()) != p.getName())
          getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Name").toString(), p.getName());
      }
      if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Tokens").toString()))) {
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Tokens").toString(), Integer.valueOf(this.config.StartingTokens));
      }
      if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Kills").toString()))) {
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Kills").toString(), Integer.valueOf(0));
      }
      if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Death").toString()))) {
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Death").toString(), Integer.valueOf(0));
      }
      if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Rank").toString()))) {
        // The starting rank is the Default value from ranks.yml, which may come from the bundled
        // defaults.
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Rank").toString(), getRanksConfig().getString("Default"));
      }
      if (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Exp").toString()))) {
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Exp").toString(), Integer.valueOf(0));
      }
      // These two are tested by list size, so an existing but empty list is also replaced.
      if (getPlayersConfig().getStringList(new StringBuilder().append("Players.").append(playerName).append(".Kits").toString()).size() == 0) {
        // A new player starts owning only the configured default kit.
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Kits").toString(), Arrays.asList(new String[] { this.config.DefaultKit }));
      }
      if (getPlayersConfig().getStringList(new StringBuilder().append("Players.").append(playerName).append(".Upgrades").toString()).size() == 0) {
        getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Upgrades").toString(), "[]");
      }
      // Only touched when the unlocker feature is on and no value is stored yet. The starting
      // count is 1 or 0, depending on GiveKitUnlockerAtFirstJoin.
      if ((this.config.KitUnlockerEnabled) &&
        (!(getPlayersConfig().contains(new StringBuilder().append("Players.").append(playerName).append(".Kit-Unlocker").toString()))))
        if (this.config.GiveKitUnlockerAtFirstJoin)
          getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Kit-Unlocker").toString(), Integer.valueOf(1));
        else {
          getPlayersConfig().set(new StringBuilder().append("Players.").append(playerName).append(".Kit-Unlocker").toString(), Integer.valueOf(0));
        }

      // One save per call, after all defaults have been filled in.
      savePlayersConfig();
    }
  }

  private FileConfiguration PlayersConfig = null;
  private File customPlayersConfig = null;

  /**
   * The file handle is created on first use and kept. Every call rereads the file from disk and
   * drops unsaved in-memory changes.
   */
  public void reloadPlayersConfig()
  {
    if (this.customPlayersConfig == null) {
      this.customPlayersConfig = new File(getDataFolder(), "players.yml");
    }
    this.PlayersConfig = YamlConfiguration.loadConfiguration(this.customPlayersConfig);

    // Defaults from the jar resource answer reads for missing keys. Bukkit does not write them out
    // on save unless copyDefaults is enabled.
    InputStream defConfigStream = getResource("players.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
      this.PlayersConfig.setDefaults(defConfig);
    }
  }

  /**
   * Loads the file on first access, so callers never get null here.
   */
  public FileConfiguration getPlayersConfig()
  {
    if (this.PlayersConfig == null)
      reloadPlayersConfig();
    return this.PlayersConfig;
  }

  /**
   * Does nothing if the config was never loaded, because the file field is only set by reload. A
   * failed save is only logged.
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

  /**
   * Same lazy load and defaults pattern as reloadPlayersConfig.
   */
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

  /**
   * Same no-op and log-only rules as savePlayersConfig.
   */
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
   * Pages are appended to the shared book item, so each call while GiveBook is on adds another
   * copy of all five pages.
   */
  public void bookMeta()
  {
    if (this.config.GiveBook) {
      BookMeta bm = (BookMeta)this.book.getItemMeta();
      bm.addPage(new String[] { new StringBuilder().append(ChatColor.DARK_RED).append(ChatColor.BOLD).append(" ~ 职业战争 ~ \n \n").append(ChatColor.DARK_BLUE).append("游戏目标: \n").append(ChatColor.BLACK).append("职业战争是关于PVP与其他插件，你要杀的人得到硬币和解锁新的职业，职业战争帮助你训练你的PVP技术，也有很多乐趣!").toString() });

      bm.addPage(new String[] { new StringBuilder().append(ChatColor.DARK_BLUE).append("职业: \n ").append(ChatColor.BLACK).append("职业是一个在游戏巨大的不同和改进. ").toString() });

      bm.addPage(new String[] { new StringBuilder().append(ChatColor.DARK_BLUE).append("硬币: \n ").append(ChatColor.BLACK).append("硬币可以通过杀死玩家获得，硬币是非常有帮助的解锁新的职业，将提高你的游戏，以检查您的职业看侧边栏 \n 并花费它们到商店去 ").toString() });

      bm.addPage(new String[] { new StringBuilder().append(ChatColor.DARK_BLUE).append("灵芝汤: \n ").append(ChatColor.BLACK).append("汤可以是非常有用的当他们正确使用！右击一个汤会给你3.5个心脏，这在PVP期间会很有用！它让战斗更有趣 ").toString() });

      bm.addPage(new String[] { new StringBuilder().append(ChatColor.DARK_BLUE).append("信息: \n \n").append(ChatColor.BLACK).append("插件制作&重置: ").append(ChatColor.DARK_RED).append(" PluginAuthor & ReloadAuthor \n \n").append(ChatColor.DARK_BLUE).append("描述: \n").append(ChatColor.BLACK).append("惊人的PVP插件非常强大的功能，比kitpvp插件还要牛逼！非常好的职业和硬币系统!").toString() });


      bm.setAuthor(new StringBuilder().append(ChatColor.AQUA).append("ReloadAuthor").toString());
      bm.setTitle(new StringBuilder().append(ChatColor.BOLD).append("职业战争帮助").toString());
      // The edited meta must be set back on the item, or the changes stay only on the meta copy.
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

  public HashMap<String, ItemStack> secondaryItem1 = new HashMap();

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
}
