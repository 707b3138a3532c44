/*
 * Holds the plugin's settings as fields that start with in-code values. load() then overwrites
 * nearly all of them from the plugin's main configuration. Most fields are package-private, so
 * code in this package reads them directly; a few are public. Because load() assigns each field
 * straight from the configuration, a key that is absent and has no default in the configuration
 * gives 0, false or null, not the value written here. So these initializers only matter before
 * load() runs, or for a field load() never reads.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;

public class Config
{
	private main plugin;

	/**
	 * Only the plugin is kept here. The fields keep their initial values until load() is called.
	 */
	public Config(main plugin)
	{
		this.plugin = plugin;
	}

	boolean UseUUID = false;
	int OnPlayerKill = 7;
	int OnPlayerDeath = 0;
	String DefaultKit = "战士";
	String soloDefKit = "战士";
	int StartingTokens = 500;
	/**
	 * load() never reads this field, so it always stays 54.
	 */
	int InventoriesSize = 54;
	boolean KillstreaksEnabled = true;
	boolean SoupEnabled = true;
	boolean ConsumeHunger = false;
	boolean SpongesEnabled = true;
	boolean UpgradesEnabled = true;
	boolean CanPickUpItems = false;
	boolean InstantRemoveBowlOnDrop = false;
	boolean LevelingUpEnabled = true;
	int MaxExpEarn = 5;
	boolean BroadcastLevelupForServer = true;
	boolean DisplayRanksInChat = true;
	/**
	 * This default still holds & codes; load() converts them to § only in the value read from the
	 * configuration.
	 */
	String RanksPrefix = "&6[%rank%] ";
	boolean GiveBook = false;
	/**
	 * The lowercase default is not uppercased. Only the value read by load() is.
	 */
	String RequiredGameMode = "survival";
	boolean NoFalldamage = false;
	boolean KitUnlockerEnabled = true;
	boolean GiveKitUnlockerAtFirstJoin = true;
	boolean GiveKitUnlockerAtRankingUp = true;
	int StomperAbilityCooldown = 15;
	int EndermageAbilityCooldown = 10;
	int BomberAbilityCooldown = 5;
	double BomberAbilityRadius = 2.5D;
	/**
	 * Both float fields are filled from getDouble and narrowed to float.
	 */
	public float BomberAbilityPower = 2.0F;
	int ThorAbilityCooldown = 10;
	int MonkAbilityCooldown = 30;
	int ReaperAbilityCooldown = 30;
	int NecromancerAbilityCooldown = 30;
	int NecromancerZombiesLastFor = 10;
	int HadesAbilityCooldown = 60;
	public int OverlordFreeCooldown = 60;
	int HadesWolfsLastFor = 15;
	int HadesAbilityWolfs = 4;
	int FireDragon = 20;
	int FireDragon半径 = 5;
	int FireDragonTicks = 6;
	int FireDragonYanCHi = 20;
	int SpiderManCooldown = 5;
	int SpiderManTicks = 6;
	int HulkCooldown = 30;
	double Hulkradius = 5;
	double Hulkpower = 3;
	int 骑士 = 30;
	int 骑士持续 = 20;
	public int VampireBuffTime = 500;
	public int VampireBuffAmplifier = 1;
	boolean LoadDefaultKits = true;
	boolean LoadDefaultUpgrades = true;
	boolean TransferOldStats = false;
	boolean ScoreBoard闪 = false;
	boolean V1 = true;
	boolean RefreshKitsYml = false;
	int ClimberTimeUntilChickenDisappear = 5;
	int ClimberCooldown = 30;
	int TimelordCooldown = 45;
	/**
	 * The same list object is reused across loads. load() empties and refills it, so references to
	 * it held elsewhere stay current.
	 */
	ArrayList<String> allowedCommands = new ArrayList<String>();
	int WardenCoolDown = 35;
	double TimelordRedius = 4.5;
	public boolean CanBeCauseFallDamage = true;
	int TimelordFreezeTime = 5;
	public double ZenMaxRange = 60;
	/**
	 * Unlike most cooldowns, this one is a double.
	 */
	double ZenCooldown = 20;
	public int 连杀硬币加成 = 10;
	public int 连杀经验加成 = 10;
	public float SuicidesAbilityPower = 5.0F;
	double SuicidesAbilityRadius = 2.5D;
	public boolean lastPlayerDamage = false;
	public boolean isEnableVault = false;
	public boolean isModServer = false;

	public void load()
	{
		// The plugin's configuration must already be loaded. Each call reassigns almost every
		// field, so it can be called again after a reload.
		FileConfiguration file = this.plugin.getConfig();

		this.UseUUID = file.getBoolean("Use-UUID");
		this.OnPlayerKill = file.getInt("On-PlayerKill");
		this.OnPlayerDeath = file.getInt("On-PlayerDeath");
		this.DefaultKit = file.getString("Default-Kit");
		this.soloDefKit = file.getString("SOLO-Default-Kit");
		this.StartingTokens = file.getInt("Starting-Tokens");
		this.KillstreaksEnabled = file.getBoolean("Killstreaks-Enabled");
		this.SoupEnabled = file.getBoolean("Soup-Enabled");

		// These two fields are filled from the keys Knignt-Cooldown and Knignt-Ticks, spelled as
		// shown.
		this.骑士 = file.getInt("Knignt-Cooldown");
		this.骑士持续 = file.getInt("Knignt-Ticks");
		this.WardenCoolDown = file.getInt("WardenAbility-CoolDown");
		this.RefreshKitsYml = file.getBoolean("RefreshKitsYml");
		this.Hulkpower = file.getDouble("HulkAbility-Power");
		this.ConsumeHunger = file.getBoolean("Consume-Hunger");
		this.SpongesEnabled = file.getBoolean("Sponges-Enabled");
		this.UpgradesEnabled = file.getBoolean("Upgrades-Enabled");
		this.HulkCooldown = file.getInt("HulkAbility-Cooldown");
		this.Hulkradius = file.getDouble("HulkAbility-Radius");
		this.OverlordFreeCooldown = file.getInt("OverlordFree-Cooldown");
		this.CanPickUpItems = file.getBoolean("Can-PickUp-Items");
		this.InstantRemoveBowlOnDrop = file.getBoolean("Instant-Remove-Bowl-On-Drop");
		this.LevelingUpEnabled = file.getBoolean("Leveling-Up-Enabled");
		this.MaxExpEarn = file.getInt("Max-Exp-Earn");
		this.BroadcastLevelupForServer = file.getBoolean("BroadcastLevelup-ForServer");
		this.DisplayRanksInChat = file.getBoolean("Display-Ranks-InChat");
		// Ranks-Prefix must be present, or getString returns null and replaceAll fails. The
		// argument is a regex, but & has no special meaning in it, so every ampersand is replaced.
		// For example, "&6[%rank%] " becomes "§6[%rank%] ". The %rank% placeholder is left for the
		// code that reads the prefix.
		this.RanksPrefix = file.getString("Ranks-Prefix").replaceAll("&", "§");
		this.GiveBook = file.getBoolean("Give-Book");
		this.连杀硬币加成 = file.getInt("连杀硬币加成");
		this.连杀经验加成 = file.getInt("连杀经验加成");
		// Required-GameMode must be present for the same reason. Uppercasing lets "survival" in
		// the file become "SURVIVAL".
		this.RequiredGameMode = file.getString("Required-GameMode").toUpperCase();
		this.NoFalldamage = file.getBoolean("No-Falldamage");
		this.KitUnlockerEnabled = file.getBoolean("Kit-Unlocker-Enabled");
		this.GiveKitUnlockerAtFirstJoin = file.getBoolean("Give-Kit-Unlocker-At-First-Join");
		this.GiveKitUnlockerAtRankingUp = file.getBoolean("Give-Kit-Unlocker-At-Ranking-Up");
		this.StomperAbilityCooldown = file.getInt("StomperAbility-Cooldown");
		this.EndermageAbilityCooldown = file.getInt("EndermageAbility-Cooldown");
		this.BomberAbilityCooldown = file.getInt("BomberAbility-Cooldown");
		this.ThorAbilityCooldown = file.getInt("ThorAbility-Cooldown");
		this.MonkAbilityCooldown = file.getInt("MonkAbility-Cooldown");
		this.ReaperAbilityCooldown = file.getInt("ReaperAbility-Cooldown");
		this.NecromancerAbilityCooldown = file.getInt("NecromancerAbility-Cooldown");
		this.NecromancerZombiesLastFor = file.getInt("NecromancerZombies-Lastfor");
		this.HadesAbilityCooldown = file.getInt("HadesAbility-Cooldown");
		this.HadesWolfsLastFor = file.getInt("HadesWolfs-Lastfor");
		this.TimelordFreezeTime = file.getInt("TimelordFreezeTime");
		this.ClimberTimeUntilChickenDisappear = file.getInt("ClimberAbility-ChickenUntilTicks");
		this.ClimberCooldown = file.getInt("ClimberAbility-Cooldown");
		this.HadesAbilityWolfs = file.getInt("HadesAbility-Wolfs");
		this.VampireBuffTime = file.getInt("VampireBuffTime");
		// The cast narrows the value, so 2.5 becomes 2.5F.
		this.BomberAbilityPower = (float) file.getDouble("BomberAbility-Power");
		this.BomberAbilityRadius = file.getDouble("BomberAbility-Radius");
		this.VampireBuffAmplifier = file.getInt("VampireBuffAmplifier");
		this.FireDragon = file.getInt("FireDragon-Cooldown");
		this.TimelordCooldown = file.getInt("Timelord-Cooldown");
		this.FireDragonYanCHi = file.getInt("FireDragon2-Cooldown");
		this.FireDragon半径 = file.getInt("FireDragon-Radius");
		this.FireDragonTicks = file.getInt("FireDragon-Ticks");
		this.SpiderManCooldown = file.getInt("SpiderMan-Cooldown");
		this.SpiderManTicks = file.getInt("SpiderMan-Ticks");
		this.V1 = file.getBoolean("1V1-Enable");
		this.LoadDefaultKits = file.getBoolean("Load-DefaultKits");
		this.LoadDefaultUpgrades = file.getBoolean("Load-DefaultUpgrades");
		this.ScoreBoard闪 = file.getBoolean("Score-Board-Flash");
		this.TransferOldStats = file.getBoolean("Transfer-Old-Stats");
		// The clear comes first so that repeated loads do not pile up entries.
		this.allowedCommands.clear();
		// These five commands are always allowed. The configured list is appended after them with
		// no duplicate check, so listing "kb" in the file puts it in the list twice.
		this.allowedCommands.add("kb");
		this.allowedCommands.add("kitbattle");
		this.allowedCommands.add("solopk");
		this.allowedCommands.add("solomode");
		this.allowedCommands.add("indexshop");
		this.allowedCommands.addAll(file.getStringList("Allowed-Commands"));
		this.TimelordRedius = file.getDouble("Timelord-Redius");
		this.CanBeCauseFallDamage = file.getBoolean("CanBeCauseFallDamage");
		this.ZenMaxRange = file.getDouble("ZenAbility-ApplicationRange");
		this.ZenCooldown = file.getDouble("ZenAbility-Cooldown");
		this.SuicidesAbilityPower = (float) file.getDouble("SuicidalAbility-Power");
		this.SuicidesAbilityRadius = file.getDouble("SuicidalAbility-Radius");
		this.lastPlayerDamage = file.getBoolean("Last-Damage-Cause-By-Player");
		this.isEnableVault = file.getBoolean("Enable-Vault");
		this.isModServer = file.getBoolean("isModServer");
	}
}
