/*
 * Drives the arena lifecycle through run commands. It covers creating, spawning, listing and
 * deleting arenas, joining by sign or command, kit selection and the rules that hold while in
 * game. It also covers returning each player's own items and location on leave, quit and rejoin,
 * and server stop. bobWithThings builds a player with items in the main inventory, helmet and
 * off-hand. state joins inventory contents and location into one string, so comparing it before
 * and after catches any lost or moved item.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class ArenaPlayTest extends StandInTest {

	/** Bob joins, carries an arrow stack, a leather helmet and an off-hand apple, and walks off the spawn. */
	private Player bobWithThings() {
		// The spawn is set at Alice's 20 65 20 before Bob walks to -2 64 7, so joining has to
		// teleport Bob.
		run("join Alice", "op Alice", "join Bob", "move Alice 20 65 20", "Alice: /kb setspawn", "move Bob -2 64 7");
		Player bob = Bukkit.getPlayer("Bob");
		bob.getInventory().setItem(4, new ItemStack(Material.ARROW, 7));
		bob.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		bob.getInventory().setItemInOffHand(new ItemStack(Material.GOLDEN_APPLE, 2));
		return bob;
	}

	private static String state(Player p) {
		// A player inventory's getContents also covers the armour and off-hand slots, so the
		// helmet and apple are part of the compared state.
		return Arrays.toString(p.getInventory().getContents()) + " " + p.getLocation();
	}

	@Test
	void arenasAreCreatedGivenASpawnListedAndDeleted() {
		run("join Alice", "op Alice");
		assertTrue(run("Alice: /kb create").contains("用法: /kb create <竞技场name>"));
		// The name is stored lowercase: Ring becomes ring, so creating ring afterwards collides.
		assertTrue(run("Alice: /kb create Ring").contains("这个竞技场 §9ring§e 创建成功!"));
		assertTrue(run("Alice: /kb create ring").contains("竞技场已经存在了!"));
		assertTrue(run("Alice: /kb join ring").contains("竞技场出生点尚未设定!"));
		assertTrue(run("Alice: /kb setspawn nowhere").contains("找不到你输入的竞技场!"));
		run("move Alice 5 70 -3");
		assertTrue(run("Alice: /kb setspawn ring").contains("这个 §9ring§e 已经设置： 5, 70, -3"));
		assertEquals(70, yml("arenas.yml").getInt("Arenas.ring.y"));
		// setspawn without a name sets the default arena, which is why the list shows both.
		run("Alice: /kb setspawn");
		assertTrue(run("Alice: /kb list").contains("Arenas: [ring, default]"));
		assertTrue(run("Alice: /kb delete").contains("用法: /kb delete <竞技场Name>"));
		assertTrue(run("Alice: /kb delete ring").contains("已经删除了!"));
		assertTrue(run("Alice: /kb delete ring").contains("这个竞技场 §9ring§e 不存在!"));
		assertFalse(yml("arenas.yml").contains("Arenas.ring"));
		assertTrue(run("Alice: /kb join ring").contains("找不到这个竞技场上或出生点未设置!"));
	}

	@Test
	void joinBySignKeepsThePlayersThingsAndHandsOutTheDefaultItems() {
		Player bob = bobWithThings();
		// Health is set to 9 so the assertions can show that joining restores full health and
		// switches to adventure mode.
		plugin.config.RequiredGameMode = "ADVENTURE";
		bob.setHealth(9);
		String before = state(bob);
		run("sign Alice 1 64 2 kitbattle|join|");
		String out = run("use Bob 1 64 2");
		assertTrue(out.contains("需要 冒险模式 才能进行游戏") && out.contains("您加入了职业战争!"), out);
		// The pre-join snapshot in plugin.items and plugin.location is formatted like state, so
		// the two must match exactly.
		assertEquals(before, Arrays.toString(plugin.items.get("Bob")) + " " + plugin.location.get("Bob"));
		assertEquals("20.0 65.0 20.0", bob.getLocation().getX() + " " + bob.getLocation().getY() + " " + bob.getLocation().getZ());
		assertEquals(20.0, bob.getHealth());
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		// The default items fill hotbar slots 0, 3 and 7, and the helmet and off-hand are cleared.
		assertEquals(Material.CHEST, bob.getInventory().getItem(0).getType());
		assertEquals(Material.BLAZE_ROD, bob.getInventory().getItem(3).getType());
		assertEquals(Material.PAPER, bob.getInventory().getItem(7).getType());
		assertNull(bob.getInventory().getHelmet());
		assertEquals(Material.AIR, bob.getInventory().getItemInOffHand().getType());
		String look = run("look Bob");
		assertTrue(look.contains("§b硬币： §a500") && look.contains("§a§a青铜") && look.contains("§a50"), look);
		assertTrue(run("use Bob 1 64 2").contains("您已经加入了职业战争!"));
		assertTrue(run("Bob: /kb join").contains("您已经加入了职业战争!"));
	}

	@Test
	void kitSelectionGivesTheKitAndAnswersLockedDisabledAndSecondChoice() {
		run("join Alice", "op Alice", "join Bob", "Alice: /kb setspawn");
		assertTrue(run("Bob: /kb 坦克").contains("您还没有加入职业战争!"));
		// The wait lets the join finish before kits are chosen.
		run("Bob: /kb join", "wait 1");
		assertTrue(run("Bob: /kb 坦克").contains("您还没有购买这个职业!"));
		// Ownership of 坦克 is written straight into the players config instead of being bought.
		plugin.getPlayersConfig().set("Players.Bob.Kits", Arrays.asList("战士", "坦克"));
		run("Alice: /kb disable 坦克");
		assertTrue(run("Bob: /kb 坦克").contains("该职业已经被禁用"));
		run("Alice: /kb enable 坦克");
		assertTrue(run("Bob: /kb 坦克").contains("您选择了职业: §a坦克"));
		Player bob = Bukkit.getPlayer("Bob");
		assertEquals(Material.STONE_SWORD, bob.getInventory().getItem(0).getType());
		assertEquals(Material.DIAMOND_BOOTS, bob.getInventory().getBoots().getType());
		assertEquals(PotionEffectType.SLOW, bob.getActivePotionEffects().iterator().next().getType());
		// A second choice is refused, and the 坦克 sword stays in slot 0.
		assertTrue(run("Bob: /kb 战士").contains("您已经选了职业"));
		assertEquals(Material.STONE_SWORD, bob.getInventory().getItem(0).getType());
		run("Alice: /kb join", "wait 1");
		assertTrue(run("Alice: /kb 战士").contains("您选择了职业: §a战士"));
		// Alice, the op, gets a shield in the off-hand with 战士.
		assertEquals(Material.SHIELD, Bukkit.getPlayer("Alice").getInventory().getItemInOffHand().getType());
	}

	@Test
	void leatherBootsTakeTheirColourFromKitsYml() {
		// Boots take an rgb colour, while the items entry takes a named colour. Both must survive
		// the reload.
		plugin.getKitsConfig().set("Kits.战士.Armor.Boots", "LEATHER_BOOTS : rgb:10:20:30");
		plugin.getKitsConfig().set("Kits.战士.items", Arrays.asList("LEATHER_BOOTS : color:红色"));
		plugin.saveKitsConfig();
		run("join Alice", "op Alice", "Alice: /kb reload", "Alice: /kb setspawn", "Alice: /kb join", "wait 1", "Alice: /kb 战士");
		Player alice = Bukkit.getPlayer("Alice");
		assertEquals(Color.fromRGB(10, 20, 30), ((LeatherArmorMeta) alice.getInventory().getBoots().getItemMeta()).getColor());
		assertEquals(Color.RED, ((LeatherArmorMeta) alice.getInventory().getItem(0).getItemMeta()).getColor());
	}

	@Test
	void leatherArmourKeepsANameWrittenBeforeItsColourInKitsAndUpgrades() {
		plugin.getKitsConfig().set("Kits.战士.Armor.Chestplate", "LEATHER_CHESTPLATE : name:&a某名 : color:红色");
		plugin.saveKitsConfig();
		plugin.getUpgradesConfig().set("Kits.战士.Armor.Chestplate", "LEATHER_CHESTPLATE : name:&b升级名 : color:红色");
		plugin.saveUpgradesConfig();
		run("join Alice", "op Alice", "join Bob", "Alice: /kb reload", "Alice: /kb setspawn", "Alice: /kb join", "Bob: /kb join", "wait 1");
		// Owning the 战士 upgrade makes Bob's selection read the chestplate from the upgrades
		// config, while Alice gets the base one.
		plugin.getPlayersConfig().set("Players.Bob.Upgrades", Arrays.asList("战士"));
		run("Alice: /kb 战士", "Bob: /kb 战士");
		LeatherArmorMeta base = (LeatherArmorMeta) Bukkit.getPlayer("Alice").getInventory().getChestplate().getItemMeta();
		assertEquals("§a某名", base.getDisplayName());
		assertEquals(Color.RED, base.getColor());
		LeatherArmorMeta upgraded = (LeatherArmorMeta) Bukkit.getPlayer("Bob").getInventory().getChestplate().getItemMeta();
		assertEquals("§b升级名", upgraded.getDisplayName());
		assertEquals(Color.RED, upgraded.getColor());
	}

	@Test
	void inGameRulesHoldBlocksFoodChatCommandsDropsAndPickups() {
		run("join Alice", "op Alice", "join Bob", "Alice: /kb setspawn", "Bob: /kb join", "wait 1", "Bob: /kb 战士");
		Player bob = Bukkit.getPlayer("Bob");
		// Bob's placed stone is removed and his break is refused. Alice is not in game, so her
		// stone stays. Hunger leaves food at 20.
		run("place Bob 3 64 3 STONE", "place Alice 4 64 4 STONE", "break Bob 4 64 4", "hunger Bob 5");
		assertEquals(Material.AIR, Bukkit.getWorld("world").getBlockAt(3, 64, 3).getType());
		assertEquals(Material.STONE, Bukkit.getWorld("world").getBlockAt(4, 64, 4).getType());
		assertEquals(20, bob.getFoodLevel());
		assertTrue(run("Bob: hi").contains("[Alice] <§6[青铜] §fBob> hi"));
		assertTrue(run("Bob: /spawn").contains("您不能在游戏中使用任何命令!"));
		// The first drop leaves the sword in slot 0. The 6 fall damage is healed back to 20 by the
		// soup in slot 1. Slot 1 then ends empty with no item entity left in the world.
		run("drop Bob", "damage Bob FALL 6", "hold Bob 1", "use Bob", "drop Bob");
		assertEquals(Material.DIAMOND_SWORD, bob.getInventory().getItem(0).getType());
		assertNull(bob.getInventory().getItem(1));
		assertEquals(20.0, bob.getHealth());
		assertTrue(bob.getWorld().getEntities().stream().noneMatch(e -> e instanceof Item));
		// Alice, outside the game, drops a stick that Bob may only pick up once CanPickUpItems is
		// on.
		Bukkit.getPlayer("Alice").getInventory().setItem(0, new ItemStack(Material.STICK));
		run("drop Alice");
		Entity stick = bob.getWorld().getEntities().stream().filter(e -> e instanceof Item).findFirst().get();
		run("pickup Bob " + stick.getEntityId());
		assertFalse(stick.isDead());
		plugin.config.CanPickUpItems = true;
		run("pickup Bob " + stick.getEntityId());
		assertTrue(bob.getInventory().contains(Material.STICK));
	}

	@Test
	void leaveBySignGivesBackExactlyWhatThePlayerHadBeforeJoining() {
		Player bob = bobWithThings();
		String before = state(bob);
		run("sign Alice 1 64 3 kitbattle|leave", "Bob: /kb join", "wait 1");
		plugin.getPlayersConfig().set("Players.Bob.Kits", Arrays.asList("战士", "坦克"));
		// The 坦克 kit, damage, hunger and a held item all change Bob's state before he leaves by
		// sign.
		run("Bob: /kb 坦克", "damage Bob FALL 5", "hunger Bob 3", "hold Bob 0");
		String out = run("use Bob 1 64 3");
		assertTrue(out.contains("您离开了职业战争!"), out);
		assertEquals(before, state(bob));
		assertEquals(20.0, bob.getHealth());
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertFalse(run("look Bob").contains("sidebar"));
		assertFalse(plugin.lobby.contains("Bob"));
		assertTrue(run("use Bob 1 64 3").contains("您还没有加入职业战争!"));
		assertTrue(run("Bob: /kb leave").contains("您还没有加入职业战争!"));
	}

	@Test
	void quitInGameAndRejoinGivesThingsAndLocationBack() {
		Player bob = bobWithThings();
		String before = state(bob);
		// Quitting while in game is settled on the next join. That join sends the leave message
		// and clears the entry kept under the UUID in JoinBeforeItemDates.yml.
		run("Bob: /kb join", "wait 1", "Bob: /kb 战士", "quit Bob");
		assertTrue(run("join Bob").contains("[Bob] §d[§b职业战争§d] §7§7您离开了职业战争!"));
		assertEquals(before, state(bob));
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertFalse(plugin.left.contains("Bob"));
		assertFalse(yml("JoinBeforeItemDates.yml").contains("Datas." + bob.getUniqueId()));
	}

	@Test
	void eachJoinsScoreboardTaskEndsWithItsBoard() throws Exception {
		bobWithThings();
		// Reflection reads the scheduler's private task list. One join-and-leave sets the baseline
		// count. Three more sessions, ended by leave or by quit and rejoin, must leave the count
		// unchanged.
		Field tasks = server.getScheduler().getClass().getDeclaredField("tasks");
		tasks.setAccessible(true);
		run("Bob: /kb join", "Bob: /kb leave");
		int once = ((List<?>) tasks.get(server.getScheduler())).size();
		run("Bob: /kb join", "Bob: /kb leave", "Bob: /kb join", "quit Bob", "join Bob");
		assertEquals(once, ((List<?>) tasks.get(server.getScheduler())).size());
	}

	@Test
	void stopWithPlayersInGameGivesThemTheirThingsBack() {
		Player bob = bobWithThings();
		String before = state(bob);
		run("Bob: /kb join", "Alice: /kb join", "wait 1", "Bob: /kb 战士");
		// Stopping sends every in-game player the restart message and restores Bob's things.
		assertTrue(run("stop").contains("[Bob] §d[§b职业战争§d] §7§7服务器重启了"));
		assertEquals(before, state(bob));
	}
}
