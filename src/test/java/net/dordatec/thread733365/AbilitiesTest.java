/*
 * Runs each kit's ability through console commands passed to run, then asserts on the returned
 * output and on player state: health, x position, potion effects and entities in the world. kit
 * and warrior prepare players before each ability is triggered. kit joins the arena, grants
 * tokens, buys the kit (and its upgrade when asked) and selects it. warrior only joins and takes
 * 战士 from hotbar slot 0, giving a plain opponent. pick finds a kit icon by display name across up
 * to three window pages. roll seeds the listener's Random so that a chance-based ability fires, or
 * does not, on demand.
 */
package net.dordatec.thread733365;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each default kit's ability, run through the console by players in the arena (spawn 0 64 0). */
class AbilitiesTest extends StandInTest {

	/** Op sets the arena spawn and stays outside the game, far away. */
	@BeforeEach
	void arena() {
		// The spawn is set where Op joined, before the move, so the arena spawn stays put while Op
		// sits hundreds of blocks beyond every radius the abilities below use.
		run("join Op", "op Op", "Op: /kb setspawn", "move Op 900 64 900");
	}

	/** The player joins the arena, buys the kit in the shop (and its upgrade when asked) and selects it. */
	Player kit(String name, String kit, boolean upgrade) {
		// Tokens are granted before either purchase so that price never blocks the kit or its
		// upgrade.
		run("join " + name, name + ": /kb join", "/kb tokens add " + name + " 100000");
		// Hotbar slot 1 opens the shop. Slot 0 of the window opened by the icon click then
		// completes the purchase, the same icon-then-slot-0 step CreateKitTest uses.
		pick(name, 1, kit);
		run("click " + name + " 0");
		if (upgrade) {
			// Hotbar slot 2 opens the upgrade window, bought the same way as the kit.
			pick(name, 2, kit);
			run("click " + name + " 0");
		}
		// Hotbar slot 0 opens the selection window. Choosing the kit there gives it to the player.
		pick(name, 0, kit);
		return p(name);
	}

	Player warrior(String name) {
		run("join " + name, name + ": /kb join");
		pick(name, 0, "战士");
		return p(name);
	}

	/** Uses the hotbar item and clicks the kit's icon in the window it opens, turning pages as needed. */
	void pick(String name, int hotbar, String kit) {
		run("hold " + name + " " + hotbar, "use " + name);
		// The update clause clicks slot 50 to turn the page after each page that lacks the icon,
		// including the third. A kit that is never found therefore costs three page turns before
		// fail.
		for (int page = 0; page < 3; page++, run("click " + name + " 50")) {
			Inventory top = p(name).getTopInventory();
			for (int i = 0; i < top.getSize(); i++) {
				ItemStack s = top.getItem(i);
				// String.valueOf turns a null display name into "null", so an icon with meta but
				// no name is skipped rather than throwing.
				if (s != null && s.hasItemMeta() && String.valueOf(s.getItemMeta().getDisplayName()).contains(kit)) {
					run("click " + name + " " + i);
					return;
				}
			}
		}
		fail(kit + " is not offered");
	}

	Player p(String name) {
		return Bukkit.getPlayer(name);
	}

	double hp(String name) {
		return p(name).getHealth();
	}

	double x(String name) {
		return p(name).getLocation().getX();
	}

	/**
	 * Each effect becomes "TYPE amplifier". The amplifier is zero-based, so "SLOW 1" is level II.
	 * Tests compare whole lists, so the iteration order of getActivePotionEffects matters.
	 */
	List<String> fx(String name) {
		List<String> l = new ArrayList<>();
		for (PotionEffect e : p(name).getActivePotionEffects())
			l.add(e.getType() + " " + e.getAmplifier());
		return l;
	}

	/**
	 * Scans Op's world, which every player in these tests shares, because Op is never moved to
	 * another world.
	 */
	List<Entity> all(EntityType type) {
		List<Entity> l = new ArrayList<>();
		for (Entity e : p("Op").getWorld().getEntities())
			if (e.getType() == type)
				l.add(e);
		return l;
	}

	/** The listener's next 1-10 roll (nextInt(10) + 1) comes out as the given number. */
	void roll(int number) {
		for (long seed = 0;; seed++)
			if (new Random(seed).nextInt(10) + 1 == number) {
				plugin.listen.random = new Random(seed);
				return;
			}
	}

	@Test
	void kangarooLeapsOnlyFromSolidGround() {
		kit("Kan", "袋鼠", false);
		run("hold Kan 1");
		// Nothing has been placed under Kan yet, so the first use reports no velocity. Stone is
		// then placed at 0 63 0, directly under the spawn, and the same use sets a velocity of 0 1
		// 0.7.
		assertFalse(run("use Kan", "look Kan").contains("velocity"));
		run("place Op 0 63 0 STONE");
		assertTrue(run("use Kan", "look Kan").contains("velocity: 0.00 1.00 0.70"));
	}

	@Test
	void stomperLaunchesCoolsDownAndItsFallHitsPlayersWithinFive() {
		kit("Sto", "践踏者", false);
		warrior("Bob");
		warrior("Cat");
		run("move Bob 3 64 0", "move Cat 9 64 0", "hold Sto 1");
		assertTrue(run("use Sto", "look Sto").contains("velocity: 0.00 1.50 1.00"));
		// A second use straight after the launch is refused and reports 13 seconds left.
		assertTrue(run("use Sto").contains("技能冷却中,还剩 13 秒！"));
		run("damage Sto FALL 8");
		// Results are listed as Sto, Bob, Cat. After the 8-point fall Sto ends 6 below full and
		// Bob, 3 blocks away, ends 10 below. Cat at x 9 is outside five blocks and keeps 20.
		assertEquals(Arrays.asList(14.0, 10.0, 20.0), Arrays.asList(hp("Sto"), hp("Bob"), hp("Cat")));
		// The ready message must not appear within 9 seconds of waiting, but must appear on the
		// tenth.
		assertFalse(run("wait 9").contains("[Sto]"));
		assertTrue(run("wait 1").contains("[Sto] §d[§b职业战争§d] §7§7技能可以再次使用了!"));
	}

	@Test
	void fishermanPullsTheCaughtPlayer() {
		kit("Fis", "渔夫", false);
		warrior("Bob");
		run("move Bob 10 64 0", "hold Fis 1", "fish Fis Bob");
		// Bob is hooked at x 10 and ends at Fis's x of 0.
		assertEquals(0.0, x("Bob"));
	}

	@Test
	void zenTeleportsToAPlayerWithinItsApplicationRange() {
		kit("Zen", "传送者", false);
		warrior("Bob");
		run("move Bob 70 64 0", "hold Zen 1");
		// Bob at x 70 is out of reach, so Zen stays at 0. At x 30 Bob is in reach, so the range
		// lies somewhere between 30 and 70.
		assertTrue(run("use Zen").contains("施法失败，附近无可选玩家！"));
		assertEquals(0.0, x("Zen"));
		run("move Bob 30 64 0", "use Zen");
		assertEquals(30.0, x("Zen"));
		assertEquals(Arrays.asList("WEAKNESS 1"), fx("Bob"));
		assertEquals(Arrays.asList("SPEED 1"), fx("Zen"));
	}

	@Test
	void upgradedZenAndSnailKeepTheirAbilities() {
		kit("Zen", "传送者", true);
		kit("Sna", "蜗牛神", true);
		warrior("Bob");
		run("move Bob 10 64 0", "move Sna 10 64 0", "hold Zen 1", "use Zen");
		assertEquals(10.0, x("Zen"));
		// Roll 2 makes Sna's hit apply its slowness. Zen's teleport to x 10 shows the upgraded kit
		// keeps its ability.
		roll(2);
		run("attack Sna Bob 0");
		assertEquals(Arrays.asList("SLOW 1"), fx("Bob"));
	}

	@Test
	void bomberThrowsTntThatHurtsOthersFullyAndBombersByAQuarter() {
		Player bom = kit("Bom", "炸弹人", false);
		warrior("Bob");
		// Bom is moved next to the blast after the throw so the test can also measure the damage
		// the thrower takes.
		run("move Bob 1 64 0", "hold Bom 1", "use Bom", "move Bom 0 64 1");
		assertEquals(31, bom.getInventory().getItem(2).getAmount());
		// Bob loses 2 and Bom loses 0.5, a quarter of that.
		assertEquals(18.0, hp("Bob"));
		assertEquals(19.5, hp("Bom"));
	}

	@Test
	void switcherSwapsPlacesWithTheHitPlayer() {
		kit("Swi", "交换者", false);
		warrior("Bob");
		run("move Bob 5 64 5", "hold Swi 1", "shoot Swi Bob");
		assertEquals(5.0, x("Swi"));
		assertEquals(0.0, x("Bob"));
	}

	@Test
	void thorStrikesPlayersWithinFiveAndIsNotHurtByIt() {
		kit("Tho", "雷神", false);
		warrior("Bob");
		warrior("Cat");
		run("move Bob 3 64 0", "move Cat 9 64 0", "hold Tho 1");
		// The lightning lands on Bob at 3 64 0. Bob loses 5, while Tho and Cat at x 9 keep 20.
		assertTrue(run("use Tho").contains("* lightning at 3.0 64.0 0.0"));
		assertEquals(Arrays.asList(20.0, 15.0, 20.0), Arrays.asList(hp("Tho"), hp("Bob"), hp("Cat")));
	}

	@Test
	void suicidalLeavesFiveTntWhereItDied() {
		kit("Sui", "自杀者", false);
		warrior("Bob");
		run("move Sui 10 64 0");
		String out = run("attack Bob Sui 30");
		List<Entity> tnt = all(EntityType.PRIMED_TNT);
		// The count is primed TNT still in the world plus explosions already printed. Splitting
		// with limit -1 keeps a trailing empty piece, so length minus one equals the number of
		// occurrences.
		assertEquals(5, tnt.size() + out.split("\\* explosion at", -1).length - 1);
		// Sui died at x 10 and Bob stands at x 0. A distance of at least 8 therefore places each
		// TNT at Sui's death spot, not at the killer.
		for (Entity t : tnt)
			assertTrue(t.hasMetadata("tnts") && t.getLocation().distance(p("Bob").getLocation()) >= 8, t.describe());
	}

	@Test
	void berzerkAndVampireAreBuffedByAKill() {
		kit("Ber", "刽子手", false);
		kit("Vam", "吸血鬼", false);
		warrior("Bob");
		warrior("Cat");
		run("attack Ber Bob 30", "attack Vam Cat 30");
		// Each buff comes from a kill: 30 damage outright kills a full-health warrior.
		assertEquals(Arrays.asList("SPEED 0", "INCREASE_DAMAGE 0"), fx("Ber"));
		assertEquals(Arrays.asList("ABSORPTION 1"), fx("Vam"));
	}

	@Test
	void viperSoulstealerAndSnailStrikeOnTheirOneInTenRoll() {
		kit("Vip", "剧毒蛇女", false);
		kit("Sou", "灵魂收割者", false);
		kit("Sna", "蜗牛神", false);
		warrior("Bob");
		// Bob first takes Sou down to 14 so that Sou's later life steal has room to heal.
		run("attack Bob Sou 6");
		roll(1);
		run("attack Vip Bob 0");
		// A roll of 1 gives Vip no effect, so Bob has no effects yet.
		assertEquals(Arrays.asList(), fx("Bob"));
		for (String n : new String[] { "Vip", "Sou", "Sna" }) {
			roll(2);
			run("attack " + n + " Bob 0");
		}
		assertEquals(Arrays.asList("POISON 0", "SLOW 1"), fx("Bob"));
		// Sou's roll-2 strike moves 2 points: Bob goes 20 to 18, and Sou goes 14 to 16.
		assertEquals(18.0, hp("Bob"));
		assertEquals(16.0, hp("Sou"));
	}

	@Test
	void monkSwapsTheTargetsHeldItemAwayAndDeniesPlayersWithoutAKit() {
		kit("Mon", "丈二和尚", false);
		Player bob = warrior("Bob");
		run("hold Mon 1", "hold Bob 0");
		// Op has no kit, so the ability is refused.
		assertTrue(run("useon Mon Op").contains("[Mon] §d[§b职业战争§d] §7§7技能使用失败!"));
		run("useon Mon Bob");
		ItemStack held = bob.getInventory().getItem(0);
		// The sword must leave slot 0 yet stay somewhere in Bob's inventory.
		assertTrue(held == null || held.getType() != Material.DIAMOND_SWORD);
		assertTrue(bob.getInventory().contains(Material.DIAMOND_SWORD));
	}

	@Test
	void reaperWithersTheHitPlayerAndRegeneratesItself() {
		kit("Rea", "死神", false);
		warrior("Bob");
		run("hold Rea 1", "attack Rea Bob 1");
		assertEquals(Arrays.asList("WITHER 1"), fx("Bob"));
		assertEquals(Arrays.asList("REGENERATION 3"), fx("Rea"));
	}

	@Test
	void necromancerZombiesSpareTheirOwnerAndGoAway() {
		kit("Nec", "亡灵法师", false);
		Player bob = warrior("Bob");
		Player cat = warrior("Cat");
		run("hold Nec 1", "attack Nec Bob 1");
		List<Entity> zombies = all(EntityType.ZOMBIE);
		assertEquals(4, zombies.size());
		assertEquals("Nec 的僵尸!", zombies.get(0).getCustomName());
		// Zombie 0 is ordered onto its owner Nec and must turn to Bob, the player Nec hit. Zombie
		// 1 ordered onto Cat keeps Cat.
		run("target #" + zombies.get(0).getEntityId() + " Nec", "target #" + zombies.get(1).getEntityId() + " Cat");
		assertTrue(zombies.get(0).describe().endsWith("target " + bob), zombies.get(0).describe());
		assertTrue(zombies.get(1).describe().endsWith("target " + cat));
		// A zombie killed by Bob must drop out of plugin.entities.
		run("attack Bob #" + zombies.get(2).getEntityId() + " 30");
		assertFalse(plugin.entities.contains(zombies.get(2)));
		// The remaining zombies vanish within 10 seconds, and the ability is ready again after 20
		// more.
		run("wait 10");
		assertEquals(0, all(EntityType.ZOMBIE).size());
		assertTrue(run("wait 20").contains("[Nec] §d[§b职业战争§d] §7§7技能可以再次使用了!"));
	}

	@Test
	void sneakingTurtleTakesAtMostTwoAndDealsNone() {
		kit("Tur", "乌龟", false);
		warrior("Bob");
		// The first 5 damage is taken in full (20 to 15). While sneaking, 5 is cut to 2 (15 to
		// 13), and Tur's own 5-point hit deals nothing to Bob.
		run("damage Tur ENTITY_ATTACK 5", "sneak Tur", "damage Tur ENTITY_ATTACK 5", "attack Tur Bob 5");
		assertEquals(13.0, hp("Tur"));
		assertEquals(20.0, hp("Bob"));
	}

	@Test
	void hadesWolvesComeAndGo() {
		kit("Had", "哈迪斯", false);
		run("hold Had 1", "use Had");
		assertEquals(4, all(EntityType.WOLF).size());
		// Four wolves spawn with 30 health, owned by Had, angry and tamed. They are gone after 15
		// seconds.
		assertTrue(all(EntityType.WOLF).get(0).describe().contains("health 30.0/30.0 owner Had angry tamed"));
		run("wait 15");
		assertEquals(0, all(EntityType.WOLF).size());
	}

	@Test
	void fireDragonSetsPlayersInRangeOnFireWithFlamesAtTheirFeet() {
		kit("Fir", "火龙", false);
		warrior("Bob");
		warrior("Cat");
		run("move Bob 3 64 0", "move Cat 9 64 0", "hold Fir 1");
		String out = run("use Fir");
		// The flame effect appears at 3.0 61.0 2.5 near Bob. Bob burns for 100 ticks, and Cat at x
		// 9 is out of range.
		assertTrue(out.contains("* effect MOBSPAWNER_FLAMES at 3.0 61.0 2.5"), out);
		assertEquals(100, p("Bob").getFireTicks());
		assertEquals(0, p("Cat").getFireTicks());
	}

	@Test
	void spiderManWebsTheHitPlayerAndEveryWebComesBack() {
		kit("Spi", "蜘蛛侠", false);
		warrior("Bob");
		run("move Bob 5 64 0", "hold Spi 1", "shoot Spi Bob");
		// Bob's block at 5 64 0 and its four horizontal neighbours become webs. After 5 seconds
		// all five are restored and plugin.blocks is emptied.
		String webs = "WEB 4 64 0, WEB 5 64 -1, WEB 5 64 0, WEB 5 64 1, WEB 6 64 0";
		assertTrue(run("look Bob").contains("blocks around: " + webs));
		run("wait 5");
		assertFalse(run("look Bob").contains("blocks around"));
		assertTrue(plugin.blocks.isEmpty());
	}

	@Test
	void knightRidesItsHorseThatOthersCannotRide() {
		Player kni = kit("Kni", "骑士", false);
		warrior("Bob");
		run("hold Kni 1", "use Kni");
		Horse horse = (Horse) kni.getVehicle();
		assertEquals("Kni的战马", horse.getCustomName());
		// Bob's attempt to ride leaves Kni as the passenger. Killing the horse must remove it from
		// plugin.entities.
		run("ride Bob #" + horse.getEntityId());
		assertEquals(kni, horse.getPassenger());
		run("attack Bob #" + horse.getEntityId() + " 50");
		assertFalse(plugin.entities.contains(horse));
	}

	@Test
	void climberShotRidesAChickenForFiveSeconds() {
		Player cli = kit("Cli", "骑鸟者", false);
		warrior("Bob");
		run("hold Cli 1", "shoot Cli Bob");
		// The hit mounts Cli on a chicken without hurting Bob, and the mount ends after 5 seconds.
		assertEquals(EntityType.CHICKEN, cli.getVehicle().getType());
		assertEquals(20.0, hp("Bob"));
		run("wait 5");
		assertNull(cli.getVehicle());
	}

	@Test
	void hulkThrowsAndHurtsPlayersAround() {
		kit("Hul", "浩克", false);
		warrior("Bob");
		warrior("Cat");
		run("move Bob 2 64 0", "move Cat 9 64 0", "hold Hul 1", "use Hul");
		// Bob, 2 blocks away, loses 3 and is thrown with velocity 0 1 -3. Cat at x 9 is untouched.
		assertEquals(17.0, hp("Bob"));
		assertEquals(20.0, hp("Cat"));
		assertTrue(run("look Bob").contains("velocity: 0.00 1.00 -3.00"));
	}

	@Test
	void overlordTakesSixtyPercentBelowHalfHealthAndItsHitsTakeTwo() {
		kit("Ove", "项羽", false);
		warrior("Bob");
		// Ove's 1-point hit leaves Bob at 17.
		run("attack Ove Bob 1");
		assertEquals(17.0, hp("Bob"));
		// The 11-point hit takes Ove from 20 to 9, below half. The next 5-point hit is cut to 60
		// percent, which is 3, leaving 6.
		run("attack Bob Ove 11", "attack Bob Ove 5");
		assertEquals(6.0, hp("Ove"));
	}

	@Test
	void timelordFreezesPlayersAroundWithoutFallDamage() {
		kit("Tim", "时间掌控者", false);
		warrior("Bob");
		warrior("Cat");
		run("move Bob 3 64 0", "move Cat 9 64 0", "hold Tim 1", "use Tim", "damage Bob FALL 5");
		// Bob gets slowness 15 and jump -20, and the 5-point fall is cancelled. Cat at x 9 gets
		// nothing.
		assertEquals(Arrays.asList("SLOW 15", "JUMP -20"), fx("Bob"));
		assertEquals(20.0, hp("Bob"));
		assertEquals(Arrays.asList(), fx("Cat"));
	}

	@Test
	void wardenCanBeUsedAgainOnceItsPowerIsBack() {
		// Giving 战士 the Warden ability through the kits config lets a plain warrior test it.
		plugin.getKitsConfig().set("Kits.战士.Abilities", Arrays.asList("Warden"));
		warrior("War");
		run("use War");
		assertTrue(run("use War").contains("技能冷却中!"));
		// After 35 seconds the ready message appears and the next use is no longer refused.
		assertTrue(run("wait 35").contains("技能可以再次使用了！"));
		assertFalse(run("use War").contains("技能冷却中!"));
	}

	@Test
	void aSnowballOnAPlayerOutsideTheGameSwapsNothing() {
		kit("Swi", "交换者", false);
		// Op is not in the game, so the snowball hit leaves both players where they stood.
		run("move Op 5 64 5", "hold Swi 1", "shoot Swi Op");
		assertEquals(5.0, x("Op"));
		assertEquals(0.0, x("Swi"));
	}
}
