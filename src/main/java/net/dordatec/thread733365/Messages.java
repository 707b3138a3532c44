/*
 * Holds every chat and scoreboard text the game shows and keeps those texts in step with a YAML
 * messages configuration that the plugin object owns. Each message is a mutable String field with
 * a built-in default. createDefaultMessages writes a default for each configuration key that is
 * absent and then saves the file. loadMessages reads the keys back into the fields, turning each
 * '&' into the '§' colour marker. Because loadMessages dereferences every getString result without
 * a null check, createDefaultMessages (or an equivalent file) must be in place before loadMessages
 * runs; otherwise a missing key ends in a NullPointerException.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * A single mutable message store. Outside code reads the fields directly; there are no getters.
 * Most fields are package-private, so only classes in this package can reach them. The four public
 * fields (prefix, OverlordFreePowerBack, TimelordAbilityPowerBack, OverlordFreeMessage) can be
 * read from anywhere.
 */
public class Messages {
    /**
     * Source of the messages configuration. Both methods call getMessagesConfig on it, and
     * createDefaultMessages also calls saveMessagesConfig, so the field must be set before either
     * method runs.
     */
    private main plugin;

    /**
     * Only stores the plugin reference and reads nothing. Until loadMessages is called, every
     * field keeps its initializer text.
     */
    public Messages(main plugin) {
        this.plugin = plugin;
    }

    /**
     * Starts empty and stays empty until loadMessages copies the configured Death-Messages list
     * into it. The fields below have built-in defaults, but this list does not.
     */
    ArrayList<String> deathMessages = new ArrayList<String>();
    /**
     * Built from ChatColor constants, so it already contains section-sign colour codes before any
     * configuration is read. loadMessages replaces it with the configured prefix.
     */
    public String prefix = ChatColor.DARK_AQUA + "[" + ChatColor.GREEN + "职业战争" + ChatColor.DARK_AQUA + "] " + ChatColor.YELLOW;
    /**
     * Kept apart from prefix so that the scoreboard can show a shorter colour-coded title. It is
     * loaded from the top-level key scoreboardprefix, not from the Messages section.
     */
    String scoreboardprefix = ChatColor.YELLOW + "职业战争";
    String NoPermission = ChatColor.YELLOW + "您没有此命令的权限!";
    String NoPermissionForKit = ChatColor.YELLOW + "您不能使用这个职业!";
    /**
     * The initializer mixes a ChatColor value with raw '&' codes and literal '§' codes. Only the
     * text loaded from SOLO-WIN has every '&' converted. %player% and %killer% are left in the
     * text as placeholders.
     */
    String SOlOWin = ChatColor.YELLOW + "玩家 &c %player% &7在 1v1SOLO §7模式中被 &2 %killer% &7杀死了！";
    String SOlOWinByQuit = ChatColor.YELLOW + "因此，玩家 %killer% 在 1V1 SOLO模式中获胜！";
    String SOlOQuit = ChatColor.YELLOW + "玩家 %player% 在 1V1 SOLO模式中临阵脱逃！";
    String SOLOStart = ChatColor.YELLOW + "SOLO挑战即将开始！";
    String YaoQingQuit = ChatColor.YELLOW + "该玩家不在线！";
    String NOPlayerSOLO = ChatColor.YELLOW + "没有玩家要跟您单挑！";
    String NoOwner = ChatColor.YELLOW + "您不能单挑自己！";
    String NoCONSOLE = ChatColor.YELLOW + "命令只能由玩家执行!";
    String NotEnoughTokens = ChatColor.YELLOW + "看看您的腰包，硬币不够哦!";
    String KitDisabled = ChatColor.YELLOW + "该职业未启用!";
    String LeaveMessage = ChatColor.YELLOW + "您离开了职业战争!";
    String ReloadSendbackMessage = ChatColor.YELLOW + "服务器重启了,我们已将您传送到您加入游戏前所在的地方。";
    String SelectKitMessage = ChatColor.YELLOW + "您选择了职业: &a%kitname%";
    String UnknownCommandMessage = ChatColor.YELLOW + "未知命令! 使用 /kb 来查看所以可用命令!";
    String NotInKitbattle = ChatColor.YELLOW + "您还没有加入职业战争!";
    String KitNotUnlocked = ChatColor.YELLOW + "您还没有购买这个职业呢!";
    String AlreadySelectedKit = ChatColor.YELLOW + "您已经选择了职业了!";
    String AlreadyInKitbattle = ChatColor.YELLOW + "您早就加入职业战争了!";
    /**
     * %requiredgamemode% stays in the text as written. Whatever fills it in must use that exact
     * token; loadMessages never substitutes placeholders.
     */
    String RequiredGameModeMessage = ChatColor.YELLOW + "您需要在 %requiredgamemode% 模式才能进行游戏!";
    String CantUseCommandsIngame = ChatColor.YELLOW + "您不能使用指令!";
    String CantDropItem = ChatColor.YELLOW + "您不能丢东西哦!";
    String ViperBite = ChatColor.YELLOW + "您给某人下毒了!";
    String ViperBiteWarn = ChatColor.YELLOW + "毒蛇咬了您!";
    String SoulstealerHeal = ChatColor.YELLOW + "您回复了1心!";
    String SoulstealerStealHealth = ChatColor.YELLOW + "一个灵魂窃取者偷了您的一些生命值";
    String ThorCooldown = ChatColor.YELLOW + "技能冷却中...";
    String ThorPowerBack = ChatColor.YELLOW + "您的雷神力量回来了!";
    String ThorStrike = ChatColor.YELLOW + "雷神审判!";
    String SwitcherSwitch = ChatColor.YELLOW + "交换!";
    String SwitcherSwitchWarn = ChatColor.YELLOW + "您的位置是由一个切换开关!";
    /**
     * The cooldown messages carry a %time% token for the remaining seconds. For example, replacing
     * %time% with 5 gives "技能冷却中，还剩 5 秒！". The Thor and Monk initializers have no such token, but
     * their configured defaults (Thor-Cooldown, Monk-Cooldown) do.
     */
    String BomberCooldown = ChatColor.YELLOW + "技能冷却中，还剩 %time% 秒！";
    String BomberOutOfTNT = ChatColor.YELLOW + "弹药不足!";
    String BomberPowerBack = ChatColor.YELLOW + "您的苦力怕能力回来了!";
    String BomberShootTNT = ChatColor.YELLOW + "BOOM!";
    String StomperPowerBack = ChatColor.YELLOW + "您的震荡波力量回来了!";
    String StomperCooldown = ChatColor.YELLOW + "技能冷却中,还剩&c %time% &7秒！";
    String StomperWarn = ChatColor.YELLOW + "您受到了震荡波";
    String SuicidalUseAbility = ChatColor.YELLOW + "BOOM!";
    String SuicidalDeathWarn = ChatColor.YELLOW + "RUN!";
    String BerzerkUseAbility = ChatColor.YELLOW + "狂暴模式激活!";
    String MonkUseAbility = ChatColor.YELLOW + "Monked!";
    String MonkWarn = ChatColor.YELLOW + "您已经是狂暴模式了!";
    String MonkCooldown = ChatColor.YELLOW + "技能冷却中...";
    String MonkDenied = ChatColor.YELLOW + "您不能使他成为丈二和尚，玩家尚未选定一个职业!";
    String MonkPlayerNotInGame = ChatColor.YELLOW + "您不能使他成为丈二和尚，玩家不在游戏!";
    String MonkPowerBack = ChatColor.YELLOW + "您的力量回来了!";
    String ReaperPowerBack = ChatColor.YELLOW + "您的力量回来了!";
    /**
     * Public, unlike most of its neighbours, so code outside this package can read it. It is
     * reloaded from Messages.OverlordFreePowerBack.
     */
    public String OverlordFreePowerBack = ChatColor.YELLOW + "您的力量回来了！";
    String ReaperUseAbility = ChatColor.YELLOW + "SHit!";
    String ReaperWarn = ChatColor.YELLOW + "收割者正试图用钢铁加固您的生命。!";
    String ReaperCooldown = ChatColor.YELLOW + "技能冷却中，还剩 %time% 秒！";
    String SnailWarn = ChatColor.YELLOW + "蜗牛给了您缓慢的效果!";
    String SnailUseAbility = ChatColor.YELLOW + "您给了某人一些缓慢的效果!";
    String NecromancerUseAbility = ChatColor.YELLOW + "让恐怖开始吧!";
    String NecromancerPowerBack = ChatColor.YELLOW + "您的力量回来了!";
    String NecromancerWarn = ChatColor.YELLOW + "亡灵巫师召唤亡灵在您!";
    String NecromancerCooldown = ChatColor.YELLOW + "技能冷却中，还剩 %time% 秒！";
    String TurtleAttackDeny = ChatColor.YELLOW + "您不能在移动时攻击。!";
    String VampireUseAbility = ChatColor.YELLOW + "您吸了一滴血!";
    String HadesUseAbility = ChatColor.YELLOW + "汪汪汪，我呸，嗷呜，主人我来了!";
    String HadesCooldown = ChatColor.YELLOW + "技能冷却中，还剩 %time% 秒！";
    String HadesPowerBack = ChatColor.YELLOW + "您的力量回来了!";
    /**
     * Unlike the lines above it, this initializer holds a raw '&7' instead of a ChatColor value.
     * It is also the default written for the TimelordCooldown key, so the file receives the '&'
     * form and loadMessages converts it.
     */
    String TimelordCooldown = "&7技能冷却中，还剩 %time% 秒！";

    String SuicideSelfMessage = ChatColor.YELLOW + "您杀了您自己!";
    String SuicidePublicMessage = ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "杀了他自己!";
    /**
     * There are four kill-reward variants, chosen by VIP or normal and by whether experience is
     * granted. The "(x2)" text appears only in the two VIP forms. Tokens: %playername%,
     * %earnedtokens%, and in the WithExp forms %earnedexp%.
     */
    String KillForKillerVipNoExp = ChatColor.YELLOW + "您杀死了 " + ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "并获得了 " + ChatColor.GREEN + "%earnedtokens% " + ChatColor.YELLOW + " 硬币 (x2)!";
    String KillForKillerVipWithExp = ChatColor.YELLOW + "您杀死了 " + ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "并获得了 " + ChatColor.GREEN + "%earnedtokens% " + ChatColor.YELLOW + "硬币和 " + ChatColor.GREEN + "%earnedexp% " + ChatColor.YELLOW + " 经验 (x2)!";
    String KillForKillerNormalNoExp = ChatColor.YELLOW + "您杀死了 " + ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "并获得了 " + ChatColor.GREEN + "%earnedtokens% " + ChatColor.YELLOW + " 硬币!";
    String KillForKillerNormalWithExp = ChatColor.YELLOW + "您杀死了 " + ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "并获得了 " + ChatColor.GREEN + "%earnedtokens% " + ChatColor.YELLOW + "硬币和 " + ChatColor.GREEN + "%earnedexp%" + ChatColor.YELLOW + " 经验!";
    /**
     * This public death notice and the lose-money lines below are all loaded from Death-By-...
     * keys. Only the player-killer variant carries %killername%.
     */
    String DeathByUnknownPublicMessage = ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "死因成迷 ";
    String DeathByPlayerLoseMoneyMessage = ChatColor.YELLOW + "您失去了 " + ChatColor.GREEN + "%losttokens%" + ChatColor.YELLOW + " 硬币，因为您被 " + ChatColor.GREEN + "%killername%" + ChatColor.YELLOW + " 杀死了!";
    String DeathByUnknownLoseMoneyMessage = ChatColor.YELLOW + "您失去了 " + ChatColor.GREEN + "%losttokens%" + ChatColor.YELLOW + " 硬币因为您被未知的能力杀死了";
    /**
     * %killstreak% is a separate token from %playername%, so a caller replacing one leaves the
     * other untouched.
     */
    String Killstreak = ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "完成了 " + ChatColor.GREEN + "%killstreak%" + ChatColor.YELLOW + " 连杀!";
    String LevelUpForPlayer = ChatColor.YELLOW + "太棒了! 您升级了成为 " + ChatColor.GREEN + "%rank% " + ChatColor.YELLOW + "并获得了 " + ChatColor.GREEN + "%earnedtokens%" + ChatColor.YELLOW + " 硬币!";
    String LevelUpForPublic = ChatColor.GREEN + "%playername% " + ChatColor.YELLOW + "已经成为 " + ChatColor.GREEN + "%rank%";
    String PurchaseKit = ChatColor.YELLOW + "您已经购买了 " + ChatColor.GREEN + "%kitname%" + ChatColor.YELLOW + " 了!";
    /**
     * Three tokens appear here: %kitprice%, %kitname% and %playertokens%. For a kit costing 100
     * with 250 coins left, they read 100, the kit name and 250.
     */
    String PurchaseKitMoneyLost = ChatColor.YELLOW + "您花费了 " + ChatColor.GREEN + "%kitprice% " + ChatColor.YELLOW + "购买了 " + ChatColor.GREEN + "%kitname%" + ChatColor.YELLOW + "职业! 您现在还有 " + ChatColor.GREEN + "%playertokens%" + ChatColor.YELLOW + " 硬币！";
    String AlreadyPurchasedKit = ChatColor.YELLOW + "您已经买了这个职业!";
    String PurchaseUpgrade = ChatColor.YELLOW + "您购买了 " + ChatColor.GREEN + "%kitname% " + ChatColor.YELLOW + " 职业的升级!";
    String PurchaseUpgradeMoneyLost = ChatColor.YELLOW + "您花费了 " + ChatColor.GREEN + "%kitprice% " + ChatColor.YELLOW + "硬币用来升级 " + ChatColor.GREEN + "%kitname%" + ChatColor.YELLOW + " 职业! 您现在还有 " + ChatColor.GREEN + "%playertokens%" + ChatColor.YELLOW + " 硬币!";
    String AlreadyPurchasedUpgrade = ChatColor.YELLOW + "您已经购买了这个升级!";
    String ReceiveKitUnlocker = ChatColor.YELLOW + "您获得了解锁职业!";
    String KitUnlockerAllUnlocked = ChatColor.YELLOW + "所以的职业都已经解锁了！";
    String KitUnlockerCongrats = ChatColor.YELLOW + "太棒了! 您解锁了职业 " + ChatColor.GREEN + "%kitname%";
    String AlreadyOpeningKitUnlocker = ChatColor.YELLOW + "您已经解锁了这个职业!";
    /**
     * DARK_RED here, where the other lines in this block use YELLOW or GREEN. The configured
     * default (Kit-Not-In-Config) uses '&7' instead.
     */
    String KitNotInConfig = ChatColor.DARK_RED + "这个职业不存在...";

    /**
     * From here on, the initial values use raw & codes. Before loadMessages runs, these fields
     * contain unconverted ampersands. Once loaded, the ampersands have been translated.
     */
    String climberAbilityPowerBack = "&7技能可以再次使用了！";
    /**
     * Cooldown and power-back pairs for the later kits follow the same pattern: a raw '&7' string
     * in the field, converted only when reloaded from the Climber, Hulk, FireDragon, SpiderMan or
     * Knight keys.
     */
    String climberAbilityCooldown = "&7技能冷却中，还剩 %time% 秒！";
    String HulkAbilityPowerBack = "&7技能可以再次使用了！";
    /**
     * This initializer has no colour code, but it never reaches the file. createDefaultMessages
     * writes its own '&7' literal for Hulk-Ability-Cooldown rather than reading this field.
     */
    String HulkAbilityCooldown = "技能冷却中，还剩 %time% 秒！";
    String FireDragonAbilityPowerBack = "&7技能可以再次使用了！";
    String FireDragonAbilityCooldown = "&7技能冷却中，还剩 %time% 秒！";
    /**
     * The SpiderMan and Knight fields are used directly as the values written for their missing
     * keys. Editing these initializers therefore changes what a fresh messages file contains. The
     * Climber, Hulk and FireDragon defaults are separate literals.
     */
    String SpriderManAbilityCooldown = "&7技能冷却中，还剩 %time% 秒！";
    String SpriderManAbilityPowerBack = "&7技能可以再次使用了！";
    String KnightAbilityPowerBack = "&7技能可以再次使用了！";
    String KnightAbilityCooldown = "&7技能冷却中，还剩 %time% 秒！";
    /**
     * loadMessages never assigns this field and createDefaultMessages never writes it, so it
     * always holds its initializer text exactly as written here.
     */
    public String TimelordAbilityPowerBack = "&7技能可以再次使用了！";
    /**
     * The '%' in "40%" is ordinary text. It is not a %name% token, and replaceAll('&') leaves it
     * alone.
     */
    public String OverlordFreeMessage = "&7冲锋陷阵，所向披靡！减免受到伤害的40%！";
    String ZenPowerBack = "&7技能可以再次使用了!";
    String ZenCooldown = "&7技能冷却中，还剩 %time% 秒！";
    /**
     * Neither read from nor written to the configuration, so the text here is the only source of
     * this message.
     */
    String ZenFailureToUse = "施法失败，附近无可选玩家！";
    /**
     * Like ZenFailureToUse, it has no configuration key, so it keeps this literal. It already
     * contains a '§' code and the %killsteak% token as spelled here.
     */
    String 连杀奖励 = "您已经连续击杀§a %killsteak% 人！获得额外 %%";
    /**
     * The fields from here to joinInGame double as the defaults written for their keys. A fresh
     * file gets these exact strings, and loadMessages then reads them back.
     */
    String nothaveNextPage = "没有下一页了！";
    String nothavePreviousPage = "没有上一页了！";
    String kitNotUpgrade = "对不起，这个职业的升级已经损坏或者未完善！";
    String sacking = "您从马背上摔下来了！";
    String targetNotInGame = "该玩家还没有加入职业战争!";
    String targetAlreadySelected = "该玩家已经选择职业了!";
    /**
     * The one field in this group that starts with an '&' code. It is stored under
     * Receive-SOLO-Invitation and becomes '§2…' once loaded.
     */
    String gotSOLOMessage = "&2向您发送单挑邀请，请对其右击来接受其邀请或左键烈焰棒打开GUI!";
    String OverlordAvoidInjury = "免伤技能进入冷却阶段！";
    /**
     * The "9" seconds is fixed inside the text, not a %time% token, so changing the real cooldown
     * elsewhere will not update this message.
     */
    String OverlordCauseRealDamage = "对目标造成1点真实伤害！技能已进入冷却！还剩9秒";
    String noSOLOyourself = "您不能单挑自己！";
    String joinGameFilter1 = "需要 %mode% 才能进行游戏，已帮您自动切换为 %mode%";
    String joinInGame = "您加入了职业战争!";
    /**
     * Uses '§' directly and has no configuration key. Both Warden fields keep these initializers.
     */
    String WardenCooldown = "§7技能冷却中!";
    String WardenPowerBack = "§7技能可以再次使用了！";

    /**
     * Replaces field values with configured ones. Each getString result has every '&' turned into
     * '§', so "&7您离开了职业战争!" becomes "§7您离开了职业战争!". A literal '&' meant as plain text is converted
     * too. Placeholders such as %time% pass through unchanged. Fields with no line here keep their
     * initializers. Calling it again after the file changes refreshes the texts.
     */
    public void loadMessages() {
        // Fetched once and reused for every read below. Any change made to the configuration
        // object before this call is what gets loaded.
        FileConfiguration c = plugin.getMessagesConfig();
        // replaceAll takes a regular expression, but '&' and '§' have no special meaning in a
        // pattern or in its replacement, so this acts as a plain character swap.
        prefix = c.getString("prefix").replaceAll("&", "§");
        scoreboardprefix = c.getString("scoreboardprefix").replaceAll("&", "§");
        // Under the Messages section, the keys use hyphenated names that often differ from the
        // field names (No-Permission-ForKit for NoPermissionForKit). The mapping lives only in
        // these lines and in the matching c.set calls.
        NoPermission = c.getString("Messages.No-Permission").replaceAll("&", "§");
        NoPermissionForKit = c.getString("Messages.No-Permission-ForKit").replaceAll("&", "§");
        SOlOWin = c.getString("Messages.SOLO-WIN").replaceAll("&", "§");
        SOlOWinByQuit = c.getString("Messages.SOLO-WIN-BY-QUIT").replaceAll("&", "§");
        SOlOQuit = c.getString("Messages.SOLO-QUIT").replaceAll("&", "§");
        SOLOStart = c.getString("Messages.SOLO-Start").replaceAll("&", "§");
        // The SOLO keys are read in a different order from their field declarations. Order does
        // not matter here, because each line assigns an independent field.
        NoOwner = c.getString("Messages.SOLO-NO-OWNER").replaceAll("&", "§");
        YaoQingQuit = c.getString("Messages.SOLO-YAOQING-QUIT").replaceAll("&", "§");
        NOPlayerSOLO = c.getString("Messages.SOLO-NOPlAYER").replaceAll("&", "§");
        NoCONSOLE = c.getString("Messages.No-CONSOLE").replaceAll("&", "§");
        NotEnoughTokens = c.getString("Messages.Not-Enough-Tokens").replaceAll("&", "§");
        KitDisabled = c.getString("Messages.Kit-Disabled").replaceAll("&", "§");
        // Configured under a key identical to the field name rather than a hyphenated one. It must
        // match the key written in createDefaultMessages exactly.
        OverlordFreePowerBack = c.getString("Messages.OverlordFreePowerBack").replaceAll("&", "§");
        LeaveMessage = c.getString("Messages.Leave-Message").replaceAll("&", "§");
        ReloadSendbackMessage = c.getString("Messages.Reload-Sendback-Message").replaceAll("&", "§");
        SelectKitMessage = c.getString("Messages.Select-Kit-Message").replaceAll("&", "§");
        UnknownCommandMessage = c.getString("Messages.Unknown-Command-Message").replaceAll("&", "§");
        NotInKitbattle = c.getString("Messages.Not-In-Kitbattle").replaceAll("&", "§");
        KitNotUnlocked = c.getString("Messages.Kit-Not-Unlocked").replaceAll("&", "§");
        AlreadySelectedKit = c.getString("Messages.Already-Selected-Kit").replaceAll("&", "§");
        AlreadyInKitbattle = c.getString("Messages.Already-In-Kitbattle").replaceAll("&", "§");
        RequiredGameModeMessage = c.getString("Messages.Required-GameMode-Message").replaceAll("&", "§");
        CantUseCommandsIngame = c.getString("Messages.Cant-Use-Commands-Ingame").replaceAll("&", "§");
        CantDropItem = c.getString("Messages.Cant-Drop-Item").replaceAll("&", "§");
        ViperBite = c.getString("Messages.Viper-Bite").replaceAll("&", "§");
        ViperBiteWarn = c.getString("Messages.Viper-Bite-Warn").replaceAll("&", "§");
        SoulstealerHeal = c.getString("Messages.Soulstealer-Heal").replaceAll("&", "§");
        SoulstealerStealHealth = c.getString("Messages.Soulstealer-Steal-Health").replaceAll("&", "§");
        ThorCooldown = c.getString("Messages.Thor-Cooldown").replaceAll("&", "§");
        ThorPowerBack = c.getString("Messages.Thor-Power-Back").replaceAll("&", "§");
        ThorStrike = c.getString("Messages.Thor-Strike").replaceAll("&", "§");
        SwitcherSwitch = c.getString("Messages.Switcher-Switch").replaceAll("&", "§");
        SwitcherSwitchWarn = c.getString("Messages.Switcher-Switch-Warn").replaceAll("&", "§");
        BomberCooldown = c.getString("Messages.Bomber-Cooldown").replaceAll("&", "§");
        BomberOutOfTNT = c.getString("Messages.Bomber-OutOfTNT").replaceAll("&", "§");
        BomberPowerBack = c.getString("Messages.Bomber-Power-Back").replaceAll("&", "§");
        BomberShootTNT = c.getString("Messages.Bomber-Shoot-TNT").replaceAll("&", "§");
        StomperPowerBack = c.getString("Messages.Stomper-Power-Back").replaceAll("&", "§");
        StomperCooldown = c.getString("Messages.Stomper-Cooldown").replaceAll("&", "§");
        StomperWarn = c.getString("Messages.Stomper-Warn").replaceAll("&", "§");
        SuicidalUseAbility = c.getString("Messages.Suicidal-Use-Ability").replaceAll("&", "§");
        SuicidalDeathWarn = c.getString("Messages.Suicidal-Death-Warn").replaceAll("&", "§");
        BerzerkUseAbility = c.getString("Messages.Berzerk-Use-Ability").replaceAll("&", "§");
        MonkUseAbility = c.getString("Messages.Monk-Use-Ability").replaceAll("&", "§");
        MonkWarn = c.getString("Messages.Monk-Warn").replaceAll("&", "§");
        MonkCooldown = c.getString("Messages.Monk-Cooldown").replaceAll("&", "§");
        MonkDenied = c.getString("Messages.Monk-Denied").replaceAll("&", "§");
        MonkPlayerNotInGame = c.getString("Messages.Monk-Player-Not-In-Game").replaceAll("&", "§");
        MonkPowerBack = c.getString("Messages.Monk-Power-Back").replaceAll("&", "§");
        ReaperPowerBack = c.getString("Messages.Reaper-Power-Back").replaceAll("&", "§");
        ReaperUseAbility = c.getString("Messages.Reaper-Use-Ability").replaceAll("&", "§");
        ReaperWarn = c.getString("Messages.Reaper-Warn").replaceAll("&", "§");
        ReaperCooldown = c.getString("Messages.Reaper-Cooldown").replaceAll("&", "§");
        SnailWarn = c.getString("Messages.Snail-Warn").replaceAll("&", "§");
        SnailUseAbility = c.getString("Messages.Snail-Use-Ability").replaceAll("&", "§");
        NecromancerUseAbility = c.getString("Messages.Necromancer-Use-Ability").replaceAll("&", "§");
        NecromancerPowerBack = c.getString("Messages.Necromancer-Power-Back").replaceAll("&", "§");
        NecromancerWarn = c.getString("Messages.Necromancer-Warn").replaceAll("&", "§");
        NecromancerCooldown = c.getString("Messages.Necromancer-Cooldown").replaceAll("&", "§");
        TurtleAttackDeny = c.getString("Messages.Turtle-Attack-Deny").replaceAll("&", "§");
        VampireUseAbility = c.getString("Messages.Vampire-Use-Ability").replaceAll("&", "§");
        HadesUseAbility = c.getString("Messages.Hades-Use-Ability").replaceAll("&", "§");
        HadesCooldown = c.getString("Messages.Hades-Cooldown").replaceAll("&", "§");
        HadesPowerBack = c.getString("Messages.Hades-Power-Back").replaceAll("&", "§");
        SuicideSelfMessage = c.getString("Messages.Suicide-Self-Message").replaceAll("&", "§");
        SuicidePublicMessage = c.getString("Messages.Suicide-Public-Message").replaceAll("&", "§");
        KillForKillerVipNoExp = c.getString("Messages.Kill-For-Killer-Vip-NoExp").replaceAll("&", "§");
        KillForKillerVipWithExp = c.getString("Messages.Kill-For-Killer-Vip-WithExp").replaceAll("&", "§");
        KillForKillerNormalNoExp = c.getString("Messages.Kill-For-Killer-Normal-NoExp").replaceAll("&", "§");
        KillForKillerNormalWithExp = c.getString("Messages.Kill-For-Killer-Normal-WithExp").replaceAll("&", "§");
        // The ability texts use keys of the form Kit-Ability-Power-Back and Kit-Ability-Cooldown.
        // SpiderMan fields are spelled SpriderMan in Java, but the key is SpiderMan.
        climberAbilityPowerBack = c.getString("Messages.Climber-Ability-Power-Back").replaceAll("&", "§");
        climberAbilityCooldown = c.getString("Messages.Climber-Ability-Cooldown").replaceAll("&", "§");
        HulkAbilityPowerBack = c.getString("Messages.Hulk-Ability-Power-Back").replaceAll("&", "§");
        HulkAbilityCooldown = c.getString("Messages.Hulk-Ability-Cooldown").replaceAll("&", "§");
        FireDragonAbilityPowerBack = c.getString("Messages.FireDragon-Ability-Power-Back").replaceAll("&", "§");
        FireDragonAbilityCooldown = c.getString("Messages.FireDragon-Ability-Cooldown").replaceAll("&", "§");
        SpriderManAbilityCooldown = c.getString("Messages.SpiderMan-Ability-Cooldown").replaceAll("&", "§");
        SpriderManAbilityPowerBack = c.getString("Messages.SpiderMan-Ability-Power-Back").replaceAll("&", "§");
        KnightAbilityCooldown = c.getString("Messages.Knight-Ability-Cooldown").replaceAll("&", "§");
        KnightAbilityPowerBack = c.getString("Messages.Knight-Ability-Power-Back").replaceAll("&", "§");
        OverlordFreeMessage = c.getString("Messages.OverlordFreeMessage").replaceAll("&", "§");
        // Guards the list rebuild. When the configured list has entries, each is converted and
        // copied in order, so the four defaults become four '§'-coloured lines.
        if (c.getStringList("Messages.Death-Messages") != null) {
            // Clearing first lets repeated loads replace the list instead of appending duplicates.
            // An empty configured list leaves deathMessages empty.
            deathMessages.clear();
            // getStringList is called a second time here rather than reusing the result checked
            // above. Each entry is converted separately with the same '&' swap.
            for (String killMessage : c.getStringList("Messages.Death-Messages")) {
                deathMessages.add(killMessage.replaceAll("&", "§"));
            }
        }
        DeathByUnknownPublicMessage = c.getString("Messages.Death-By-Unknown-Public-Message").replaceAll("&", "§");
        DeathByPlayerLoseMoneyMessage = c.getString("Messages.Death-By-Player-Lose-Money-Message").replaceAll("&", "§");
        DeathByUnknownLoseMoneyMessage = c.getString("Messages.Death-By-Unknown-Lose-Money-Message").replaceAll("&", "§");
        Killstreak = c.getString("Messages.Killstreak").replaceAll("&", "§");
        LevelUpForPlayer = c.getString("Messages.Level-Up-For-Player").replaceAll("&", "§");
        LevelUpForPublic = c.getString("Messages.Level-Up-For-Public").replaceAll("&", "§");
        PurchaseKit = c.getString("Messages.Purchase-Kit").replaceAll("&", "§");
        PurchaseKitMoneyLost = c.getString("Messages.Purchase-Kit-Money-Lost").replaceAll("&", "§");
        AlreadyPurchasedKit = c.getString("Messages.Already-Purchased-Kit").replaceAll("&", "§");
        PurchaseUpgrade = c.getString("Messages.Purchase-Upgrade").replaceAll("&", "§");
        PurchaseUpgradeMoneyLost = c.getString("Messages.Purchase-Upgrade-Money-Lost").replaceAll("&", "§");
        AlreadyPurchasedUpgrade = c.getString("Messages.Already-Purchased-Upgrade").replaceAll("&", "§");
        ReceiveKitUnlocker = c.getString("Messages.Receive-Kit-Unlocker").replaceAll("&", "§");
        KitUnlockerAllUnlocked = c.getString("Messages.Kit-Unlocker-All-Unlocked").replaceAll("&", "§");
        KitUnlockerCongrats = c.getString("Messages.Kit-Unlocker-Congrats").replaceAll("&", "§");
        AlreadyOpeningKitUnlocker = c.getString("Messages.Already-Opening-Kit-Unlocker").replaceAll("&", "§");
        KitNotInConfig = c.getString("Messages.Kit-Not-In-Config").replaceAll("&", "§");
        // The key here is TimelordCooldown, matching the field name. TimelordAbilityPowerBack has
        // no matching read.
        TimelordCooldown = c.getString("Messages.TimelordCooldown").replaceAll("&", "§");
        // The Zen keys end in -PowerBack and -Cooldown after Zen-Ability. They must match the
        // spellings written in createDefaultMessages exactly.
        ZenPowerBack = c.getString("Messages.Zen-Ability-PowerBack").replaceAll("&", "§");
        ZenCooldown = c.getString("Messages.Zen-Ability-Cooldown").replaceAll("&", "§");
        OverlordAvoidInjury = c.getString("Messages.Overlord-Avoid-Injury").replaceAll("&", "§");
        OverlordCauseRealDamage = c.getString("Messages.Overlord-Cause-Real-Damage").replaceAll("&", "§");
        // These keys follow no single naming scheme: Not-Have-Next-Page, kit-Not-Upgrade and
        // nothavePreviousPage all appear. Each must match its set call character for character.
        nothaveNextPage = c.getString("Messages.Not-Have-Next-Page").replaceAll("&", "§");
        kitNotUpgrade = c.getString("Messages.kit-Not-Upgrade").replaceAll("&", "§");
        nothavePreviousPage = c.getString("Messages.nothavePreviousPage").replaceAll("&", "§");
        sacking = c.getString("Messages.Sacking").replaceAll("&", "§");
        targetNotInGame = c.getString("Messages.Target-Not-In-Game").replaceAll("&", "§");
        targetAlreadySelected = c.getString("Messages.Target-Already-Selected").replaceAll("&", "§");
        // The field is named gotSOLOMessage, but its key is Receive-SOLO-Invitation.
        gotSOLOMessage = c.getString("Messages.Receive-SOLO-Invitation").replaceAll("&", "§");
        noSOLOyourself = c.getString("Messages.Mustnot-SOLO-Yourself").replaceAll("&", "§");
        joinGameFilter1 = c.getString("Messages.Join-Game-Filter1").replaceAll("&", "§");
        joinInGame = c.getString("Messages.Join-In-Game").replaceAll("&", "§");
    }

    /**
     * Fills gaps in the messages file without overwriting edits. Each key is set only when
     * contains reports it absent, and everything is saved at the end. Run it before loadMessages
     * so that every key loadMessages reads exists. Some defaults are literals and some are current
     * field values. Run before loadMessages, those field values are still the raw '&'
     * initializers.
     */
    public void createDefaultMessages() {
        FileConfiguration c = plugin.getMessagesConfig();
        // The contains check means that a value a server owner has already changed stays as it is.
        // Only keys absent from the file receive a default.
        if (!c.contains("prefix")) {
            c.set("prefix", "&d[&b职业战争&d] &7");
        }
        if (!c.contains("scoreboardprefix")) {
            c.set("scoreboardprefix", "&7职业战争");
        }
        if (!c.contains("Messages.No-Permission")) {
            c.set("Messages.No-Permission", "&7您没有使用此命令的权限!");
        }
        if (!c.contains("Messages.No-Permission-ForKit")) {
            c.set("Messages.No-Permission-ForKit", "&7您不能使用该职业!");
        }
        if (!c.contains("Messages.No-CONSOLE")) {
            c.set("Messages.No-CONSOLE", "&7您想干嘛!");
        }
        if (!c.contains("Messages.Not-Enough-Tokens")) {
            c.set("Messages.Not-Enough-Tokens", "&7看看您的腰包，钱不够哦!");
        }
        if (!c.contains("Messages.SOLO-WIN")) {
            // This default mixes '&' and '§' codes. Both end up as '§' after loading, because
            // loadMessages only converts '&'.
            c.set("Messages.SOLO-WIN", "&7玩家 &c %player% &7在 1v1SOLO §7模式中被 &2 %killer% &7杀死了！");
        }
        if (!c.contains("Messages.SOLO-WIN-BY-QUIT")) {
            c.set("Messages.SOLO-WIN-BY-QUIT", "因此，玩家 %killer% 在 1V1 SOLO模式中获胜！");
        }
        if (!c.contains("Messages.SOLO-NO-OWNER")) {
            c.set("Messages.SOLO-NO-OWNER", "您不能单挑自己！");
        }
        if (!c.contains("Messages.SOLO-YAOQING-QUIT")) {
            c.set("Messages.SOLO-YAOQING-QUIT", "该玩家已经离线！");
        }
        if (!c.contains("Messages.SOLO-NOPlAYER")) {
            c.set("Messages.SOLO-NOPlAYER", "没有玩家要跟您单挑！");
        }
        if (!c.contains("Messages.SOLO-QUIT")) {
            c.set("Messages.SOLO-QUIT", "玩家 %player% 在  1V1 SOLO 模式中临阵脱逃！");
        }
        if (!c.contains("Messages.SOLO-Start")) {
            c.set("Messages.SOLO-Start", "SOLO挑战即将开始！");
        }
        if (!c.contains("Messages.Kit-Disabled")) {
            c.set("Messages.Kit-Disabled", "&7该职业已经被禁用Lee!");
        }
        if (!c.contains("Messages.Leave-Message")) {
            c.set("Messages.Leave-Message", "&7您离开了职业战争!");
        }
        if (!c.contains("Messages.Reload-Sendback-Message")) {
            c.set("Messages.Reload-Sendback-Message", "&7服务器重启了,我们已将您传送到您加入游戏前所在的地方。");
        }
        if (!c.contains("Messages.Select-Kit-Message")) {
            c.set("Messages.Select-Kit-Message", "&7您选择了职业: &a%kitname%");
        }
        if (!c.contains("Messages.Unknown-Command-Message")) {
            c.set("Messages.Unknown-Command-Message", "&7未知命令！请使用 /kb 来列出所有命令s!");
        }
        if (!c.contains("Messages.Hulk-Ability-Cooldown")) {
            c.set("Messages.Hulk-Ability-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Hulk-Ability-Power-Back")) {
            c.set("Messages.Hulk-Ability-Power-Back", "&7技能可以再次使用了！");
        }
        if (!c.contains("Messages.Not-In-Kitbattle")) {
            c.set("Messages.Not-In-Kitbattle", "&7您还没有加入职业战争!");
        }
        if (!c.contains("Messages.Kit-Not-Unlocked")) {
            c.set("Messages.Kit-Not-Unlocked", "&7您还没有购买这个职业!");
        }
        if (!c.contains("Messages.Already-Selected-Kit")) {
            c.set("Messages.Already-Selected-Kit", "&7您已经选了职业，若是想再选，请自杀<--说笑的，哈哈!");
        }
        if (!c.contains("Messages.Already-In-Kitbattle")) {
            c.set("Messages.Already-In-Kitbattle", "&7您已经加入了职业战争!");
        }
        if (!c.contains("Messages.Required-GameMode-Message")) {
            c.set("Messages.Required-GameMode-Message", "&7请切换至 %requiredgamemode% 模式!");
        }
        if (!c.contains("Messages.Cant-Use-Commands-Ingame")) {
            c.set("Messages.Cant-Use-Commands-Ingame", "&7您不能在游戏中使用任何命令!");
        }
        if (!c.contains("Messages.Cant-Drop-Item")) {
            c.set("Messages.Cant-Drop-Item", "&7您不能丢东西!");
        }
        if (!c.contains("Messages.Viper-Bite")) {
            c.set("Messages.Viper-Bite", "&7您给某人下毒!");
        }
        if (!c.contains("Messages.Viper-Bite-Warn")) {
            c.set("Messages.Viper-Bite-Warn", "&7您中毒了!");
        }
        if (!c.contains("Messages.Soulstealer-Heal")) {
            c.set("Messages.Soulstealer-Heal", "&7您已经治愈了1颗心!");
        }
        if (!c.contains("Messages.Soulstealer-Steal-Health")) {
            // "&一" is an '&' with no colour letter after it. loadMessages still turns it into '§',
            // followed directly by the Chinese text.
            c.set("Messages.Soulstealer-Steal-Health", "&一个吸血鬼偷了您的一些血量");
        }
        if (!c.contains("Messages.Thor-Cooldown")) {
            c.set("Messages.Thor-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Knight-Ability-Cooldown")) {
            // Reads the field at call time. If loadMessages had already run, the value written
            // would be the converted '§' form instead of the '&' initializer.
            c.set("Messages.Knight-Ability-Cooldown", KnightAbilityCooldown);
        }
        if (!c.contains("Messages.Knight-Ability-Power-Back")) {
            c.set("Messages.Knight-Ability-Power-Back", KnightAbilityPowerBack);
        }
        if (!c.contains("Messages.SpiderMan-Ability-Cooldown")) {
            c.set("Messages.SpiderMan-Ability-Cooldown", SpriderManAbilityCooldown);
        }
        if (!c.contains("Messages.SpiderMan-Ability-Power-Back")) {
            c.set("Messages.SpiderMan-Ability-Power-Back", SpriderManAbilityPowerBack);
        }
        if (!c.contains("Messages.Thor-Power-Back")) {
            c.set("Messages.Thor-Power-Back", "&7技能可以再次使用了！!");
        }
        if (!c.contains("Messages.Thor-Strike")) {
            c.set("Messages.Thor-Strike", "&7雷神的审判!");
        }
        if (!c.contains("Messages.FireDragon-Ability-Power-Back")) {
            c.set("Messages.FireDragon-Ability-Power-Back", "&7技能可以再次使用了！");
        }
        if (!c.contains("Messages.FireDragon-Ability-Cooldown")) {
            c.set("Messages.FireDragon-Ability-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Switcher-Switch")) {
            c.set("Messages.Switcher-Switch", "&7Switched!");
        }
        if (!c.contains("Messages.Switcher-Switch-Warn")) {
            c.set("Messages.Switcher-Switch-Warn", "&7您的位置是由一个交换者切换了!");
        }
        if (!c.contains("Messages.Bomber-Cooldown")) {
            c.set("Messages.Bomber-Cooldown", "&7技能冷却中，还剩 %time% 秒!");
        }
        if (!c.contains("Messages.Bomber-OutOfTNT")) {
            c.set("Messages.Bomber-OutOfTNT", "&7弹药不足!");
        }
        if (!c.contains("Messages.Bomber-Power-Back")) {
            c.set("Messages.Bomber-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Bomber-Shoot-TNT")) {
            c.set("Messages.Bomber-Shoot-TNT", "&7BOOM!");
        }
        // Endermage keys are written here but have no field and are not read by loadMessages, so
        // edits to them change only the file.
        if (!c.contains("Messages.Endermage-Cooldown")) {
            c.set("Messages.Endermage-Cooldown", "&7技能冷却中，还剩 %time% 秒!");
        }
        if (!c.contains("Messages.Climber-Ability-Cooldown")) {
            c.set("Messages.Climber-Ability-Cooldown", "技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Climber-Ability-Power-Back")) {
            c.set("Messages.Climber-Ability-Power-Back", "&7技能可以再次使用了！");
        }
        if (!c.contains("Messages.Endermage-Power-Back")) {
            c.set("Messages.Endermage-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Stomper-Power-Back")) {
            c.set("Messages.Stomper-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Stomper-Cooldown")) {
            c.set("Messages.Stomper-Cooldown", "&7技能冷却中,还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Stomper-Warn")) {
            c.set("Messages.Stomper-Warn", "&7您受到了震荡波");
        }
        if (!c.contains("Messages.Suicidal-Use-Ability")) {
            c.set("Messages.Suicidal-Use-Ability", "&7BOOM!");
        }
        if (!c.contains("Messages.Suicidal-Death-Warn")) {
            c.set("Messages.Suicidal-Death-Warn", "&7RUN!");
        }
        if (!c.contains("Messages.Berzerk-Use-Ability")) {
            c.set("Messages.Berzerk-Use-Ability", "&7狂暴模式激活!");
        }
        if (!c.contains("Messages.Monk-Use-Ability")) {
            c.set("Messages.Monk-Use-Ability", "&7Monked!");
        }
        if (!c.contains("Messages.Monk-Warn")) {
            c.set("Messages.Monk-Warn", "&7您已经是狂暴模式了!");
        }
        if (!c.contains("Messages.Monk-Cooldown")) {
            c.set("Messages.Monk-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Monk-Denied")) {
            c.set("Messages.Monk-Denied", "&7技能使用失败!");
        }
        if (!c.contains("Messages.Monk-Player-Not-In-Game")) {
            c.set("Messages.Monk-Player-Not-In-Game", "&7技能使用失败!");
        }
        if (!c.contains("Messages.Monk-Power-Back")) {
            c.set("Messages.Monk-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Reaper-Power-Back")) {
            c.set("Messages.Reaper-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Reaper-Use-Ability")) {
            c.set("Messages.Reaper-Use-Ability", "&7您试图钢某一生命!");
        }
        if (!c.contains("Messages.Reaper-Warn")) {
            c.set("Messages.Reaper-Warn", "&7收割者正试图用钢铁加固您的生命。!");
        }
        if (!c.contains("Messages.Reaper-Cooldown")) {
            c.set("Messages.Reaper-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Snail-Warn")) {
            c.set("Messages.Snail-Warn", "&7蜗牛给您缓慢的效果!");
        }
        if (!c.contains("Messages.Snail-Use-Ability")) {
            c.set("Messages.Snail-Use-Ability", "&7您给了某人一些缓慢的效果!");
        }
        if (!c.contains("Messages.Necromancer-Use-Ability")) {
            c.set("Messages.Necromancer-Use-Ability", "&7让恐怖开始吧!");
        }
        if (!c.contains("Messages.Necromancer-Power-Back")) {
            c.set("Messages.Necromancer-Power-Back", "&7技能可以再次使用了!");
        }
        if (!c.contains("Messages.Necromancer-Warn")) {
            c.set("Messages.Necromancer-Warn", "&7亡灵巫师召唤亡灵了!");
        }
        if (!c.contains("Messages.Necromancer-Cooldown")) {
            c.set("Messages.Necromancer-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Turtle-Attack-Deny")) {
            c.set("Messages.Turtle-Attack-Deny", "&7您不能在移动时攻击。!");
        }
        if (!c.contains("Messages.Vampire-Use-Ability")) {
            c.set("Messages.Vampire-Use-Ability", "&7您吸了一滴血!");
        }
        if (!c.contains("Messages.Hades-Use-Ability")) {
            c.set("Messages.Hades-Use-Ability", "&7您的哈迪斯猎狼是来救您的!");
        }
        if (!c.contains("Messages.Hades-Cooldown")) {
            c.set("Messages.Hades-Cooldown", "&7技能冷却中，还剩 %time% 秒！");
        }
        if (!c.contains("Messages.Hades-Power-Back")) {
            c.set("Messages.Hades-Power-Back", "&7您可以再次使用技能了!");
        }
        if (!c.contains("Messages.Suicide-Self-Message")) {
            c.set("Messages.Suicide-Self-Message", "&7您自杀了!");
        }
        if (!c.contains("Messages.Suicide-Public-Message")) {
            c.set("Messages.Suicide-Public-Message", "&a%playername% &7自杀了!");
        }
        if (!c.contains("Messages.Kill-For-Killer-Vip-NoExp")) {
            c.set("Messages.Kill-For-Killer-Vip-NoExp", "&7您杀死了 &a%playername% &7并获得了 &a%earnedtokens% &7硬币 (x2)!");
        }
        if (!c.contains("Messages.Kill-For-Killer-Vip-WithExp")) {
            c.set("Messages.Kill-For-Killer-Vip-WithExp", "&7您杀死了 &a%playername% &7并获得了 &a%earnedtokens% &7硬币和 %earnedexp% 经验 (x2)!");
        }
        if (!c.contains("Messages.Kill-For-Killer-Normal-NoExp")) {
            c.set("Messages.Kill-For-Killer-Normal-NoExp", "&7您杀死了 &a%playername% &7并获得了 &a%earnedtokens% &7硬币!");
        }
        if (!c.contains("Messages.Kill-For-Killer-Normal-WithExp")) {
            c.set("Messages.Kill-For-Killer-Normal-WithExp", "&7您杀死了 &a%playername% &7并获得了 &a%earnedtokens% &7硬币和 %earnedexp% 经验!");
        }
        // Written as a list under one key. loadMessages copies each entry into deathMessages. Each
        // entry uses %playername% and %killername% (one uses %playername%'s), so any of them can
        // be filled the same way.
        if (!c.contains("Messages.Death-Messages")) {
            ArrayList<String> deathmsgs = new ArrayList<String>();
            deathmsgs.add("&a%playername% &7被 &a%killername% &7击败!");
            deathmsgs.add("&a%killername% &7亲自送 &a%playername% &7去见马克思!");
            deathmsgs.add("&a%killername% &7伸出援助之手帮助 &a%playername%'s &7去天堂!");
            deathmsgs.add("&a%playername% &7被 &a%killername% &7杀死了！");
            c.set("Messages.Death-Messages", deathmsgs);
        }
        if (!c.contains("Messages.Death-By-Unknown-Public-Message")) {
            c.set("Messages.Death-By-Unknown-Public-Message", "&a%playername% &7死因成迷!");
        }
        if (!c.contains("Messages.Death-By-Player-Lose-Money-Message")) {
            c.set("Messages.Death-By-Player-Lose-Money-Message", "&7您失去了 &a%losttokens%&7 硬币，因为您被 &a%killername% &7杀死了");
        }
        if (!c.contains("Messages.Death-By-Unknown-Lose-Money-Message")) {
            c.set("Messages.Death-By-Unknown-Lose-Money-Message", "&7您失去 &a%losttokens%&7 硬币，因为您被 &aUnknown &7杀死了!");
        }
        if (!c.contains("Messages.Killstreak")) {
            c.set("Messages.Killstreak", "666!&a%playername% &7完成了 &a%killstreak% &7连杀！");
        }
        if (!c.contains("Messages.Level-Up-For-Player")) {
            c.set("Messages.Level-Up-For-Player", "&7恭喜啊! 您提升了一个等级，成为了 &a%rank% &7并获得了 &a%earnedtokens%&7 硬币!");
        }
        if (!c.contains("Messages.Level-Up-For-Public")) {
            c.set("Messages.Level-Up-For-Public", "&a%playername% &7提升了一个等级，成为了 &a%rank%");
        }
        if (!c.contains("Messages.Purchase-Kit")) {
            c.set("Messages.Purchase-Kit", "&7您已经购买了 %kitname% 职业!");
        }
        if (!c.contains("Messages.Purchase-Kit-Money-Lost")) {
            c.set("Messages.Purchase-Kit-Money-Lost", "&7您花费了 &a%kitprice% &7硬币来购买 &a%kitname%&7 职业! 您还有 &a%playertokens% &7硬币！");
        }
        if (!c.contains("Messages.Already-Purchased-Kit")) {
            c.set("Messages.Already-Purchased-Kit", "&7这个职业您早就购买了!");
        }
        if (!c.contains("Messages.Purchase-Upgrade")) {
            c.set("Messages.Purchase-Upgrade", "&7您购买了 %kitname% 的升级!");
        }
        if (!c.contains("Messages.Purchase-Upgrade-Money-Lost")) {
            c.set("Messages.Purchase-Upgrade-Money-Lost", "&7您花费了 &a%kitprice% &7硬币来购买 &a%kitname%&7 职业的升级! 您还有 &a%playertokens% &7硬币！");
        }
        if (!c.contains("Messages.Already-Purchased-Upgrade")) {
            c.set("Messages.Already-Purchased-Upgrade", "&7您早就有这个职业的升级了!");
        }
        if (!c.contains("Messages.Receive-Kit-Unlocker")) {
            c.set("Messages.Receive-Kit-Unlocker", "&7您得到了一个抽奖箱!");
        }
        if (!c.contains("Messages.Kit-Unlocker-All-Unlocked")) {
            c.set("Messages.Kit-Unlocker-All-Unlocked", "&7所有的职业已经解锁了!");
        }
        if (!c.contains("Messages.Kit-Unlocker-Congrats")) {
            c.set("Messages.Kit-Unlocker-Congrats", "&7恭喜! 您解锁了 &a%kitname% &7职业！");
        }
        if (!c.contains("Messages.Already-Opening-Kit-Unlocker")) {
            c.set("Messages.Already-Opening-Kit-Unlocker", "&7您不能同时开两个抽奖箱！!");
        }
        if (!c.contains("Messages.Kit-Not-In-Config")) {
            c.set("Messages.Kit-Not-In-Config", "&7这个职业是不存在的...");
        }
        if (!c.contains("Messages.OverlordFreePowerBack")) {
            c.set("Messages.OverlordFreePowerBack", "&7您的力量又回来了！");
        }
        if (!c.contains("Messages.OverlordFreeMessage")) {
            c.set("Messages.OverlordFreeMessage", "&7冲锋陷阵，所向披靡！减免受到伤害的40%！");
        }
        if (!c.contains("Messages.Not-Have-Next-Page")) {
            // From here on most defaults come from fields, which keeps the initializer and the
            // written default identical. Changing a field's initializer also changes the text a
            // new file gets.
            c.set("Messages.Not-Have-Next-Page", nothaveNextPage);
        }
        if (!c.contains("Messages.nothavePreviousPage")) {
            c.set("Messages.nothavePreviousPage", nothavePreviousPage);
        }
        if (!c.contains("Messages.kit-Not-Upgrade")) {
            c.set("Messages.kit-Not-Upgrade", kitNotUpgrade);
        }
        if (!c.contains("Messages.Target-Not-In-Game")) {
            c.set("Messages.Target-Not-In-Game", targetNotInGame);
        }
        if (!c.contains("Messages.Sacking")) {
            c.set("Messages.Sacking", sacking);
        }
        if (!c.contains("Messages.Target-Already-Selected")) {
            c.set("Messages.Target-Already-Selected", targetAlreadySelected);
        }
        if (!c.contains("Messages.Receive-SOLO-Invitation")) {
            c.set("Messages.Receive-SOLO-Invitation", gotSOLOMessage);
        }
        if (!c.contains("Messages.Mustnot-SOLO-Yourself")) {
            c.set("Messages.Mustnot-SOLO-Yourself", noSOLOyourself);
        }
        if (!c.contains("Messages.Join-Game-Filter1")) {
            c.set("Messages.Join-Game-Filter1", joinGameFilter1);
        }
        if (!c.contains("Messages.Join-In-Game")) {
            c.set("Messages.Join-In-Game", joinInGame);
        }
        if (!c.contains("Messages.Zen-Ability-PowerBack")) {
            c.set("Messages.Zen-Ability-PowerBack", ZenPowerBack);
        }
        // TimelordCooldown's initializer is '&7…', so a new file stores the '&' form and a later
        // loadMessages converts it.
        if (!c.contains("Messages.TimelordCooldown")) {
            c.set("Messages.TimelordCooldown", TimelordCooldown);
        }
        if (!c.contains("Messages.Zen-Ability-Cooldown")) {
            c.set("Messages.Zen-Ability-Cooldown", ZenCooldown);
        }
        if (!c.contains("Messages.Overlord-Avoid-Injury")) {
            c.set("Messages.Overlord-Avoid-Injury", OverlordAvoidInjury);
        }
        if (!c.contains("Messages.Overlord-Cause-Real-Damage")) {
            c.set("Messages.Overlord-Cause-Real-Damage", OverlordCauseRealDamage);
        }
        // Persists every default added above in one save. Nothing is written if the method fails
        // partway.
        plugin.saveMessagesConfig();
    }

}
