package net.dordatec.thread733365;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class main extends JavaPlugin{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public File custompkyml = new File(getDataFolder(), "PKSQL.yml");
	public FileConfiguration pk =  YamlConfiguration.loadConfiguration(custompkyml);
	public Messages msgs;
	public Config config;
	public VaultAPI vaultAPI;
	public boolean isVaultEnabled = false;
	final FileConfiguration sb = YamlConfiguration.loadConfiguration(customscoreboardyml);
	
	public void updateScoreboard(Player p){
		if(!lobby.contains(p.getName())) return;
		// A sidebar whose title matches ScoreBoard.Title, ignoring case, is reused in place. Any
		// other sidebar is replaced by a fresh board.
		if(p.getScoreboard().getObjective(DisplaySlot.SIDEBAR) != null && p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName().equalsIgnoreCase(sb.getString("ScoreBoard.Title"))){
			Objective objective = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
			updateScoreboardContent(objective, p);
		}else{
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			// With the "dummy" criterion the server never changes these scores itself. Only the
			// setScore calls below move them.
			final Objective objective = board.registerNewObjective("KitBattle", "dummy");
			objective.setDisplaySlot(DisplaySlot.SIDEBAR);
			objective.setDisplayName(sb.getString("ScoreBoard.Title"));
			// Rows are filled before the board is handed to the player, so the sidebar first
			// appears complete.
			updateScoreboardContent(objective, p);
			p.setScoreboard(board);
			// Every second, recolours the sidebar title at random when flashing is enabled
			Bukkit.getScheduler().runTaskTimer(this, new Runnable(){
				public void run(){
					Random r = new Random();
					if(config.ScoreBoard闪){
					// The value picks a colour code: 0–9 are appended as digits, and 10–14 map to
					// the letters a–e. For example, 3 gives "§3" followed by the title.
					int i = r.nextInt(15);
					if(i == 0){
					objective.setDisplayName("§" + i + sb.getString("ScoreBoard.Title"));
					// This records the chosen code so the old-style rows in
					// updateScoreboardContent use the same colour.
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
				}},0,20);
		}
	}

	/**
	 * This is static, so every player's timer writes the same value and the last pick wins. It
	 * starts as 'a'.
	 */
	private static char color = 'a';

	@SuppressWarnings("deprecation")
	public void updateScoreboardContent(Objective objective, Player p){
		// Rows are sorted by score, highest at the top. The blank rows use "" and " " because
		// entries are keyed by their text, and two equal strings would collapse into one row.
		if(!sb.getBoolean("ScoreBoard.use-old")){
			final Score empty = objective.getScore("");
			final Score aaaaaa = objective.getScore(sb.getString("ScoreBoard.info.custom"));
			final Score Tokens = objective.getScore(sb.getString("ScoreBoard.info.money").replace("%money%", getTokens(p) + ""));
			final Score Death = objective.getScore(sb.getString("ScoreBoard.info.kills").replace("%kills%", getKills(p) + ""));
			final Score Kills = objective.getScore(sb.getString("ScoreBoard.info.death").replace("%death%", getDeath(p) + ""));
			final Score 空 = objective.getScore(" ");
			empty.setScore(5);
			aaaaaa.setScore(4);
			Kills.setScore(2);
			Death.setScore(3);
			Tokens.setScore(1);
			空.setScore(0);
			// The levelling rows take scores from -1 down to -5, so they sit below the fixed rows,
			// which use 5 to 0.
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
			@SuppressWarnings("deprecation")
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
	 * Checks run in this order: the kit is enabled, the player can afford it, and the player does
	 * not already own it. Each failed check sends its own message.
	 */
	public void checkBuy(Player p, String name){
		if(getKitsConfig().getBoolean("Kits." + name +".Enabled")){
			if(getTokens(p) >= getKitsConfig().getInt("Kits." + name +".Price")){
				if(!hasKit(p, name)){
					// The kit is added to the list before tokens are taken. The single save that
					// follows writes both changes.
					List<String> currentKits = getPlayersConfig().getStringList("Players." + target(p) +".Kits");
					currentKits.add(name);
					getPlayersConfig().set("Players." + target(p) +".Kits", currentKits);
					if(getTokens(p) >= getKitsConfig().getInt("Kits." + name +".Price")){
					removeTokens(p, getKitsConfig().getInt("Kits." + name +".Price"));
					savePlayersConfig();
					updateScoreboard(p);
					if(lobby.contains(p.getName())){
						// Clearing the sidebar makes the title check in updateScoreboard fail. A
						// new board is then built, so rows holding the old token count do not
						// linger.
						p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
						updateScoreboard(p);
					}
					p.closeInventory();
					// replaceAll treats "$" and "\" in the replacement as special, so kit names
					// must not contain them.
					p.sendMessage(kb + msgs.PurchaseKit.replaceAll("%kitname%", name));
					// The token count shown here is read after the price has been removed.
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
	public void savePk(){
	    // This only writes to an existing PKSQL.yml and never creates one.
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

	public void checkUpgrade(Player p, String name){
		if(getKitsConfig().getBoolean("Kits." + name +".Enabled")){
			// A kit with no entry under Kits.<name> in the upgrades config falls through with no
			// message. The price itself comes from the kits config.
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
	 * The prefix ends in yellow, so any message text appended to it is yellow.
	 */
	String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW + "KitBattle"+ ChatColor.BLUE + "] " + ChatColor.YELLOW;
	/**
	 * This holds player names. updateScoreboard does nothing for anyone not in this list.
	 */
	public List<String> lobby = new ArrayList<String>();
	public NMS nms;
	public String getRank(Player p){
		return getPlayersConfig().getString("Players." + target(p) + ".Rank");
	}
	List<String> ranks = new ArrayList<String>();
	/**
	 * The order of ranks defines progression, and names are compared ignoring case. For example,
	 * with [青铜, 白银] and current rank 青铜, the result is 白银. The top rank and an unknown rank give
	 * "", and an exception gives "NORANK".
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
	public int getNextExp(Player p){
		try{
		// This is the next rank's Exp threshold minus current Exp. For example, 白银 at 50 with the
		// player at 20 gives 30.
		int exp = getRanksConfig().getInt("Ranks."+ getNextRank(p)+ ".Exp") - getExp(p);
		return exp;
		}catch(Exception e){
		return 0;	
		}
	}
	public int getExp(Player p){
		return getPlayersConfig().getInt("Players." + target(p) +".Exp");
	}
	public int getTokens(Player p){
		if(!isVaultEnabled){
			return getPlayersConfig().getInt("Players." + target(p) +".Tokens");
		}else{
			// The cast drops any fraction, so a balance of 12.9 counts as 12.
			int money = (int)vaultAPI.getPlayerMoney(p);
			return money;
		}
	}
	public void removeTokens(Player p, int Tokens){
		if(!isVaultEnabled){
		String path = "Players." + target(p) +".Tokens";
		// File-based balances are clamped at zero. For example, holding 30 and removing 50 leaves
		// 0.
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
	public void addTokens(Player p, int Tokens){
		if(!isVaultEnabled){
		getPlayersConfig().set("Players." + target(p) +".Tokens", getTokens(p) + Tokens);
		savePlayersConfig();
		}else{
			vaultAPI.addPlayerMoney(p, Tokens);
		}
	}
	public void setTokens(Player p, int Tokens){
		getPlayersConfig().set("Players." + target(p) +".Tokens", Tokens);
		savePlayersConfig();
	}
	public int getKills(Player p){
		String playerName = p.getName();
		return getPlayersConfig().getInt("Players." + playerName +".Kills");
	}
	public int getDeath(Player p){
		String playerName = p.getName();
		return getPlayersConfig().getInt("Players." + playerName +".Death");
	}
	public void setupKits(){
		nms.setUpKits();
	}
	public void setupAreaProtectConfig(){
		reloadAreaProtectConfig();
		getAreaProtectConfig().options().copyDefaults(true);
		this.saveAreaProtectConfig();
	}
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
	public void setupMessages(){
		reloadMessagesConfig();
		getMessagesConfig().addDefault("Messages", null);
		getMessagesConfig().options().copyDefaults(true);
		// Defaults are created before loading, so keys missing from the file are filled in first.
		this.msgs.createDefaultMessages();
		this.msgs.loadMessages();
		saveMessagesConfig();
	}
	public void setupRanks(){
		reloadRanksConfig();
		getRanksConfig().addDefault("Ranks", null);
		// The default rank is written only when none is set, so an edited value is kept.
		if(getRanksConfig().getString("Default") == null){
		getRanksConfig().set("Default", "青铜");
		}
		// The sample ranks are written only when no Ranks section exists. Exp values are ascending
		// thresholds: 0, 50, 250 and so on up to 6000.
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
}
