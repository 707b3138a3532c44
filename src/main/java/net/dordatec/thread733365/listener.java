/*
 * Runs the kit battle game by reacting to Bukkit events for players whose names are in
 * plugin.lobby, with most kit abilities also gated by plugin.hasSelected and plugin.hasAbility.
 * Ability cooldowns are name-keyed maps on the plugin: a handler puts the name with 0 and calls
 * plugin.startAbilityCooldown, and while the key is present the ability is refused, with the
 * stored value shown as %time%. Deaths, kills, ranks, unlocked kits and solo match results go into
 * plugin.getPlayersConfig(), and a player's pre-arena inventory is kept under Datas.<uuid> in the
 * PID config from quit until the next join. Menus are told apart by inventory title and paged by
 * PageManager, with plugin.currentPage holding a viewer's page. Several handlers load the shared
 * heal field with a player just before reading that player's health.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.dordatec.thread733365.face.M;
import net.dordatec.thread733365.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Vehicle;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.util.Vector;

@SuppressWarnings("deprecation")
public class listener implements Listener {

	/**
	 * Prefix put in front of every message sent here. The colour-coded initial value is replaced
	 * in the constructor by pl.msgs.prefix, so players only ever see the configured prefix.
	 */
	public String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW + "KitBattle" + ChatColor.BLUE + "] " + ChatColor.YELLOW;

	private main plugin;
	/**
	 * Scratch reference that SoupAbility, onPlayerHitRandoms and the Overlord handlers reassign to
	 * the player they are handling just before they read health. It carries nothing from one event
	 * to the next.
	 */
	private Damageable heal;

	static boolean a = false;

	public listener(main pl) {
		this.plugin = pl;
		this.kb = pl.msgs.prefix;
	}

	/**
	 * One shared generator for kill exp rolls, the random death line, the 1-in-10 proc chances,
	 * the Monk slot pick and the kit unlocker draw.
	 */
	Random random = new Random();

	/**
	 * Removes the sidebar entries that match the current stat values. Each entry is its
	 * ScoreBoard.info template with the placeholder filled in, so the old text can only be matched
	 * while the stats still hold their old values. Example: with a template of "Deaths: %death%"
	 * and getDeath returning 4, the entry "Deaths: 4" is removed. Callers must run this before
	 * changing deaths, kills, tokens or exp, or the stale entry would stay on the board next to
	 * the new one.
	 */
	public void ResetScoreBoard(Player p) {
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.death").replaceAll("%death%",
				plugin.getDeath(p) + ""));
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.kills").replaceAll("%kills%",
				plugin.getKills(p) + ""));
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.money").replaceAll("%money%",
				plugin.getTokens(p) + ""));
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.exp").replaceAll("%exp%",
				plugin.getExp(p) + ""));
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.rankname").replaceAll("%rank%",
				plugin.getRank(p) + ""));
		p.getScoreboard().resetScores(plugin.sb.getString("ScoreBoard.info.levelupexp").replaceAll("%lexp%",
				plugin.getNextExp(p) + ""));
	}

	/**
	 * Main death flow for a lobby player. It finds a killer, resets the victim and respawns them
	 * at their stored location, updates the death count and token loss, and fires Suicidal TNT.
	 * With a player killer it then handles the kill reward, the streak bonus, the rank-up, the
	 * unlocker gift and the Berzerk and Vampire buffs. Solo match deaths also reach this handler,
	 * since onPlayerSoloDeath listens to the same event.
	 */
	@EventHandler
	public void onPlayerNewDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if (!plugin.lobby.contains(p.getName())) {
			return;
		} else {
			// When the game reports no player killer, for example after a fall or fire, the name
			// stored in plugin.lastDamageCause for the victim stands in for the killer. If that
			// player is offline, Bukkit.getPlayer gives null and the death pays no kill rewards.
			Player killer = p.getKiller();
			if (killer == null) {
				if (plugin.lastDamageCause.containsKey(p.getName())) {
					Player t = Bukkit.getPlayer(plugin.lastDamageCause.get(p.getName()));
					if (t != null) {
						killer = t;
					}
				}
			}
			// This runs before the Death count rises at the next step and before the token loss,
			// so the entries cleared are the old ones. updateScoreboard afterwards draws the new
			// values.
			ResetScoreBoard(p);
			// The Players.<key> section for stats is addressed through plugin.target, not the raw
			// name. The killer's Kills and Rank use the same kind of key further down.
			String playername = plugin.target(p);
			// Setting the death message to null hides the default death broadcast, and the lines
			// that follow restore health, food and fall distance and empty all inventory slots,
			// including the off-hand. Together with the drop clearing further down, the victim
			// keeps and drops nothing.
			e.setDeathMessage(null);
			p.setHealth(p.getMaxHealth());
			p.setFoodLevel(20);
			p.setFallDistance(0);
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			p.getInventory().setItemInOffHand(null);
			plugin.removeAblity(p);
			plugin.removeAblity(p);
			// A missing key reads as 0, so a first death stores 1. This only changes the in-memory
			// config, and in this handler savePlayersConfig is called from the branch that has a
			// killer.
			plugin.getPlayersConfig().set("Players." + playername + ".Death",
					plugin.getPlayersConfig().getInt(
							"Players." + playername + ".Death") + 1);
			// Deaths cost tokens only when OnPlayerDeath is above 0. Example: with OnPlayerDeath
			// set to 5, 5 tokens are removed and %losttokens% becomes 5. The loss message is only
			// sent when a killer was found.
			if (plugin.config.OnPlayerDeath > 0) {
				plugin.removeTokens(p, plugin.config.OnPlayerDeath);
				if (killer != null) {
					if (killer instanceof Player) {
						p.sendMessage(kb + plugin.msgs.DeathByPlayerLoseMoneyMessage
										.replaceAll("%losttokens%", plugin.config.OnPlayerDeath + "")
										.replaceAll("%killername%", killer.getName())
										.replaceAll("%playername%", p.getName()));
					} else {
						p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
						plugin.updateScoreboard(p);
						killer.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
						plugin.updateScoreboard(killer);
						p.sendMessage(kb + plugin.msgs.DeathByUnknownLoseMoneyMessage
										.replaceAll("%losttokens%", plugin.config.OnPlayerDeath + "")
										.replaceAll("%killername%", killer.getName())
										.replaceAll("%playername%", p.getName()));
					}
				}
			}
			// Redraws the victim's sidebar after ResetScoreBoard cleared the old lines, now with
			// the raised death count and lowered tokens.
			plugin.updateScoreboard(p);
			for (PotionEffect effect : p.getActivePotionEffects()) {
				p.removePotionEffect(effect.getType());
			}
			// A Suicidal victim leaves five primed TNT around the death spot, and a found killer
			// is warned first. The charges spawn in the killer's world when there is a killer and
			// in the victim's otherwise.
			if (plugin.hasAbility(p, "Suicidal")) {
				if (killer != null) {
					killer.sendMessage(kb + plugin.msgs.SuicidalDeathWarn);
				}
				// Pass i picks the offset in x and z: i=0 the spot itself, 1 gives (0,+2), 2 gives
				// (+2,0), 3 gives (+2,-2) and 4 gives (-2,+2). Each pass reads p.getLocation()
				// again before adding its offset.
				for (int i = 0; i < 5; i++) {
					Location loc = p.getLocation();
					if (i == 1) {
						loc.add(0, 0, 2);
					} else if (i == 2) {
						loc.add(2, 0, 0);
					} else if (i == 3) {
						loc.add(2, 0, -2);
					} else if (i == 4) {
						loc.add(-2, 0, 2);
					}
					TNTPrimed tnt = null;
					if (killer != null) {
						tnt = killer.getWorld().spawn(loc, TNTPrimed.class);
					} else {
						tnt = p.getWorld().spawn(loc, TNTPrimed.class);
					}
					// The fuse is 20 plus 0 to 29 ticks, so each charge goes off 1 to 2.45 seconds
					// after spawning. This spreads the five blasts out in time.
					int fuseticks = new Random().nextInt(30);
					tnt.setFuseTicks(fuseticks + 20);
					// The new Vector has x and z of 0, so the velocity (0, 0.6, 0) pops each
					// charge straight up. The "tnts" tag makes TNT and onBombExpload replace its
					// blast with the SuicidesAbility power and radius.
					Vector vector = new Vector();
					vector.setY(0.6);
					tnt.setIsIncendiary(false);
					tnt.setMetadata("tnts", new FixedMetadataValue(plugin, true));
					tnt.setVelocity(vector);
				}
				p.sendMessage(kb + plugin.msgs.SuicidalUseAbility);
			}
			// The victim's streak restarts at 0 and their kit entry is dropped before the teleport
			// to the location stored for them in plugin.map.
			plugin.killstreak.put(p.getName(), 0);
			plugin.kit.remove(p.getName());
			p.teleport(plugin.map.get(p.getName()));

			// A timer with no delay that cancels itself at the end of its first run. The default
			// lobby items are therefore given once, from the scheduler after this death event has
			// finished, and f never gets past 1.
			new BukkitRunnable() {
				int f = 0;

				@Override
				public void run() {
					f++;
					if (f == 1) {
						giveDef(p);
						p.setFireTicks(0);
						p.updateInventory();
					}
					cancel();
				}
			}.runTaskTimer(plugin, 0, 15);
			// Clears the drop list so that nothing from the death falls on the ground.
			e.getDrops().clear();
			if (killer != null) {
				if (!(killer instanceof Player)) {
					for (String lobbyplayers : plugin.lobby) {
						Bukkit.getPlayer(lobbyplayers).sendMessage(kb + plugin.msgs.DeathByUnknownPublicMessage
								.replaceAll("%playername%", p.getName()).replaceAll("%killername%", "离奇死亡"));
					}
				} else {
					ResetScoreBoard(killer);
					// The killer and the victim are the same player here, so suicide messages are
					// sent instead of any rewards.
					if (killer.getName() == p.getName()) {
						killer.sendMessage(kb + plugin.msgs.SuicideSelfMessage);
						for (String lobbyplayers : plugin.lobby) {
							Bukkit.getPlayer(lobbyplayers).sendMessage(kb + plugin.msgs.SuicidePublicMessage.replaceAll("%playername%", p.getName()));
						}
					} else {
						String killername = plugin.target(killer);
						// The random index is drawn inside the loop, so each lobby player may see
						// a different line. With an empty deathMessages list no kill line is sent
						// at all.
						if (plugin.msgs.deathMessages.size() > 0) {
							for (String playerNames : plugin.lobby) {
								Bukkit.getPlayer(playerNames)
										.sendMessage(kb + plugin.msgs.deathMessages
														.get(random.nextInt(plugin.msgs.deathMessages.size()))
														.replaceAll("%killername%", killer.getName())
														.replaceAll("%playername%", p.getName()));
							}
						}
						plugin.getPlayersConfig()
								.set("Players." + killername + ".Kills",
										plugin.getPlayersConfig().getInt("Players." + killername + ".Kills") + 1);
						// exp is 1 to MaxExpEarn, and Random.nextInt needs a MaxExpEarn above 0.
						// Holders of kitbattle.vip get both the tokens and the exp doubled: with
						// OnPlayerKill at 10 and a roll of 3, they get 20 tokens and 6 exp. Exp is
						// only added and mentioned when LevelingUpEnabled is set.
						int tokens = plugin.config.OnPlayerKill;
						int exp = random.nextInt(plugin.config.MaxExpEarn) + 1;
						if (killer.hasPermission("kitbattle.vip")) {
							exp *= 2;
							tokens *= 2;
							plugin.addTokens(killer, tokens);
							if (plugin.config.LevelingUpEnabled) {
								plugin.addExp(killer, exp);
								killer.sendMessage(kb + plugin.msgs.KillForKillerVipWithExp
												.replaceAll("%playername%", p.getName())
												.replaceAll("%earnedtokens%",
														tokens + "")
												.replaceAll("%earnedexp%", exp + ""));
							} else {
								killer.sendMessage(kb + plugin.msgs.KillForKillerVipNoExp
												.replaceAll("%playername%", p.getName())
												.replaceAll("%earnedtokens%", tokens + ""));
							}
						} else {
							plugin.addTokens(killer, tokens);
							if (plugin.config.LevelingUpEnabled) {
								plugin.addExp(killer, exp);
								killer.sendMessage(
										kb + plugin.msgs.KillForKillerNormalWithExp
												.replaceAll("%playername%", p.getName())
												.replaceAll("%earnedtokens%", tokens + "")
												.replaceAll("%earnedexp%", exp + ""));
							} else {
								killer.sendMessage(
										kb + plugin.msgs.KillForKillerNormalNoExp
												.replaceAll("%playername%", p.getName())
												.replaceAll("%earnedtokens%", tokens + ""));
							}
						}
						// A killstreak of 3, 5, 10, 15, 20 or 30 pays the killer the configured
						// token and exp bonus once and is announced to every lobby player.
						if (plugin.config.KillstreaksEnabled) {
							// The killer needs an existing streak entry for the unboxing to work.
							// An entry is set to 0 at each death, and here it is raised by one per
							// kill.
							int killstreak = plugin.killstreak.get(killer.getName()) + 1;
							plugin.killstreak.put(killer.getName(), killstreak);
							if (killstreak == 3 || killstreak == 5 || killstreak == 10 || killstreak == 20
									|| killstreak == 30 || killstreak == 15) {
								int Tokens = plugin.config.连杀硬币加成;
								plugin.addTokens(killer, Tokens);
								int EXP = plugin.config.连杀经验加成;
								plugin.addExp(killer, EXP);
								for (String s : plugin.lobby) {
									Bukkit.getPlayer(s)
											.sendMessage(kb + plugin.msgs.Killstreak
													.replaceAll("%playername%", killer.getName())
													.replaceAll("%killstreak%", killstreak + "")
													.replaceAll("%earnedtokens%", Tokens + "")
													.replaceAll("%earnedexp%", EXP + ""));
								}
							}
						}
						// Rank-up test. The killer moves to the next rank once that rank's Exp
						// minus their current exp is below 1. Example: the next rank needs 100 and
						// the killer now has 100, so 100 minus 100 is 0 and Rank is set. Only one
						// rank is checked per kill, and an empty next rank means there is nothing
						// left to reach.
						if (plugin.config.LevelingUpEnabled) {
							String NextRank = plugin.getNextRank(killer);
							if (!NextRank.equalsIgnoreCase("")) {
								if (plugin.getRanksConfig()
										.getInt("Ranks." + NextRank + ".Exp")
										- plugin.getExp(killer) < 1) {
									plugin.getPlayersConfig().set(
											"Players." + killername + ".Rank",
											NextRank);
									// With BroadcastLevelupForServer off, only lobby players are
									// told; with it on, the line goes to the whole server.
									if (!plugin.config.BroadcastLevelupForServer) {
										for (String s : plugin.lobby) {
											Bukkit.getPlayer(s).sendMessage(kb + plugin.msgs.LevelUpForPublic
															.replaceAll("%playername%", killer.getName())
															.replaceAll("%rank%", plugin.getRank(killer)));
										}
									} else {
										Bukkit.broadcastMessage(
												kb + plugin.msgs.LevelUpForPublic
																.replaceAll("%playername%", killer.getName())
																.replaceAll("%rank%", plugin.getRank(killer)));
									}
									// With both KitUnlockerEnabled and GiveKitUnlockerAtRankingUp
									// set, the Kit-Unlocker count goes up by one. A killer still
									// in the lobby without a kit gets slot 8 set to an ender chest
									// stack whose size equals the new count, the same item that
									// giveDef builds and onPlayerUseKitUnlocker reacts to.
									if (plugin.config.KitUnlockerEnabled && plugin.config.GiveKitUnlockerAtRankingUp) {
										plugin.getPlayersConfig()
												.set("Players." + killername + ".Kit-Unlocker",
														plugin.getPlayersConfig().getInt("Players." + killername + ".Kit-Unlocker") + 1);
										if (plugin.lobby.contains(killer.getName()) && !plugin.hasSelected(killer)) {
											killer.getInventory()
													.setItem(8,
															plugin.setName(
																	new ItemStack(Material.ENDER_CHEST,
																			plugin.getPlayersConfig()
																					.getInt("Players." + killername + ".Kit-Unlocker")),
																	ChatColor.RED + "抽奖箱"));
										}
										killer.sendMessage(kb + plugin.msgs.ReceiveKitUnlocker);
									}
									// Each rank-up also pays the Tokens-Gift configured for the
									// new rank, and that amount fills %earnedtokens% in the
									// player's message.
									plugin.addTokens(killer,
											plugin.getRanksConfig().getInt("Ranks." + NextRank + ".Tokens-Gift"));
									killer.sendMessage(kb + plugin.msgs.LevelUpForPlayer.replaceAll("%rank%", NextRank)
													.replaceAll("%earnedtokens%",
															plugin.getRanksConfig().getInt(
																			"Ranks." + NextRank + ".Tokens-Gift") + ""));
								}
							}
						}
						if (plugin.hasAbility(killer, "Berzerk")) {
							killer.removePotionEffect(PotionEffectType.SPEED);
							killer.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
							killer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 0));
							killer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200, 0));
							killer.sendMessage(kb + plugin.msgs.BerzerkUseAbility);
						}
						// A Vampire killer gets Absorption with a configured length and amplifier,
						// again after removing any current Absorption.
						if (plugin.hasAbility(killer, "Vampire")) {
							killer.removePotionEffect(PotionEffectType.ABSORPTION);
							killer.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, plugin.config.VampireBuffTime,
									plugin.config.VampireBuffAmplifier));
							killer.sendMessage(kb + plugin.msgs.VampireUseAbility);
						}
						plugin.updateScoreboard(killer);
					}
				}
				// Writes the raised Death, Kills, Rank and Kit-Unlocker values to disk. This line
				// sits inside the branch that has a killer.
				plugin.savePlayersConfig();
			}
		}
	}

	/**
	 * Lobby players can never break blocks, whether or not they hold a kit.
	 */
	@EventHandler
	public void onPlayerBreakInLobby(BlockBreakEvent e) {
		if (plugin.lobby.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
	}

	/**
	 * Block placing is refused for lobby players in the same way as breaking.
	 */
	@EventHandler
	public void onPlayerPlaceInLobby1(BlockPlaceEvent e) {
		if (plugin.lobby.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
	}

	/**
	 * With ConsumeHunger off, food level changes for lobby players are cancelled, so their hunger
	 * stays where it is.
	 */
	@EventHandler
	public void onPlayerFoodChange(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();
		if (plugin.lobby.contains(p.getName()) && !plugin.config.ConsumeHunger) {
			e.setCancelled(true);
		}
	}

	/**
	 * With DisplayRanksInChat set, a lobby player's chat line becomes "<" plus RanksPrefix with
	 * %rank% filled by getRank, then a reset colour, the display name and the message. Any
	 * exception while building the format is swallowed, and the chat then keeps its previous
	 * format.
	 */
	@EventHandler
	public void onPlayerChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (plugin.config.DisplayRanksInChat) {
				try {
					e.setFormat("<" + plugin.config.RanksPrefix.replace("%rank%", plugin.getRank(p)) + "§f" + p.getDisplayName() + "> " + e.getMessage());
				} catch (Exception e1) {

				}
			}
		}
	}

	/**
	 * On quit from the arena, the player's in-memory game state is dropped (their pre-join
	 * location is kept) and their name goes into plugin.left, so their next join runs kb leave,
	 * which teleports them back. Their saved pre-arena inventory, armour and off-hand item are
	 * written under Datas.<uuid> in the PID config for onPlayerJoinIn to read.
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(event.getPlayer().getUniqueId());
		if (plugin.lobby.contains(player.getName())) {
			plugin.killstreak.remove(player.getName());
			plugin.lobby.remove(player.getName());
			plugin.accept.remove(player.getName());
			plugin.kit.remove(player.getName());
			plugin.left.add(player.getName());
			FileConfiguration c = plugin.getPIDConfig();
			String path = "Datas." + player.getUniqueId();
			if (plugin.items.containsKey(player.getName())) {
				// Arrays.asList turns the stored arrays into lists for FileConfiguration to write.
				// getJoinBeforeInventoryItems and getJoinBeforeArmorItems read them back as lists
				// under the same paths.
				List<ItemStack> items = Arrays.asList(plugin.items.get(player.getName()));
				c.set(path + ".Inventory", items);
			}
			if (plugin.armour.containsKey(player.getName())) {
				List<ItemStack> armor = Arrays.asList(plugin.armour.get(player.getName()));
				c.set(path + ".Armor", armor);
			}
			if (plugin.SItem.containsKey(player.getName())) {
				ItemStack SItem = plugin.SItem.get(player.getName());
				c.set(path + ".SItem", SItem);
			}
			// Saving and then reloading keeps the PID config held in memory in step with the file
			// that onPlayerJoinIn reads at the next join.
			plugin.savePIDConfig();
			plugin.reloadPIDConfig();
		}
	}

	/**
	 * Any interaction, left or right click, by a lobby player below max health who holds the soup
	 * item (with SoupEnabled) heals 7 points and turns the held item into a bowl. The heal is
	 * capped at the maximum: 15 of 20 health becomes 20, not 22. At full health the handler
	 * returns early and the soup is kept.
	 */
	@EventHandler
	public void SoupAbility(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		heal = p;
		if (plugin.lobby.contains(p.getName())) {
			if (heal.getHealth() == heal.getMaxHealth()) {
				return;
			}
			if (p.getInventory().getItemInMainHand().getType() == plugin.nms.getMushRooMSoup() && plugin.config.SoupEnabled) {
				p.setHealth((heal.getHealth() + 7) > heal.getMaxHealth() ? heal.getMaxHealth() : (heal.getHealth() + 7));
				p.getInventory().getItemInMainHand().setType(Material.BOWL);
			}
		}
	}

	/**
	 * Ops are never filtered. For everyone else in the lobby, the first word of the command is
	 * taken with every "/" removed and in lower case, so "/KB join" is checked as "kb". Entries in
	 * allowedCommands therefore have to be lower case and have no slash to match.
	 */
	@EventHandler
	public void blockCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (p.isOp())
			return;
		if (plugin.lobby.contains(p.getName()) && !plugin.config.allowedCommands
				.contains(e.getMessage().split(" ")[0].replace("/", "").toLowerCase())) {
			e.setCancelled(true);
			p.sendMessage(kb + plugin.msgs.CantUseCommandsIngame);
		}
	}

	/**
	 * Kangaroo jump. While the player holds the firework item, every interaction is cancelled so
	 * the rocket is not used up. The jump itself only happens while the block under the feet is
	 * not air.
	 */
	@EventHandler
	public void onUseKangaroo(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getFireWork())) {
			if (plugin.lobby.contains(p.getName()) && plugin.hasSelected(p)) {
				if (plugin.hasAbility(p, "Kangaroo")) {
					event.setCancelled(true);
					Block b = p.getLocation().getBlock();
					// The look direction is scaled by 0.7, or by 1.5 while sneaking, and then the
					// vertical part is replaced with 1. Example: looking level along -z gives (0,
					// 1, -0.7) normally and (0, 1, -1.5) when sneaking. A fall distance of -5
					// gives five extra blocks of fall before fall damage starts counting.
					if (b.getRelative(BlockFace.DOWN).getType() != Material.AIR) {
						if (!p.isSneaking()) {
							p.setFallDistance(-5);
							Vector vector = p.getEyeLocation().getDirection();
							vector.multiply(0.7F);
							vector.setY(1);
							p.setVelocity(vector);
						} else {
							p.setFallDistance(-5);
							Vector vector = p.getEyeLocation().getDirection();
							vector.multiply(1.5F);
							vector.setY(1);
							p.setVelocity(vector);
						}
					}
				}
			}
		}
	}

	/**
	 * With CanPickUpItems off, lobby players cannot pick up any item.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void onPlayerPickUpItems(PlayerPickupItemEvent e) {
		if (plugin.lobby.contains(e.getPlayer().getName())) {
			if (!plugin.config.CanPickUpItems)
				e.setCancelled(true);
		}
	}

	/**
	 * In the lobby only bowls may be dropped, and anything else is cancelled. A dropped bowl plays
	 * the pickup sound and is removed by a timer that cancels itself in its first run. Both
	 * branches schedule this same removal, whatever InstantRemoveBowlOnDrop says.
	 */
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (e.getItemDrop().getItemStack().getType() != Material.BOWL) {
				e.setCancelled(true);
			} else {
				if (plugin.config.InstantRemoveBowlOnDrop) {
					p.playSound(p.getLocation(), plugin.nms.ITEM_PICKUP, 1F, 1F);
					new BukkitRunnable() {
						@Override
						public void run() {
							e.getItemDrop().remove();
							cancel();
						}
					}.runTaskTimer(plugin, 0, 15);
				} else {
					p.playSound(p.getLocation(), plugin.nms.ITEM_PICKUP, 1F, 1F);
					new BukkitRunnable() {
						@Override
						public void run() {
							e.getItemDrop().remove();
							cancel();
						}
					}.runTaskTimer(plugin, 0, 15);
				}
			}
		}
	}

	/**
	 * Stomper landing damage for a lobby player with a kit. The fall amount is passed on to the
	 * players within 5 blocks, and then the stomper's own damage is capped.
	 */
	@EventHandler
	public void onStomp(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player))
			return;
		if (!(event.getCause() == EntityDamageEvent.DamageCause.FALL))
			return;
		Player p = (Player) event.getEntity();
		if (!plugin.lobby.contains(p.getName()))
			return;
		if (plugin.hasSelected(p)) {
			if (plugin.hasAbility(p, "Stomper")) {
				// Fall damage strictly between 6 and 10 is raised to 10, and any other amount is
				// kept. Example: a fall of 7 becomes 10 and a fall of 4 stays 4.
				if (event.getDamage() < 10 && event.getDamage() > 6) {
					event.setDamage(10);
				} else {
					event.setDamage(event.getDamage());
				}
				double damage = event.getDamage();
				// Each nearby player takes the damage with the stomper as the source, is thrown up
				// along their own look direction with a vertical speed of 1, and hears an anvil. A
				// sneaking player lowers the shared damage value to 8, so every player handled
				// after them also takes at most 8.
				for (Entity e : p.getNearbyEntities(5, 5, 5)) {
					if (e instanceof Player) {
						if (((Player) e).isSneaking()) {
							if (damage > 8)
								damage = 8;
						}
						((Damageable) e).damage(damage, p);
						Vector vector = ((Player) e).getEyeLocation().getDirection();
						vector.setY(1);
						((Player) e).setVelocity(vector);
						((Player) e).playSound(((Player) e).getLocation(), Sound.BLOCK_ANVIL_LAND, 5F, 5F);
						((Player) e).sendMessage(
								kb + plugin.msgs.StomperWarn);
					}
				}
				// Only the stomper's own damage is capped at 6 here. Example: a raised 10 hits
				// nearby players for 10 but the stomper for 6, while a fall of 4 hurts both sides
				// for 4.
				if (damage > 6)
					event.setDamage(6);
			}
		}
	}

	/**
	 * A right-click with a stick throws the Stomper up, using the look direction with the vertical
	 * part set to 1.5. The fall that follows is what onStomp turns into area damage. While the
	 * cooldown key is present, the remaining time is shown instead.
	 */
	@EventHandler
	public void onUseStomperStick(PlayerInteractEvent e) {

		Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(Material.STICK)) {

			if (plugin.lobby.contains(p.getName())) {
				if (plugin.hasSelected(p)) {
					if (plugin.hasAbility(p, "Stomper")) {
						if (e.getAction().equals(Action.RIGHT_CLICK_AIR)
								|| e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
							if (!plugin.stompercooldown.containsKey(p.getName())) {
								Vector vector = p.getEyeLocation().getDirection();
								vector.setY(1.5);
								p.setVelocity(vector);
								plugin.stompercooldown.put(p.getName(), 0);
								plugin.startAbilityCooldown(p, plugin.config.StomperAbilityCooldown,
										plugin.stompercooldown, plugin.msgs.StomperPowerBack);
							} else {
								p.sendMessage(kb + plugin.msgs.StomperCooldown.replace("%time%",
												plugin.stompercooldown.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Climber turns a bow shot into a ride. The arrow launch is cancelled, a chicken spawns at the
	 * player with three times the arrow's velocity, and the chicken rides the arrow while the
	 * player rides the chicken. Only hasSelected is checked here, not lobby membership.
	 */
	@EventHandler
	public void AbilityShootArrowEvent(ProjectileLaunchEvent e) {
		if (e.getEntity().getType() != EntityType.ARROW) {
			return;
		}
		Arrow arrow = (Arrow) e.getEntity();
		if (!(arrow.getShooter() instanceof Player))
			return;
		Player p = (Player) arrow.getShooter();
		if (!plugin.hasSelected(p))
			return;
		if (plugin.hasAbility(p, "Climber")) {
			e.setCancelled(true);
			if (!plugin.climbercooldown.containsKey(p.getName())) {
				try {
					plugin.climbercooldown.put(p.getName(), 0);
					// The chicken is removed ClimberTimeUntilChickenDisappear seconds later; the
					// value is multiplied by 20 to get ticks. Any exception in this block is
					// swallowed, including a failed cast of the spawned entity.
					final Chicken chicken = (Chicken) p.getWorld().spawnEntity(p.getLocation(), EntityType.CHICKEN);
					chicken.setVelocity(arrow.getVelocity().multiply(3));
					arrow.setPassenger(chicken);
					chicken.setPassenger(p);
					plugin.startAbilityCooldown(p, plugin.config.ClimberCooldown, plugin.climbercooldown,
							plugin.msgs.climberAbilityPowerBack);
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
						@Override
						public void run() {
							chicken.remove();
						}
					}, plugin.config.ClimberTimeUntilChickenDisappear * 20);
				} catch (Exception e1) {

				}
			} else {
				p.sendMessage(kb + plugin.msgs.climberAbilityCooldown
						.replace("%time%", plugin.climbercooldown.get(p.getName()) + ""));
			}
		}
	}

	/**
	 * A kicked lobby player runs the leave command themself before they disconnect.
	 * onPlayerQuitByKick, at LOWEST priority, handles the same kick before this handler.
	 */
	@EventHandler
	public void onPlayerKickServer(PlayerKickEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			p.performCommand("kitbattle leave");
		}
	}

	/**
	 * For a Fisherman in a kit, hooking an entity teleports it to the fisher's position.
	 */
	@EventHandler
	public void onPlayerFish(PlayerFishEvent event) {
		Player p = event.getPlayer();
		if (plugin.lobby.contains(p.getName()) && plugin.hasSelected(p)) {
			if (plugin.hasAbility(p, "Fisherman")) {
				if (event.getState() == PlayerFishEvent.State.CAUGHT_ENTITY) {
					event.getCaught().teleport(p.getLocation());
				}
			}
		}
	}

	/**
	 * Hulk needs the getSkull(1) item with durability 4 in the main hand, and then reacts to any
	 * interaction.
	 */
	@EventHandler
	public void onPlayerBoom(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (plugin.lobby.contains(p.getName()) && plugin.hasSelected(p)) {
			if (plugin.hasAbility(p, "Hulk")) {
				if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getSkull(1))) {
					if (p.getInventory().getItemInMainHand().getDurability() == 4) {
						if (!plugin.Hulk.containsKey(p.getName())) {
							double radius = plugin.config.Hulkradius;
							// The explosion has power 0, so it only gives sound and particles.
							// Each lobby player with a kit within Hulkradius is pushed three times
							// opposite to where they are looking, with a vertical speed of 1, and
							// takes Hulkpower damage with no source.
							p.getWorld().createExplosion(p.getLocation(), 0, false);
							List<Entity> entities = p.getNearbyEntities(radius, radius, radius);
							for (Entity e : entities) {
								if (e.getType() == EntityType.PLAYER) {
									Player target = (Player) e;
									if (plugin.lobby.contains(target.getName()) && plugin.hasSelected(target)) {
										Vector v = target.getEyeLocation().getDirection();
										v.multiply(-3);
										v.setY(1);
										target.setVelocity(v);
										target.damage(plugin.config.Hulkpower);
									}
								}
							}
						} else {
							p.sendMessage(plugin.kb + plugin.msgs.HulkAbilityCooldown
									.replace("%time%", plugin.Hulk.get(p.getName()) + ""));
							return;
						}
						// The cooldown starts after the loop, so it is spent even when nobody was
						// in range.
						plugin.Hulk.put(p.getName(), 0);
						plugin.startAbilityCooldown(p, plugin.config.HulkCooldown, plugin.Hulk,
								plugin.msgs.HulkAbilityPowerBack);
					}
				}
			}
		}
	}

	/**
	 * Primed TNT that carries "toRemove" metadata never explodes, because its prime is cancelled
	 * here.
	 */
	@EventHandler
	public void onTNTBoom(ExplosionPrimeEvent e) {
		if (e.getEntity() instanceof TNTPrimed) {
			TNTPrimed tnt = (TNTPrimed) e.getEntity();
			if (tnt.hasMetadata("toRemove"))
				e.setCancelled(true);
		}
	}

	/**
	 * Zen teleports the user onto another player and marks both spots with an ender signal effect.
	 */
	@EventHandler
	public void zenAbility(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (plugin.hasSelected(p)) {
				if (plugin.hasAbility(p, "Zen")) {
					if (p.getInventory().getItemInMainHand() != null
							&& p.getInventory().getItemInMainHand().getType().equals(Material.SLIME_BALL)) {
						if (e.getAction().equals(Action.RIGHT_CLICK_AIR)
								|| e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
							if (!plugin.zen.containsKey(p.getName())) {
								// The search range is config.ZenMaxRange (ZenAbility-ApplicationRange).
								double Range = plugin.config.ZenMaxRange;
								// j records whether a target was found. The loop takes the first
								// lobby player with a kit who is not inside a region for
								// isLocationInRegion. The target gets Weakness II and the user
								// Speed II, both for 100 ticks (5 s). The cooldown starts only on
								// success, so a failed try costs nothing but the failure message.
								int j = 0;
								for (Entity entity : p.getNearbyEntities(Range, Range, Range)) {
									if (entity.getType() != EntityType.PLAYER)
										continue;
									Player target = (Player) entity;
									if (!plugin.lobby.contains(target.getName()))
										continue;
									if (!plugin.hasSelected(target))
										continue;
									if (plugin.isLocationInRegion(target.getLocation()))
										continue;
									j = 1;
									p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
									p.teleport(target.getLocation());
									p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
									target.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 1));
									p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
									plugin.zen.put(p.getName(), 0);
									plugin.startAbilityCooldown(p, (int) plugin.config.ZenCooldown, plugin.zen,
											plugin.msgs.ZenPowerBack);
									break;
								}
								if (j == 0)
									p.sendMessage(kb + plugin.msgs.ZenFailureToUse);
							} else {
								p.sendMessage(kb + plugin.msgs.ZenCooldown.replaceAll("%time%",
												plugin.zen.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Lobby menu items for players without a kit. A left click with the blaze rod opens the player
	 * list, and right clicks with the chest, anvil, diamond, book or paper open the other menus.
	 */
	@EventHandler
	public void onPlayerOpenShopOrUpgradesOrSoloItemsOrRankingItem(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
				if (!plugin.hasSelected(p)) {
					if (p.getInventory().getItemInMainHand().getType() == Material.BLAZE_ROD) {
						p.closeInventory();
						// Lists one head per online lobby player without a kit, the clicker
						// included, named in gold and showing their rank. A click on a head is
						// handled by the blaze_rod_Title branch of onKitBuy.
						Inventory inv = Bukkit.createInventory(null, 54, Util.blaze_rod_Title);
						for (Player player : Bukkit.getOnlinePlayers()) {
							if (plugin.lobby.contains(player.getName()) && !plugin.hasSelected(player)) {
								ItemStack playerName = new ItemStack(plugin.nms.getSkull(2), 1, (short) 3);
								ItemMeta Name = playerName.getItemMeta();
								Name.setDisplayName("§6" + player.getName());
								List<String> lore = new ArrayList<>();
								lore.add("§3当前等级： §a" + plugin.getRank(player));
								Name.setLore(lore);
								playerName.setItemMeta(Name);
								inv.addItem(playerName);
							}
						}
						p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
						p.openInventory(inv);
					}
				}
			}
			// With a right click, the chest, anvil and diamond run the kits, shop and upgrades
			// commands, and each returns straight after its command.
			if (plugin.lobby.contains(p.getName()) && (e.getAction() == Action.RIGHT_CLICK_AIR
					|| e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
				if (!plugin.hasSelected(p)) {
					if (p.getInventory().getItemInMainHand().getType() == Material.CHEST) {
						p.performCommand("kitbattle kits");
						p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
						return;
					}
					if (p.getInventory().getItemInMainHand().getType() == Material.ANVIL) {
						p.performCommand("kitbattle shop");
						p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
						return;
					}
					if (p.getInventory().getItemInMainHand().getType() == Material.DIAMOND) {
						p.performCommand("kitbattle upgrades");
						p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
						return;
					}
					// The book lists the pending solo requests found under Players.<name>.accepts.
					// A head's name is "§c" followed by the sender's name, which onKitBuy strips
					// off to build the /solomode command.
					if (p.getInventory().getItemInMainHand().getType().equals(Material.BOOK)) {
						Inventory inv = Bukkit.createInventory(null, 54, Util.book_Title);
						ItemStack is = new ItemStack(plugin.nms.getSkull(2), 1, (short) 3);
						ItemMeta im = is.getItemMeta();
						List<String> accept = plugin.pk
								.getStringList("Players." + p.getName() + ".accepts");
						List<String> lores = new ArrayList<>();
						// Senders who are offline or already hold a kit are removed, and i steps
						// back so that the element moving into this index is still checked. One
						// ItemStack and ItemMeta are reused for every head, and the lore is
						// rebuilt for each sender.
						for (int i = 0; i < accept.size(); i++) {
							if (Bukkit.getPlayer(accept.get(i)) != null) {
								if (!plugin.hasSelected(Bukkit.getPlayer(accept.get(i)))) {
									im.setDisplayName("§c" + accept.get(i));
									lores.clear();
									lores.add("§2点击接受单挑申请！");
									lores.add("§3当前等级： §a" + plugin.getRank(Bukkit.getPlayer(accept.get(i))));
									lores.add("§eSOLO模式胜利次数： " + plugin.getSoloWinTimes(Bukkit.getPlayer(accept.get(i))));
									lores.add("§eSOLO模式失败次数： " + plugin.getSoloUnWinTimes(Bukkit.getPlayer(accept.get(i))));
									im.setLore(lores);
									is.setItemMeta(im);
									inv.addItem(is);
								} else {
									accept.remove(i);
									i--;
								}
							} else {
								accept.remove(i);
								i--;
							}
						}
						// With no usable requests, slot 22 shows a glass bottle with an empty-list
						// notice instead.
						if (accept.isEmpty()) {
							ItemStack is1 = new ItemStack(Material.GLASS_BOTTLE);
							ItemMeta im1 = is1.getItemMeta();
							im1.setDisplayName("§c空的");
							lores.clear();
							lores.add("§7您还没有收到玩家的单挑邀请呢！");
							im1.setLore(lores);
							is1.setItemMeta(im1);
							inv.setItem(22, is1);
						}
						p.closeInventory();
						p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
						p.openInventory(inv);
					}
					if (p.getInventory().getItemInMainHand().getType().equals(Material.PAPER)) {
						if (p.hasPermission("kitbattle.viewranking")) {
							p.performCommand("kb ranking");
						}
					}
				}
			}
		}
	}

	/**
	 * Closing any of the three paged menus forgets the viewer's page. The next opening then starts
	 * again through onOpenInventory.
	 */
	@EventHandler
	public void onCloseInventory(InventoryCloseEvent e) {
		Inventory inv = e.getInventory();
		if (inv.getTitle().equals(Util.KitSelectTitle)) {
			plugin.currentPage.remove(e.getPlayer().getName());
		} else if (inv.getTitle().equals(Util.KitUpgradesTitle)) {
			plugin.currentPage.remove(e.getPlayer().getName());
		} else if (inv.getTitle().equals(Util.KitShopTitle)) {
			plugin.currentPage.remove(e.getPlayer().getName());
		}
	}

	/**
	 * Opening one of the paged menus records page 1. onKitBuy reads this value as the current page
	 * in the kit select and upgrades menus.
	 */
	@EventHandler
	public void onOpenInventory(InventoryOpenEvent e) {
		Inventory inv = e.getInventory();
		if (inv.getTitle().equals(Util.KitSelectTitle)) {
			plugin.currentPage.put(e.getPlayer().getName(), 1);
		} else if (inv.getTitle().equals(Util.KitUpgradesTitle)) {
			plugin.currentPage.remove(e.getPlayer().getName());
			plugin.currentPage.put(e.getPlayer().getName(), 1);
		} else if (inv.getTitle().equals(Util.KitShopTitle)) {
			plugin.currentPage.remove(e.getPlayer().getName());
			plugin.currentPage.put(e.getPlayer().getName(), 1);
		}
	}

	/**
	 * Routes a click by the title of the open view to the solo request list, the player list, kit
	 * select, shop, upgrades, or the unlocker animation.
	 */
	@EventHandler
	@SuppressWarnings("unused")
	public void onKitBuy(InventoryClickEvent e) {
		// This inventory is never shown. It only exists so getTitle can return the same title
		// string for the comparison.
		Inventory inv2 = Bukkit.createInventory(null, 54, Util.book_Title);
		// A click on an air item ends here. A null current item, as when clicking outside the
		// window, goes on.
		if (e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.AIR)) {
			return;
		}
		if (e.getInventory().getName().equals(inv2.getTitle())) {
			Player p = (Player)e.getWhoClicked();
			// The loop only matches raw slots 0 to 53, the top window. Clicks in the player's own
			// inventory still end up cancelled after the loop.
			for (int i = 0; i < inv2.getSize(); i++) {
				if (e.getRawSlot() == i) {
					if (e.getCurrentItem().getType() == plugin.nms.getSkull(2)) {
						// A head named after the clicker is refused. Any other head has its "§c"
						// prefix removed and runs /solomode <name>.
						if (("§c" + p.getName())
								.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							p.sendMessage(plugin.kb + plugin.msgs.noSOLOyourself.replaceAll("&", "§"));
							return;
						} else {
							p.chat("/solomode " + e.getCurrentItem().getItemMeta().getDisplayName()
									.replace("§c", ""));
							p.closeInventory();
						}
					}
				}
			}
			e.setCancelled(true);
		}
		// Every click in the player list is cancelled. A real item other than the green pane has
		// its "§6" prefix removed and runs /solomode with <name>, and the window closes.
		Inventory inv = Bukkit.createInventory(null, 54, Util.blaze_rod_Title);
		if (e.getInventory().getTitle().equals(inv.getTitle())) {
			Player p = (Player) e.getWhoClicked();
			e.setCancelled(true);
			for (int i = 0; i < inv.getSize(); i++) {
				if (e.getRawSlot() == i) {
					if (e.getCurrentItem().getType() != Material.AIR) {
						if (e.getCurrentItem().getType() != plugin.nms.getGlassPane("绿色")) {
							String targetN = e.getInventory().getItem(i).getItemMeta().getDisplayName()
									.replace("§6", "");
							List<String> l = plugin.pk
									.getStringList("Players." + targetN + ".accepts");
							l.remove(p.getName());
							p.chat("/solomode with " + targetN);
							p.closeInventory();
						}
					}
				}
			}
		}
		// Kit select. Raw slots 48 and 50 move back and forward a page, and any other slot picks a
		// kit by running kb with the item's name without colours.
		if (e.getInventory().getName().equalsIgnoreCase(Util.KitSelectTitle)) {
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			if ((e.getRawSlot() < 54) && (e.getRawSlot() > -1)) {
				// Pages hold 28 kits, so paging only does anything with more than 28 unlocked
				// kits. Example: 30 kits make pages of 28 and 2, and the next button on page 1
				// sets page 2.
				if (e.getRawSlot() == 50) {
					Inventory cinv = e.getInventory();
					List<String> kitss = plugin.unlockedKits(p);
					PageManager pm = new PageManager(Util.kitItemUtil(kitss, 1, p), 28);
					// The bound check reads the page from the inventory through pm.getCurrentPage,
					// while the target page is worked out from plugin.currentPage. The unboxing
					// needs the entry that onOpenInventory put there.
					int currentpage = plugin.currentPage.get(p.getName());
					if (!pm.hasNextPage(pm.getCurrentPage(cinv))) {
						p.sendMessage(plugin.kb + plugin.msgs.nothaveNextPage);
						return;
					}
					if (plugin.unlockedKits(p).size() > 28) {
						pm.setItem(currentpage + 1, cinv);
						pm.updateArrowLore(cinv, true, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
				} else if (e.getRawSlot() == 48) {
					Inventory cinv = e.getInventory();
					List<String> kitss = plugin.unlockedKits(p);
					int currentpage = plugin.currentPage.get(p.getName());
					PageManager pm = new PageManager(Util.kitItemUtil(kitss, 1, p), 28);
					if (!pm.hasLastPage(pm.getCurrentPage(cinv))) {
						p.sendMessage(plugin.kb + plugin.msgs.nothavePreviousPage);
						return;
					}
					if (kitss.size() > 28) {
						pm.setItem(currentpage - 1, cinv);
						pm.updateArrowLore(cinv, false, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
				} else {
					ItemStack kit = e.getCurrentItem();
					if (kit.getType().equals(Material.AIR))
						return;
					if (kit.getType().equals(plugin.nms.getGlassPane("绿色")))
						return;
					// A click on a kit item picks that kit, because the name without colours is
					// passed straight to kb. Air and the green pane are skipped.
					p.performCommand("kb " + ChatColor.stripColor(kit.getItemMeta().getDisplayName()));
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
				}
			}
		} else if (e.getInventory().getName().equalsIgnoreCase(Util.KitShopTitle)) {
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			Inventory cinv = e.getInventory();
			if ((e.getRawSlot() < 54) && (e.getRawSlot() > -1)) {
				List<String> kitss = plugin.lockedKits(p);
				PageManager pm = new PageManager(Util.kitItemUtil(kitss, 2, p), 28);
				int currentpage = pm.getCurrentPage(cinv);
				if (e.getRawSlot() == 50) {
					if (!pm.hasNextPage(currentpage)) {
						p.sendMessage(plugin.kb + plugin.msgs.nothaveNextPage);
						return;
					}
					if (plugin.lockedKits(p).size() > 28) {
						pm.setItem(currentpage + 1, cinv);
						pm.updateArrowLore(cinv, true, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
					return;
				} else if (e.getRawSlot() == 48) {
					if (!pm.hasLastPage(currentpage)) {
						p.sendMessage(plugin.kb + plugin.msgs.nothavePreviousPage);
						return;
					}
					if (plugin.lockedKits(p).size() > 28) {
						pm.setItem(currentpage - 1, cinv);
						pm.updateArrowLore(cinv, false, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
					return;
				}
				ItemStack kit = e.getCurrentItem();
				if (kit.getType().equals(Material.AIR))
					return;
				if (kit.getType().equals(plugin.nms.getGlassPane("绿色"))) {
					e.setCancelled(true);
					return;
				}
				// The kit name is the first space-separated word of the display name, without
				// colours. Kits flagged by getKitPerm also need the kitbattle.kits.<lower-case
				// name> permission.
				String kitname = ChatColor
						.stripColor(kit.getItemMeta().getDisplayName().split(" ")[0].replace("   ", ""));
				e.setCancelled(true);
				if (plugin.getKitPerm(kitname)) {
					if (!p.hasPermission(
							"kitbattle.kits." + kitname.toLowerCase())) {
						p.sendMessage(kb + plugin.msgs.NoPermissionForKit);
						return;
					}
				}
				List<String> lore = new ArrayList<>();
				lore.add("  §7职业:" + kitname);
				lore.add("  §7当前硬币： §c" + plugin.getTokens(p));
				lore.add("  §7购买需要： §c" + plugin.getKitsConfig().getInt("Kits." + kitname + ".Price"));
				if (plugin.getTokens(p) < (plugin.getKitsConfig()
						.getInt("Kits." + kitname + ".Price"))) {
					lore.add("  §4无法购买！");
				} else {
					lore.add("  §2可以购买！");
				}
				lore.add("§2< §7- §6购买  §6取消 §7- §2>");
				p.closeInventory();
				// plugin.nms.choose is one shared item. Its lore and name are rewritten on every
				// click before it is placed in slot 4, between yes in slot 0 and no in slot 8.
				// Example: 25 tokens against a Price of 30 adds the line marking the kit as too
				// expensive.
				plugin.setLoreName(plugin.nms.choose, lore, "   §e§l" + kitname);
				Inventory confirm = Bukkit.createInventory(null, 9, "§2是否购买？");
				confirm.setItem(0, plugin.nms.yes);
				confirm.setItem(4, plugin.nms.choose);
				confirm.setItem(8, plugin.nms.no);
				p.closeInventory();
				p.openInventory(confirm);
				p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
			}
			e.setCancelled(true);
		} else if (e.getInventory().getName().equalsIgnoreCase(Util.KitUpgradesTitle)) {
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			Inventory cinv = e.getInventory();
			if ((e.getRawSlot() < 54) && (e.getRawSlot() > -1)) {
				ItemStack kit = e.getCurrentItem();
				List<String> kitss = plugin.unlockedKits(p);
				PageManager pm = new PageManager(Util.kitItemUtil(kitss, 3, p), 28);
				int currentpage = plugin.currentPage.get(p.getName());
				if (e.getRawSlot() == 50) {
					if (!pm.hasNextPage(currentpage)) {
						p.sendMessage(plugin.kb + plugin.msgs.nothaveNextPage);
						return;
					}
					if (plugin.unlockedKits(p).size() > 28) {
						pm.setItem(currentpage + 1, cinv);
						pm.updateArrowLore(cinv, true, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
					return;
				} else if (e.getRawSlot() == 48) {
					if (!pm.hasLastPage(currentpage)) {
						p.sendMessage(plugin.kb + plugin.msgs.nothavePreviousPage);
						return;
					}
					if (plugin.unlockedKits(p).size() > 28) {
						pm.setItem(currentpage - 1, cinv);
						pm.updateArrowLore(cinv, false, p);
						p.updateInventory();
						p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 5, 5);
					}
					return;
				}
				if (kit.getType().equals(plugin.nms.getGlassPane("绿色")))
					return;
				if (kit.getType().equals(plugin.nms.getGlass("橘色"))) {
					return;
				}
				String kitname = ChatColor
						.stripColor(kit.getItemMeta().getDisplayName().split(" ")[0].replace("   ", ""));
				if (plugin.getKitPerm(kitname)) {
					if (!p.hasPermission(
							"kitbattle.kits." + kitname.toLowerCase())) {
						p.sendMessage(kb + plugin.msgs.NoPermissionForKit);
						return;
					}
				}
				// A kit is only offered when the upgrades config has Kits.<name> and the clicked
				// item has lore. Otherwise the player is told the kit cannot be upgraded. The
				// price shown is Upgrade-Price from the kits config.
				if (plugin.getUpgradesConfig().contains("Kits." + kitname)
						&& kit.getItemMeta().getLore() != null) {
					List<String> lore = new ArrayList<>();
					lore.add("  §7职业:" + kitname);
					lore.add("  §7当前硬币： §c" + plugin.getTokens(p));
					lore.add("  §7购买需要： §c" + plugin.getKitsConfig().getInt(
									"Kits." + kitname + ".Upgrade-Price"));
					if (plugin.getTokens(p) < (plugin.getKitsConfig().getInt(
							"Kits." + kitname + ".Upgrade-Price"))) {
						lore.add("  §4无法购买！");
					} else {
						lore.add("  §2可以购买！");
					}
					lore.add("§2< §7- §6购买  §6取消 §7- §2>");
					p.closeInventory();
					plugin.setLoreName(plugin.nms.choose, lore,
							"   §e§l" + kitname);
					// This title ends in an extra "§6", which makes this confirm window's title
					// differ from the shop's.
					Inventory confirm = Bukkit.createInventory(null, 9, "§2是否购买？§6");
					confirm.setItem(0, plugin.nms.yes);
					confirm.setItem(4, plugin.nms.choose);
					confirm.setItem(8, plugin.nms.no);
					p.closeInventory();
					p.openInventory(confirm);
					p.playSound(p.getLocation(), plugin.nms.getPling(), 5, 5);
				} else {
					p.sendMessage(plugin.kb + plugin.msgs.kitNotUpgrade);
					p.closeInventory();
					return;
				}
			}
		} else if (e.getInventory().getTitle().equalsIgnoreCase(ChatColor.RED + "Unlocking a new kit!")) {
			e.setCancelled(true);
		}
	}

	/**
	 * Only moves that change x or z are checked, so standing still or only moving up or down does
	 * not launch again. With SpongesEnabled, a sponge under the feet throws the player straight up
	 * at 1.5.
	 */
	@EventHandler
	public void onPlayerStepOnSponge(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (e.getFrom().getX() != e.getTo().getX() || e.getFrom().getZ() != e.getTo().getZ()) {
				if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType().equals(Material.SPONGE)) {
					if (plugin.config.SpongesEnabled) {
						p.setVelocity(new Vector(0.0D, 1.5D, 0.0D));
						p.playSound(p.getLocation(), Sound.ENTITY_WITHER_SHOOT, 10, 10);
					}
				}
			}
		}
	}

	/**
	 * Turns a sign with kitbattle (any case) on its first line and one of seven actions on its
	 * second into the styled form that onPlayerUseSigns looks for. Without kitbattle.setsigns, all
	 * four lines are replaced by a permission notice.
	 */
	@EventHandler
	public void onPlayerCreateSign(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (sign.getLine(0).equalsIgnoreCase("kitbattle")) {
			if (sign.getLine(1).equalsIgnoreCase("join") || sign.getLine(1).equalsIgnoreCase("leave")
					|| sign.getLine(1).equalsIgnoreCase("stats") || sign.getLine(1).equalsIgnoreCase("shop")
					|| sign.getLine(1).equalsIgnoreCase("upgrades") || sign.getLine(1).equalsIgnoreCase("kits")
					|| sign.getLine(1).equalsIgnoreCase("soup")) {
				if (player.hasPermission("kitbattle.setsigns")) {
					sign.setLine(0, ChatColor.YELLOW + "Kitbattle");
					sign.setLine(1, ChatColor.BLUE + sign.getLine(1));
					// getLine(1) now returns the coloured text set just above, so the checks
					// compare against BLUE + action. For join, an empty third line becomes
					// default; a named arena must exist under Arenas.<lower-case name>, or the
					// sign is marked and the confirmation is skipped.
					if (sign.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "join")) {
						if (sign.getLine(2).isEmpty()) {
							sign.setLine(2, "default");
							sign.setLine(3, "点我加入!");
						} else if (plugin.getArenasConfig()
								.contains("Arenas." + sign.getLine(2).toLowerCase())) {
							sign.setLine(3, "点我加入!");
						} else {
							player.sendMessage(kb + "不能找到一个名为 " + sign.getLine(2).toLowerCase() + " 的竞技场！");
							sign.setLine(2, ChatColor.DARK_RED + "Fuck you!");
							return;
						}
					}
					if (sign.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "leave")) {
						sign.setLine(2, "点我退出职业战争!");
					}
					player.sendMessage(kb + sign.getLine(1) + ChatColor.YELLOW + " sign have been set!");
				} else {
					sign.setLine(0, ChatColor.DARK_RED + "你没有权限这样做!");
					sign.setLine(1, " ");
					sign.setLine(2, " ");
					sign.setLine(3, " ");
				}
			}
		}
	}

	/**
	 * Right-clicking a styled sign runs the action on its second line. Any number of the action
	 * checks below can match, but each line holds only one action.
	 */
	@EventHandler
	public void onPlayerUseSigns(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			if (event.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) event.getClickedBlock().getState();
				if (s.getLine(0).equalsIgnoreCase(ChatColor.YELLOW + "Kitbattle")) {
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "join")) {
						if (!plugin.lobby.contains(p.getName())) {
							// The arena must exist under Arenas.<lower-case name>, so
							// Arenas.default has to exist too before a default sign works. Default
							// runs a plain kb join, and any other arena runs kb join <arena>.
							if (plugin.getArenasConfig()
									.contains("Arenas." + s.getLine(2).toLowerCase())) {
								if (s.getLine(2).equalsIgnoreCase("default")) {
									p.performCommand("kb join");
									return;
								}
								p.performCommand("kb join " + s.getLine(2).toLowerCase());
							}
						} else {
							p.sendMessage(kb + plugin.msgs.AlreadyInKitbattle);
						}
					}
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "leave")) {
						if (plugin.lobby.contains(p.getName())) {
							// Leave empties the inventory at once but runs kb leave from a task
							// with no delay, after this interact event has finished.
							p.getInventory().clear();
							Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
								public void run() {
									event.getPlayer().performCommand("kb leave");
									p.updateInventory();
								}
							}, 0);
						} else {
							p.sendMessage(kb + plugin.msgs.NotInKitbattle);
						}
					}
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "stats")) {
						p.performCommand("kb stats");
					}
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "shop")) {
						p.performCommand("kb shop");
					}
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "upgrades")) {
						p.performCommand("kb upgrades");
					}
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "kits")) {
						p.performCommand("kb kits");
					}
					// Soup opens a 36-slot window filled with soup, for lobby players only; anyone
					// else gets the not-in-game message.
					if (s.getLine(1).equalsIgnoreCase(ChatColor.BLUE + "soup")) {
						if (plugin.lobby.contains(p.getName())) {
							Inventory inv = Bukkit.createInventory(null, 36, "§6Soup!");
							for (int x = 0; x < 36; x++) {
								inv.addItem(new ItemStack(plugin.nms.getMushRooMSoup()));
							}
							p.openInventory(inv);
							return;
						}
						p.sendMessage(kb + plugin.msgs.NotInKitbattle);
					}
				}
			}
		}
	}

	/**
	 * Bomber throws primed TNT while holding the redstone torch item. At least one TNT item must
	 * be in the inventory, and one is used per throw.
	 */
	@EventHandler
	public void onPlayerUseBombs(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getRedStoneTorch())) {
			if (plugin.lobby.contains(p.getName())) {
				if (plugin.hasSelected(p)) {
					if (plugin.hasAbility(p, "Bomber")) {
						if (p.getInventory().contains(Material.TNT)) {
							if (!plugin.bombercooldown.containsKey(p.getName())) {
								plugin.bombercooldown.put(p.getName(), 0);
								Location loc = p.getLocation();
								TNTPrimed tnt = p.getWorld().spawn(loc, TNTPrimed.class);
								Vector vector = p.getEyeLocation().getDirection();
								vector.multiply(1);
								vector.setY(0.6);
								tnt.setVelocity(vector);
								// The fuse is 25 ticks (1.25 s). The "kbtnts" tag makes TNT and
								// onBombExpload replace its blast with the BomberAbility power and
								// radius. The charge leaves along the look direction with a
								// vertical speed of 0.6.
								tnt.setFuseTicks(25);
								tnt.setIsIncendiary(false);
								tnt.setMetadata("kbtnts", new FixedMetadataValue(plugin, true));
								p.sendMessage(kb + plugin.msgs.BomberShootTNT);
								ItemStack[] contents;
								// Takes one TNT from the first stack found: the amount drops by
								// one, or the stack is removed when it was the last.
								for (int length = (contents = p.getInventory().getContents()).length, i = 0; i < length; i++) {
									ItemStack item = contents[i];
									if (item != null && item.getType().equals(Material.TNT)) {
										if (item.getAmount() > 1) {
											item.setAmount(item.getAmount() - 1);
										} else {
											p.getInventory().removeItem(item);
										}
										p.updateInventory();
										break;
									}
								}
								plugin.startAbilityCooldown(p, plugin.config.BomberAbilityCooldown, plugin.bombercooldown,
										plugin.msgs.BomberPowerBack);
								return;
							}
							p.sendMessage(kb + plugin.msgs.BomberCooldown
									.replace("%time%", plugin.bombercooldown.get(p.getName()) + ""));
						} else {
							p.sendMessage(kb + plugin.msgs.BomberOutOfTNT);
						}
					}
				}
			}
		}
	}

	/**
	 * At HIGHEST priority, an explosion by a tagged charge is cancelled and replaced with one of
	 * the configured power at the same point, without fire or broken blocks. Its block list is
	 * cleared as well. kbtnts use BomberAbilityPower and tnts use SuicidesAbilityPower.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBombExpload(EntityExplodeEvent e) {
		Entity entity = e.getEntity();
		if (entity != null && entity.hasMetadata("kbtnts")) {
			e.setCancelled(true);
			Location l = e.getLocation();
			double x = l.getX();
			double y = l.getY();
			double z = l.getZ();
			float power = plugin.config.BomberAbilityPower;
			l.getWorld().createExplosion(x, y, z, power, false, false);
			e.blockList().clear();
		} else if (entity != null && entity.hasMetadata("tnts")) {
			e.setCancelled(true);
			Location l = e.getLocation();
			double x = l.getX();
			double y = l.getY();
			double z = l.getZ();
			float power = plugin.config.SuicidesAbilityPower;
			l.getWorld().createExplosion(x, y, z, power, false, false);
			e.blockList().clear();
		}
	}

	/**
	 * Replaces the prime of a tagged charge with a 0.01-power explosion for the look and sound. It
	 * then damages living entities within the configured radius directly, skipping any whose
	 * location isLocationInRegion accepts.
	 */
	@EventHandler
	public void TNT(ExplosionPrimeEvent e) {
		Entity entity = e.getEntity();
		if (e.getEntityType() == EntityType.PRIMED_TNT) {
			if (entity != null && entity.hasMetadata("kbtnts")) {
				e.setCancelled(true);
				Location l = entity.getLocation();
				double x = l.getX();
				double y = l.getY();
				double z = l.getZ();
				double power = plugin.config.BomberAbilityPower;
				double radius = plugin.config.BomberAbilityRadius;
				l.getWorld().createExplosion(x, y, z, 0.01F, false, false);
				for (Entity ee : entity.getNearbyEntities(radius, radius, radius)) {
					if (!plugin.isLocationInRegion(ee.getLocation())) {
						if (ee instanceof LivingEntity) {
							LivingEntity le = (LivingEntity) ee;
							if (le instanceof Player) {
								Player p = (Player) le;
								// Players with the Bomber ability, the thrower included, take a
								// quarter of the power. Example: a power of 8 deals 2 to Bomber
								// players and 8 to everyone else. Suicidal charges below hit every
								// living entity in range for the full SuicidesAbilityPower.
								if (plugin.hasAbility(p, "Bomber")) {
									p.damage(power / 4);
								} else {
									p.damage(power);
								}
							} else {
								le.damage(power);
							}
						}
					}
				}
			} else if (entity != null && entity.hasMetadata("tnts")) {
				e.setCancelled(true);
				Location l = entity.getLocation();
				double x = l.getX();
				double y = l.getY();
				double z = l.getZ();
				double power = plugin.config.SuicidesAbilityPower;
				double radius = plugin.config.SuicidesAbilityRadius;
				l.getWorld().createExplosion(x, y, z, 0.01F, false, false);
				for (Entity ee : entity.getNearbyEntities(radius, radius, radius)) {
					if (!plugin.isLocationInRegion(ee.getLocation())) {
						if (ee instanceof LivingEntity) {
							LivingEntity le = (LivingEntity) ee;
							le.damage(power);
						}
					}
				}
			}
		}
	}

	/**
	 * Snowball and egg hits between players: Switcher swaps places, and FireDragon eggs burn.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void snowball(EntityDamageByEntityEvent e) {
		if ((e.getDamager() instanceof Snowball) && (e.getEntity() instanceof Player)) {
			Snowball s = (Snowball) e.getDamager();
			if (s.getShooter() instanceof Player) {
				Player shooter = (Player) s.getShooter();
				Location shooterLoc = shooter.getLocation();
				Player p = (Player) e.getEntity();
				if ((plugin.lobby.contains(shooter.getName())) && (plugin.hasSelected(shooter))) {
					if (plugin.hasAbility(shooter, "Switcher")) {
						if (plugin.lobby.contains(p.getName())) {
							// The shooter's location was taken before either teleport, so the swap
							// sends each player to the other's old spot. The hit player only has
							// to be in the lobby; no kit is needed.
							shooter.teleport(e.getEntity().getLocation());
							e.getEntity().teleport(shooterLoc);
							shooter.sendMessage(kb + plugin.msgs.SwitcherSwitch);
							p.sendMessage(kb + plugin.msgs.SwitcherSwitchWarn);
						}
					}
				}
			}
		}
		// A FireDragon egg sets the target on fire for FireDragonTicks seconds and takes 4 health
		// directly through setHealth, never going below 0.
		if ((e.getDamager() instanceof Egg) && (e.getEntity() instanceof Player)) {
			Player p = (Player) e.getEntity();
			Egg egg = (Egg) e.getDamager();
			if (egg.getShooter() instanceof Player) {
				Player shooter = (Player) egg.getShooter();
				if ((plugin.lobby.contains(shooter.getName())) && (plugin.hasSelected(shooter))) {
					if (plugin.hasAbility(shooter, "FireDragon")) {
						if (plugin.lobby.contains(p.getName())) {
							p.setFireTicks(plugin.config.FireDragonTicks * 20);
							Damageable health = p;
							p.setHealth(Math.max(0.0D, health.getHealth() - 4));
						}
					}
				}
			}
		}
	}

	/**
	 * SpiderMan: a snowball from a lobby player with a kit that hits a lobby player wraps the
	 * target in cobweb. The other snowball handler also receives the same hit.
	 */
	@SuppressWarnings("unused")
	@EventHandler
	public void zhizhu(EntityDamageByEntityEvent e) {
		if ((e.getDamager() instanceof Snowball) && (e.getEntity() instanceof Player)) {
			try {
				Snowball s = (Snowball) e.getDamager();
				Player shooter = (Player) s.getShooter();
				Player p = (Player) e.getEntity();
				if (s.getShooter() instanceof Player) {
					if ((plugin.lobby.contains(shooter.getName())) && (plugin.hasSelected(shooter))) {
						if (plugin.hasAbility(shooter, "SpiderMan")) {
							if (plugin.lobby.contains(p.getName())) {
								Location l = e.getEntity().getLocation();
								l.add(0, 0, 0);
								Location l2 = e.getEntity().getLocation();
								l2.add(-1, 0, 0);
								Location l3 = e.getEntity().getLocation();
								l3.add(1, 0, 0);
								Location l4 = e.getEntity().getLocation();
								l4.add(0, 0, -1);
								Location l5 = e.getEntity().getLocation();
								l5.add(0, 0, 1);
								Location l6 = e.getEntity().getLocation();
								l6.add(-1, 0, 1);
								// Six spots are recorded in plugin.blocks: the target's block, its
								// four side neighbours and the (-1,0,+1) diagonal. Spots that are
								// already cobweb are not recorded. The five spots l to l5 are then
								// set to cobweb.
								Location[] location = { l, l2, l3, l4, l5, l6 };
								Location[] locations;
								int j = (locations = location).length;
								for (int i = 0; i < j; i++) {
									Location x = locations[i];
									if (!x.getBlock().getType().equals(plugin.nms.getCobWeb())) {
										plugin.blocks.add(x.getBlock().getState());
									}
								}
								l.getBlock().setType(plugin.nms.getCobWeb());
								l2.getBlock().setType(plugin.nms.getCobWeb());
								l3.getBlock().setType(plugin.nms.getCobWeb());
								l4.getBlock().setType(plugin.nms.getCobWeb());
								l5.getBlock().setType(plugin.nms.getCobWeb());
								// Runs every 20 ticks starting at once. currentsecond reaches
								// SpiderManTicks on run SpiderManTicks+1; for example, 5 restores
								// the blocks 100 ticks (5 s) after the hit.
								new BukkitRunnable() {
									int currentsecond = 0;

									@Override
									public void run() {

										if (this.currentsecond == plugin.config.SpiderManTicks) {
											try {
												// Loops over a copy so that removing entries does
												// not disturb the loop. plugin.blocks is shared, so
												// this restores every recorded block, including
												// those from other webs that are still counting
												// down.
												for (BlockState state : new ArrayList<>(plugin.blocks)) {
													state.getWorld().createExplosion(state.getLocation(), 0.0F, false);
													plugin.listen.Rollback(state);
													plugin.blocks.remove(state);
												}
												cancel();
											} catch (ConcurrentModificationException exception) {

											}
										} else {
											this.currentsecond += 1;
										}
									}
								}.runTaskTimer(plugin, 0, 20L);
							}
						}
					}
				}
			} catch (Exception e1) {
			}
		}
		return;
	}

	/**
	 * Writes a saved block back. For a sign, the type is set first and the four saved lines are
	 * copied into the new sign before a forced update. Any other state is force-updated, which
	 * restores its saved type and data even if the block has changed since.
	 */
	@SuppressWarnings("deprecation")
	public void Rollback(BlockState state) {
		if (state instanceof Sign) {
			Sign s = (Sign) state;
			Location loc = s.getLocation();
			loc.getWorld().getBlockAt(loc).setType(state.getType());
			Sign x = (Sign) loc.getWorld().getBlockAt(loc).getState();
			for (int i = 0; i < 4; i++) {
				x.setLine(i, ((Sign) s).getLines()[i]);
			}
			x.update(true);
			return;
		}
		state.update(true);
	}

	/**
	 * Two abilities share this handler. SpiderMan right-clicks with cobweb to launch the snowball
	 * that zhizhu reacts to. Thor right-clicks with the getWoodAndGoldTool(true, 2) item.
	 */
	@EventHandler
	public void onThorStrike(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getCobWeb())) {
			if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				if (plugin.lobby.contains(p.getName())) {
					if (plugin.hasSelected(p)) {
						if (plugin.hasAbility(p, "SpiderMan")) {

							if (!plugin.spiderman.containsKey(p.getName())) {
								plugin.spiderman.put(p.getName(), 0);
								p.launchProjectile(Snowball.class);
								plugin.startAbilityCooldown(p, plugin.config.SpiderManCooldown, plugin.spiderman,
										plugin.msgs.SpriderManAbilityPowerBack);
							} else {
								p.sendMessage(plugin.kb + plugin.msgs.SpriderManAbilityCooldown
										.replaceAll("%time%", plugin.spiderman.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}

		// Thor strikes real lightning on every player within 5 blocks. The cooldown starts at the
		// first player struck, so with nobody in range nothing is used. onEntityDamageEvent
		// cancels lightning damage to the Thor player.
		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getWoodAndGoldTool(true, 2))) {

			if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {

				if (plugin.lobby.contains(p.getName())) {

					if (plugin.hasSelected(p)) {

						if (plugin.hasAbility(p, "Thor")) {

							if (!plugin.thorcooldown.containsKey(p.getName())) {
								for (Entity s : p.getNearbyEntities(5, 5, 5)) {
									if (s instanceof Player) {
										Player target = (Player) s;
										target.getWorld().strikeLightning(target.getLocation());
										if (!plugin.thorcooldown.containsKey(p.getName())) {
											p.sendMessage(kb + plugin.msgs.ThorStrike);
											plugin.thorcooldown.put(p.getName(), 0);
											try {
												plugin.startAbilityCooldown(p, plugin.config.ThorAbilityCooldown, plugin.thorcooldown,
														plugin.msgs.ThorPowerBack);
											} catch (Exception asd) {
												asd.printStackTrace();
											}
										}
									}
								}
							} else {
								p.sendMessage(kb + plugin.msgs.ThorCooldown
										.replaceAll("%time%", plugin.thorcooldown.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * FireDragon sets every player within FireDragon半径 on fire for FireDragonTicks seconds. The
	 * cooldown starts at the first target, so with nobody in range nothing is spent.
	 */
	@EventHandler
	public void onFireStrike(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getFireBall())) {
			if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				if (plugin.lobby.contains(p.getName())) {
					if (plugin.hasSelected(p)) {
						if (plugin.hasAbility(p, "FireDragon")) {
							if (!plugin.firedragon.containsKey(p.getName())) {
								for (Entity s : p.getNearbyEntities(plugin.config.FireDragon半径, plugin.config.FireDragon半径,
										plugin.config.FireDragon半径)) {
									if (s instanceof Player) {
										Player target = (Player) s;
										Location loc = target.getLocation();
										target.setFireTicks(plugin.config.FireDragonTicks * 20);
										double angle = 0.0d;
										// The angles 0, 36, ..., 324 draw ten flame effects on a
										// circle of radius 2.5 around each target, 3 blocks below
										// their feet.
										while (angle < 360.0d) {
											double x = 2.5d * Math.sin(Math.toRadians(angle));
											double z = 2.5d * Math.cos(Math.toRadians(angle));
											loc.getWorld().playEffect(loc.clone().add(x, -3.0d, z),
													Effect.MOBSPAWNER_FLAMES, 0);
											angle += 36.0d;
										}
										if (!plugin.firedragon.containsKey(p.getName())) {
											plugin.firedragon.put(p.getName(), 0);
											try {
												plugin.startAbilityCooldown(p, plugin.config.FireDragon, plugin.firedragon,
														plugin.msgs.FireDragonAbilityPowerBack);
											} catch (Exception asd) {
												asd.printStackTrace();
											}
										}
									}
								}
							} else {
								p.sendMessage(kb + plugin.msgs.FireDragonAbilityCooldown
										.replaceAll("%time%", plugin.firedragon.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Kit unlocker. A lobby player without a kit who holds the ender chest, with
	 * KitUnlockerEnabled on and a positive Kit-Unlocker count, draws one of their still-locked
	 * kits.
	 */
	@EventHandler
	public void onPlayerUseKitUnlocker(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(Material.ENDER_CHEST)) {
			if (plugin.lobby.contains(p.getName()) && !plugin.hasSelected(p) && plugin.config.KitUnlockerEnabled
					&& plugin.getPlayersConfig().getInt("Players." + plugin.target(p) + ".Kit-Unlocker") > 0) {
				// openingKitUnlocker blocks a second draw while one is running. The name leaves
				// the set once the winning slot is reached.
				if (!plugin.openingKitUnlocker.contains(p.getName())) {
					final List<String> locked = plugin.lockedKits(p);
					if (locked.size() != 0) {
						final Inventory inv = Bukkit.createInventory(null, 36, ChatColor.RED + "Unlocking a new kit!");
						p.openInventory(inv);
						p.playSound(p.getLocation(), plugin.nms.ITEM_PICKUP, 1F, 1F);
						for (int k = 0; k < 3; k++) {
							p.playEffect(p.getLocation().add(0, k, 0), Effect.ENDER_SIGNAL, 1);
						}
						plugin.openingKitUnlocker.add(p.getName());
						// The winning slot and the winning kit are fixed before the animation
						// starts, so the items that flash past do not affect the result.
						final int winnerSlot = random.nextInt(inv.getSize());
						final String winnerKit = locked.get(random.nextInt(locked.size()));
						final HashMap<String, ItemStack> kitsItems = new HashMap<>();
						final List<String> lore = new ArrayList<>();
						// Builds one display item per locked kit. It shows the configured lore
						// lines, whether the kit is enabled, whether it needs a permission, and
						// the price in red when the player cannot afford it. The item type is
						// Material.getMaterial of Kits.<name>.Item.
						for (String kitname : locked) {
							String color = "§a";
							lore.clear();
							for (int i = 0; i < plugin.getKitsConfig()
									.getStringList("Kits." + kitname + ".lore").size(); i++) {
								lore.add("§b" + plugin.getKitsConfig().getStringList(
										"Kits." + kitname + ".lore")
										.get(i));
							}
							if (plugin.getTokens(p) < (plugin.getKitsConfig()
									.getInt("Kits." + kitname + ".Price"))) {
								color = "§c";
							}
							lore.add("");
							String status = String
									.valueOf(plugin.getKitsConfig()
											.getBoolean("Kits." + kitname + ".Enabled"))
									.replace("true", "§a开放").replace("false", "禁止使用");
							String needsPermission = String
									.valueOf(plugin.getKitsConfig().getBoolean("Kits." + kitname + ".Use-Permission"))
									.replace("true", "是").replace("false", "§a否");
							lore.add("§6状态： §c" + status);
							lore.add("§6需要权限： §c" + needsPermission);
							lore.add("");
							lore.add("§6价格： " + color + plugin.getKitsConfig()
									.getInt("Kits." + kitname + ".Price"));
							kitsItems.put(kitname,
									plugin.setLoreName(
											new ItemStack(Material.getMaterial(plugin.getKitsConfig()
													.getString("Kits." + kitname + ".Item"))),
											lore, "§e§l" + kitname));
						}
						// Every 3 ticks the timer clears the previous slot and puts a random
						// locked kit into currentSlot, which looks like an item walking along the
						// window. Example: with winnerSlot 10 it stops on the 11th run, 30 ticks
						// (1.5 s) after the start.
						new BukkitRunnable() {
							int currentSlot = 0;

							@Override
							public void run() {
								if (currentSlot > 0) {
									inv.setItem(currentSlot - 1, null);
								}
								int nextItemStack = random.nextInt(locked.size());
								inv.setItem(currentSlot, kitsItems.get(locked.get(nextItemStack)));
								// At the winning slot the winning kit is shown and added to
								// Players.<key>.Kits. One ender chest and one Kit-Unlocker count
								// are taken, the config is saved, and the task cancels.
								if (currentSlot == winnerSlot) {
									inv.setItem(winnerSlot, kitsItems.get(winnerKit));
									List<String> currentKits = plugin.getPlayersConfig().getStringList(
											"Players." + plugin.target(p) + ".Kits");
									currentKits.add(winnerKit);
									plugin.getPlayersConfig().set(
											"Players." + plugin.target(p) + ".Kits",
											currentKits);
									p.sendMessage(kb + plugin.msgs.KitUnlockerCongrats.replaceAll("%kitname%", winnerKit));
									p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 5);
									for (Location localLocation : plugin.getSurroundingLocations(p.getLocation()))
										plugin.spawnFirework(localLocation);
									plugin.nms.excfireWorkSounds(p);
									plugin.openingKitUnlocker.remove(p.getName());
									ItemStack[] contents;
									for (int length = (contents = p.getInventory().getContents()).length, k = 0; k < length; k++) {
										ItemStack item = contents[k];
										if (item != null && item.getType().equals(Material.ENDER_CHEST)) {
											if (item.getAmount() > 1) {
												item.setAmount(item.getAmount() - 1);
											} else {
												p.getInventory().removeItem(item);
											}
											p.updateInventory();
											break;
										}
									}
									// The count is lowered in the config separately from the item
									// stack. giveDef sizes the lobby stack from this count later.
									plugin.getPlayersConfig().set(
											"Players." + plugin.target(p) + ".Kit-Unlocker",
											plugin.getPlayersConfig()
													.getInt("Players." + plugin.target(p) + ".Kit-Unlocker")
													- 1);
									plugin.savePlayersConfig();
									cancel();
								}
								p.playSound(p.getLocation(), plugin.nms.CLICK, 1F, 1F);
								this.currentSlot += 1;
							}
						}.runTaskTimer(plugin, 0, 3);
					} else {
						// With every kit already unlocked, the unlocker is used up without a draw:
						// the count drops by one and is saved. A stack of more than one is set to
						// the new count, and a single item is removed.
						p.sendMessage(kb + plugin.msgs.KitUnlockerAllUnlocked);
						plugin.getPlayersConfig()
								.set("Players." + plugin.target(p) + ".Kit-Unlocker",
										plugin.getPlayersConfig().getInt("Players." + plugin.target(p) + ".Kit-Unlocker") - 1);
						plugin.savePlayersConfig();
						ItemStack[] contents;
						for (int j = (contents = p.getInventory().getContents()).length, i = 0; i < j; i++) {
							ItemStack item = contents[i];
							if (item != null && item.getType().equals(Material.ENDER_CHEST)) {
								if (item.getAmount() > 1) {
									item.setAmount(
											plugin.getPlayersConfig()
													.getInt("Players." + plugin.target(p) + ".Kit-Unlocker"));
								} else {
									p.getInventory().removeItem(item);
								}
								p.updateInventory();
								plugin.nms.excfireWorkSounds(p);
								break;
							}
						}
						p.updateInventory();
					}
				} else {
					p.sendMessage(kb + plugin.msgs.AlreadyOpeningKitUnlocker);
				}
			}
		}
	}

	/**
	 * Melee between two lobby players who both hold a kit, skipped if an earlier listener already
	 * cancelled it. Each ability below works on its own for the same hit.
	 */
	@EventHandler
	public void onPlayerHitRandoms(EntityDamageByEntityEvent e) {
		if ((e.getEntity() instanceof Player)
				&& ((e.getDamager() instanceof Player) && (!e.isCancelled()))) {
			Player damager = (Player) e.getDamager();
			Player p = (Player) e.getEntity();
			if ((plugin.lobby.contains(p.getName())) && (plugin.lobby.contains(damager.getName()))) {
				if ((plugin.hasSelected(p)) && (plugin.hasSelected(damager))) {
					heal = p;
					int chance;
					if (plugin.hasAbility(damager, "Viper")) {
						chance = random.nextInt(10) + 1;
						if (chance == 2) {
							damager.sendMessage(kb + plugin.msgs.ViperBite);
							p.removePotionEffect(PotionEffectType.POISON);
							p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 250, 0));
							p.sendMessage(kb + plugin.msgs.ViperBiteWarn);
						}
					}
					// Soulstealer only works while the victim has more than 3 health. It moves 2
					// health from the victim to the attacker, with the attacker capped at their
					// max: 19 of 20 becomes 20.
					if (plugin.hasAbility(damager, "Soulstealer")) {
						if (heal.getHealth() > 3.0D) {
							chance = random.nextInt(10) + 1;
							if (chance == 2) {
								Damageable heals = damager;
								damager.setHealth(
										(heals.getHealth() + 2.0D) > heals.getMaxHealth() ? heals.getMaxHealth()
												: heals.getHealth() + 2.0D);
								damager.sendMessage(kb + plugin.msgs.SoulstealerHeal);
								p.sendMessage(kb + plugin.msgs.SoulstealerStealHealth);
								p.setHealth(heal.getHealth() - 2.0D);
							}
						}
					}
					if (plugin.hasAbility(damager, "Snail")) {
						chance = random.nextInt(10) + 1;
						if (chance == 2) {
							damager.sendMessage(kb + plugin.msgs.SnailUseAbility);
							p.sendMessage(kb + plugin.msgs.SnailWarn);
							p.removePotionEffect(PotionEffectType.SLOW);
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 250, 1));
						}
					}
					// Reaper, holding the getWoodAndGoldTool(true, 4) item, gives the victim
					// Wither II for 200 ticks and the attacker Regeneration IV for 100 ticks.
					if (plugin.hasAbility(damager, "Reaper")) {
						if (damager.getInventory().getItemInMainHand().getType().equals(plugin.nms.getWoodAndGoldTool(true, 4))) {
							if (plugin.reapercooldown.containsKey(damager.getName())) {
								damager.sendMessage(kb + plugin.msgs.ReaperCooldown
										.replaceAll("%time%", plugin.reapercooldown.get(damager.getName()) + ""));
								// This return on cooldown ends the whole handler, so the
								// Necromancer and Turtle checks are skipped for this hit.
								return;
							}
							plugin.reapercooldown.put(damager.getName(), 0);
							damager.sendMessage(kb + plugin.msgs.ReaperUseAbility);
							p.sendMessage(kb + plugin.msgs.ReaperWarn);
							p.removePotionEffect(PotionEffectType.WITHER);
							p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 1));
							damager.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 3));
							try {
								plugin.startAbilityCooldown(damager, plugin.config.ReaperAbilityCooldown, plugin.reapercooldown,
										plugin.msgs.ReaperPowerBack);
							} catch (Exception asd) {
								asd.printStackTrace();
							}
						}
					}
					// Necromancer spawns four zombies at the victim with Speed III and Fire
					// Resistance, each targeting the victim and named after the attacker. Each is
					// tracked in plugin.entities and removed after NecromancerZombiesLastFor
					// seconds.
					if (plugin.hasAbility(damager, "Necromancer")) {
						if (damager.getInventory().getItemInMainHand().getType().equals(plugin.nms.getWoodAndGoldTool(false, 4)) || damager.getInventory().getItemInMainHand().getType().equals(plugin.nms.getWoodAndGoldTool(false, 1))) {
							if (plugin.necromancercooldown.containsKey(damager.getName())) {
								damager.sendMessage(kb + plugin.msgs.NecromancerCooldown
										.replaceAll("%time%", plugin.necromancercooldown.get(damager.getName()) + ""));
								return;
							}
							plugin.necromancercooldown.put(damager.getName(), 0);
							damager.sendMessage(kb + plugin.msgs.NecromancerUseAbility);
							p.sendMessage(kb + plugin.msgs.NecromancerWarn);
							for (int i = 0; i < 4; i++) {
								final Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
								z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5000, 2));
								z.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 5000, 2));
								z.setTarget(p);
								z.setCustomName(damager.getName() + " 的僵尸!");
								z.setCanPickupItems(false);
								plugin.entities.add(z);
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
									@Override
									public void run() {
										z.remove();
										plugin.entities.remove(z);
									}
								}, plugin.config.NecromancerZombiesLastFor * 20);
							}
							// The Necromancer cooldown is a one-shot task that removes the key and
							// sends the ready message after NecromancerAbilityCooldown seconds.
							plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
								@Override
								public void run() {
									plugin.necromancercooldown.remove(damager.getName());
									damager.sendMessage(plugin.kb + plugin.msgs.NecromancerPowerBack);
								}
							}, plugin.config.NecromancerAbilityCooldown * 20);
						}
					}
					// A sneaking Turtle attacker has their own hit cancelled, which pairs with the
					// damage cap Turtle gets in onEntityDamageEvent.
					if (damager.isSneaking()) {
						if (plugin.hasAbility(damager, "Turtle")) {
							e.setCancelled(true);
							damager.sendMessage(kb + plugin.msgs.TurtleAttackDeny);
						}
					}
				}
			}
		}
	}

	/**
	 * Damage rules for lobby players. With NoFalldamage on, fall damage is cancelled. Otherwise a
	 * Thor player with a kit ignores lightning, and a sneaking Turtle player with a kit has any
	 * hit above 2 cut to 2. Example: a 7-damage arrow becomes 2, and a 1.5 hit stays 1.5. A fall
	 * also reaches the Turtle cap whenever NoFalldamage is off.
	 */
	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			final Player p = (Player) e.getEntity();
			if (plugin.lobby.contains(p.getName())) {
				if ((e.getCause() == EntityDamageEvent.DamageCause.FALL) && (plugin.config.NoFalldamage)) {
					e.setCancelled(true);
				} else {
					int sensitivity;
					if ((e.getCause().equals(EntityDamageEvent.DamageCause.LIGHTNING)) && (plugin.hasSelected(p))
							&& plugin.hasAbility(p, "Thor")) {
						e.setCancelled(true);
					} else if ((plugin.hasSelected(p)) && (plugin.hasAbility(p, "Turtle")) && (p.isSneaking())) {
						if (e.getDamage() > 2) {
							sensitivity = 2;
							e.setDamage(sensitivity);
						}
					}
				}
			}
		}
	}

	/**
	 * Monk: right-clicking a player with the blaze rod. Targets without a kit are refused before
	 * the cooldown is checked. onPlayerInteractPlayer handles the same click for players who have
	 * no kit.
	 */
	@EventHandler
	public void onPlayerUseMonk(PlayerInteractEntityEvent e) {
		final Player p = e.getPlayer();
		if (!p.getInventory().getItemInMainHand().getType().equals(Material.BLAZE_ROD)) {
			return;
		}
		if (!(e.getRightClicked() instanceof Player)) {
			return;
		}
		final Player damaged = (Player) e.getRightClicked();

		if ((plugin.lobby.contains(p.getName())) && (plugin.hasSelected(p))) {
			if (plugin.hasAbility(p, "Monk")) {
				if (!plugin.hasSelected(damaged)) {
					p.sendMessage(kb + plugin.msgs.MonkDenied);
					return;
				}
				if (plugin.monkcooldown.containsKey(p.getName())) {
					p.sendMessage(kb + plugin.msgs.MonkCooldown
							.replaceAll("%time%", plugin.monkcooldown.get(p.getName()) + ""));
					return;
				}
				if (!plugin.lobby.contains(damaged.getName())) {
					p.sendMessage(kb + plugin.msgs.MonkPlayerNotInGame);
					return;
				}
				p.sendMessage(kb + plugin.msgs.MonkUseAbility);
				damaged.sendMessage(kb + plugin.msgs.MonkWarn);
				// Swaps the target's held hotbar slot with a random other slot from 0 to 8. The
				// loop draws again until the slot differs from the held one. Either slot may be
				// empty, so the target can end up holding nothing.
				int currentSlot = damaged.getInventory().getHeldItemSlot();
				int newSlot = random.nextInt(9);
				while (currentSlot == newSlot) {
					newSlot = random.nextInt(9);
				}
				ItemStack oldItem = damaged.getInventory().getItem(currentSlot);
				ItemStack newItem = damaged.getInventory().getItem(newSlot);
				damaged.getInventory().setItem(currentSlot, newItem);
				damaged.getInventory().setItem(newSlot, oldItem);
				damaged.updateInventory();
				if (!plugin.monkcooldown.containsKey(p.getName())) {
					plugin.monkcooldown.put(p.getName(), 0);
					plugin.startAbilityCooldown(p, plugin.config.MonkAbilityCooldown, plugin.monkcooldown, plugin.msgs.MonkPowerBack);
				}
			}
		}
	}

	/**
	 * Lore lines, framed by blank lines, for an item that opens the solo screen on a left click
	 * and sends a request when a player is right-clicked.
	 */
	public static List<String> lore() {
		List<String> lore = new ArrayList<>();
		lore.add("");
		lore.add("§7左键打开单挑界面！");
		lore.add("§7右键玩家向其发送单挑邀请！");
		lore.add("");
		return lore;
	}

	// Zombie
	@EventHandler
	public void onZombieDeath(EntityDeathEvent e) {
		// Necromancer zombies are recognised by the name suffix set in onPlayerHitRandoms. They
		// drop nothing, give no exp and are taken out of plugin.entities.
		if (!(e.getEntity() instanceof Zombie))
			return;
		if (e.getEntity().getCustomName() == null)
			return;
		if (!e.getEntity().getCustomName().contains("的僵尸"))
			return;
		e.getDrops().clear();
		e.setDroppedExp(0);
		plugin.entities.remove(e.getEntity());
	}

	// Horse
	@EventHandler
	public void onHorseDeath(EntityDeathEvent e) {
		// Knight horses are recognised by the name suffix set in onClickRide, and are cleared out
		// the same way as the zombies.
		if (!(e.getEntity() instanceof Horse))
			return;
		if (e.getEntity().getCustomName() == null)
			return;
		if (!e.getEntity().getCustomName().contains("的战马"))
			return;
		e.getDrops().clear();
		e.setDroppedExp(0);
		plugin.entities.remove(e.getEntity());
	}

	/**
	 * Cancels a tracked Necromancer zombie's targeting when the target's name equals the first
	 * space-separated word of its custom name, with every "'s" removed. The name is built as the
	 * attacker's name followed by a space, so targeting of the summoner is cancelled.
	 */
	@EventHandler
	public void onEntityTarget(EntityTargetEvent e) {
		if (!(e.getEntity() instanceof Zombie))
			return;
		if (!(e.getTarget() instanceof Player))
			return;
		Zombie z = (Zombie) e.getEntity();
		if (z.getCustomName() == null)
			return;
		if (!z.getCustomName().contains("的僵尸"))
			return;
		if (!plugin.entities.contains(z))
			return;
		if (((Player) e.getTarget()).getName().equals(z.getCustomName().split(" ")[0].replaceAll("'s", ""))) {
			e.setCancelled(true);
		}
	}

	/**
	 * Hades spawns HadesAbilityWolfs tamed, angry wolves owned by the user, each with Speed II and
	 * 30 health. They are tracked in plugin.entities and removed after HadesWolfsLastFor seconds,
	 * and their name suffix is what onWolfDeath matches.
	 */
	@EventHandler
	public void onPlayerUseHades(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(Material.BONE)) {
			if (plugin.lobby.contains(p.getName()) && plugin.hasSelected(p)) {
				if (plugin.hasAbility(p, "Hades")) {
					if (plugin.hadescooldown.containsKey(p.getName())) {
						p.sendMessage(kb + plugin.msgs.HadesCooldown
								.replaceAll("%time%", plugin.hadescooldown.get(p.getName()) + ""));
						return;
					}
					plugin.hadescooldown.put(p.getName(), 0);
					World w = p.getWorld();
					p.sendMessage(kb + plugin.msgs.HadesUseAbility);
					for (int i = 0; i < plugin.config.HadesAbilityWolfs; i++) {
						final Wolf wolf = (Wolf) w.spawnEntity(p.getLocation(), EntityType.WOLF);
						wolf.setAngry(true);
						wolf.setCustomName(p.getName() + "'的狼");
						wolf.setOwner(p);
						wolf.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 50000, 1));
						wolf.setTamed(true);
						wolf.setSitting(false);
						wolf.setMaxHealth(30.0D);
						wolf.setHealth(30.0D);
						plugin.entities.add(wolf);
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
							@Override
							public void run() {
								plugin.entities.remove(wolf);
								wolf.remove();
							}
						}, plugin.config.HadesWolfsLastFor * 20);
					}
					plugin.startAbilityCooldown(p, plugin.config.HadesAbilityCooldown, plugin.hadescooldown, plugin.msgs.HadesPowerBack);
				}
			}
		}
	}

	/**
	 * Hades wolves drop nothing and give no exp, and are taken out of plugin.entities when they
	 * die.
	 */
	@EventHandler
	public void onWolfDeath(EntityDeathEvent e) {
		if (!(e.getEntity() instanceof Wolf))
			return;
		if (e.getEntity().getCustomName() == null)
			return;
		if (!e.getEntity().getCustomName().contains("的狼"))
			return;
		e.getDrops().clear();
		e.setDroppedExp(0);
		plugin.entities.remove(e.getEntity());
	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerQuitByKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		Player target = null;
		try {
			boolean b = false;
			if (plugin.soloPlayers.size() > 0) {
				for (int i = 0; i < plugin.soloPlayers.size(); i++) {
					String s = plugin.soloPlayers.get(i);
					if (s.contains(p.getName())) {
						if (s.split("\u2474")[0].equals(p.getName())) {
							target = Bukkit.getPlayer(s.split("\u2474")[1]);
						} else {
							target = Bukkit.getPlayer(s.split("\u2474")[0]);
						}
						plugin.soloPlayers.remove(i);
						b = true;
					}
				}
			}
			// With no matching pair and no PVP.<name>.Online key, nothing happens. Without a pair,
			// the opponent is the player named by that key, and an offline opponent also ends the
			// handler.
			if (!plugin.pk.contains("PVP." + p.getName() + ".Online") && !b)
				return;
			if (target == null)
				target = Bukkit.getPlayer(
						plugin.pk.getString("PVP." + p.getName() + ".Online"));
			if (target == null)
				return;
			Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOQuit.replace("%player%", p.getName()));
			Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOWinByQuit.replace("%killer%",
							target.getName()));
			for (Player current : Bukkit.getOnlinePlayers()) {
				if ((current != p) && (current != target)) {
					M.sp.showPlayer(plugin, current, p);
					M.sp.showPlayer(plugin, current, target);
					M.sp.showPlayer(plugin, p, current);
					M.sp.showPlayer(plugin, target, current);
				}
			}
			// accept holds "<a> VS <b>" strings, so both orders are removed.
			plugin.accept.remove(p.getName() + " VS " + target.getName());
			plugin.accept.remove(target.getName() + " VS " + p.getName());
			plugin.kit.remove(p.getName());
			plugin.kit.remove(target.getName());
			// If the opponent is no longer in the lobby, the handler returns here, before the PVP
			// keys and solo counts are touched. Otherwise the opponent gets the default items and
			// goes to their plugin.map location, both PVP sections are cleared, and the quitter
			// gains a SoloUnWin while the opponent gains a SoloWin, all saved.
			if (!plugin.lobby.contains(target.getName()))
				return;
			giveDef(target);
			target.teleport(plugin.map.get(target.getName()));
			plugin.pk.set("PVP." + p.getName(), null);
			if (target != null)
				plugin.pk.set("PVP." + target.getName(), null);
			int count = plugin.getPlayersConfig().getInt("Players." + p.getName() + ".SoloUnWins");
			plugin.getPlayersConfig().set("Players." + p.getName() + ".SoloUnWins", count + 1);
			count = plugin.getPlayersConfig().getInt("Players." + target.getName() + ".SoloWins");
			plugin.getPlayersConfig().set("Players." + target.getName() + ".SoloWins", count + 1);
			plugin.savePlayersConfig();
			plugin.savePk();
		} catch (Exception ea) {
			ea.printStackTrace();
		}
	}

	/**
	 * Rebuilds a 36-slot array from the list that onPlayerQuit saved. Entries past 36 are dropped
	 * and missing ones stay null, which means empty slots. Without a saved list, an all-null array
	 * comes back.
	 */
	public ItemStack[] getJoinBeforeInventoryItems(Player player) {
		ItemStack[] list = new ItemStack[36];
		FileConfiguration c = plugin.getPIDConfig();
		String uuid = player.getUniqueId().toString();
		if ((c.getConfigurationSection("Datas") != null)
				&& (c.contains("Datas." + uuid + ".Inventory"))) {
			List<ItemStack> keys = (List<ItemStack>) c
					.getList("Datas." + uuid + ".Inventory");
			for (int i = 0; i < Math.min(36, keys.size()); i++) {
				list[i] = keys.get(i);
			}
			return list;
		}
		return list;
	}

	/**
	 * Armour counterpart of the inventory reader. It copies the saved list into a 4-slot array, or
	 * returns all nulls when nothing was saved.
	 */
	public ItemStack[] getJoinBeforeArmorItems(Player player) {
		ItemStack[] list = new ItemStack[4];
		FileConfiguration c = plugin.getPIDConfig();
		String uuid = player.getUniqueId().toString();
		if ((c.getConfigurationSection("Datas") != null)
				&& (c.contains("Datas." + uuid + ".Armor"))) {
			List<ItemStack> keys = (List<ItemStack>) c.getList("Datas." + uuid + ".Armor");
			for (int i = 0; i < keys.size(); i++) {
				list[i] = keys.get(i);
			}
			return list;
		}
		return list;
	}

	/**
	 * Returns the saved off-hand item, or null when none was stored.
	 */
	public ItemStack getJoinBeforeSItem(Player player) {
		FileConfiguration c = plugin.getPIDConfig();
		String uuid = player.getUniqueId().toString();
		ItemStack item = null;
		if (c.contains("Datas." + uuid + ".SItem")) {
			item = c.getItemStack("Datas." + uuid + ".SItem");
		}
		return item;
	}

	/**
	 * At LOWEST priority this runs before other join listeners. A name in plugin.left runs kb
	 * leave. Anyone else gets their saved inventory, armour and off-hand back from Datas.<uuid>,
	 * each part only if it was stored.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerJoinIn(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String name = p.getName();
		FileConfiguration c = plugin.getPIDConfig();
		String uuid = p.getUniqueId().toString();
		if (plugin.left.contains(name)) {
			p.performCommand("kb leave");
		} else {
			try {
				if (c.contains("Datas." + uuid + ".Inventory")) {
					p.getInventory().setContents(getJoinBeforeInventoryItems(p));
				}
				if (c.contains("Datas." + uuid + ".Armor")) {
					p.getInventory().setArmorContents(getJoinBeforeArmorItems(p));
				}
				if (c.contains("Datas." + uuid + ".SItem")) {
					p.getInventory().setItemInOffHand(getJoinBeforeSItem(p));
				}
				p.updateInventory();
			} catch (Exception ex) {
				ex.printStackTrace();
				plugin.getLogger().warning("[KitBattleReload] 序偶无！");
			}
		}
		// The Datas entry is deleted and saved after either path, so a stored inventory is applied
		// at one join only. Every joining player is then put in survival mode.
		if (c.contains("Datas." + uuid)) {
			c.set("Datas." + uuid, null);
			plugin.savePIDConfig();
			plugin.reloadPIDConfig();
		}
		p.setGameMode(GameMode.SURVIVAL);
	}

	/**
	 * The same solo forfeit as onPlayerQuitByKick, for a normal quit. At LOWEST priority it runs
	 * before onPlayerQuit removes the quitter from the lobby and kit maps. Here the accept, kit
	 * and PVP entries are only cleared after the opponent passes the lobby check.
	 */
	@SuppressWarnings("unused")
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerSoloQuit(PlayerQuitEvent e) {
		try {
			Player p = e.getPlayer();
			Player target = null;
			boolean b = false;
			if (plugin.soloPlayers.size() > 0) {
				for (int i = 0; i < plugin.soloPlayers.size(); i++) {
					String s = plugin.soloPlayers.get(i);
					if (s.contains(p.getName())) {
						if (s.split("\u2474")[0].equals(p.getName())) {
							target = Bukkit.getPlayer(s.split("\u2474")[1]);
						} else {
							target = Bukkit.getPlayer(s.split("\u2474")[0]);
						}
						plugin.soloPlayers.remove(i);
						b = true;
					}
				}
			}
			if (plugin.pk.contains("PVP." + p.getName() + ".Online") || b) {
				if (target == null)
					target = Bukkit.getPlayer(plugin.pk
							.getString("PVP." + p.getName() + ".Online"));
				if (target != null) {
					Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOQuit.replace("%player%", p.getName()));
					Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOWinByQuit.replace("%killer%", target.getName()));
					for (Player current : Bukkit.getOnlinePlayers()) {
						if ((current != p) && (current != target)) {
							M.sp.showPlayer(plugin, current, p);
							M.sp.showPlayer(plugin, current, target);
							M.sp.showPlayer(plugin, p, current);
							M.sp.showPlayer(plugin, target, current);
						}
					}
					if (!plugin.lobby.contains(target.getName()))
						return;
					giveDef(target);
					target.teleport(plugin.map.get(target.getName()));
					plugin.accept.remove(p.getName() + " VS " + target.getName());
					plugin.accept.remove(target.getName() + " VS " + p.getName());
					plugin.kit.remove(p.getName());
					plugin.kit.remove(target.getName());
					plugin.pk.set("PVP." + p.getName(), null);
					if (target != null)
						plugin.pk.set("PVP." + target.getName(), null);
					int count = plugin.getPlayersConfig()
							.getInt("Players." + p.getName() + ".SoloUnWins");
					plugin.getPlayersConfig()
							.set("Players." + p.getName() + ".SoloUnWins",
									count + 1);
					count = plugin.getPlayersConfig()
							.getInt("Players." + target.getName() + ".SoloWins");
					plugin.getPlayersConfig()
							.set("Players." + target.getName() + ".SoloWins",
									count + 1);
					plugin.savePlayersConfig();
					plugin.savePk();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same forfeit steps as onPlayerSoloQuit, while the leaving player is still online. This
	 * handler never cancels the command, so whatever else handles kb leave still receives it.
	 */
	@SuppressWarnings("unused")
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerPerformLevaveCommandInSOLO(PlayerCommandPreprocessEvent e) {
		// Only the exact text "/kb leave" or "/kitbattle leave" (in any case) is handled. Extra
		// arguments skip this. At LOWEST it runs ahead of blockCommand.
		if (e.getMessage().equalsIgnoreCase("/kb leave") || e.getMessage().equalsIgnoreCase("/kitbattle leave")) {
			try {
				Player p = e.getPlayer();
				Player target = null;
				boolean b = false;
				if (plugin.soloPlayers.size() > 0) {
					for (int i = 0; i < plugin.soloPlayers.size(); i++) {
						String s = plugin.soloPlayers.get(i);
						if (s.contains(p.getName())) {
							if (s.split("\u2474")[0].equals(p.getName())) {
								target = Bukkit.getPlayer(s.split("\u2474")[1]);
							} else {
								target = Bukkit.getPlayer(s.split("\u2474")[0]);
							}
							plugin.soloPlayers.remove(i);
							b = true;
						}
					}
				}
				if (plugin.pk.contains("PVP." + p.getName() + ".Online") || b) {
					if (target == null)
						target = Bukkit.getPlayer(plugin.pk.getString(
								"PVP." + p.getName() + ".Online"));
					if (target != null) {
						Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOQuit.replace("%player%", p.getName()));
						Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOWinByQuit.replace("%killer%", target.getName()));
						for (Player current : Bukkit.getOnlinePlayers()) {
							if ((current != p) && (current != target)) {
								M.sp.showPlayer(plugin, current, p);
								M.sp.showPlayer(plugin, current, target);
								M.sp.showPlayer(plugin, p, current);
								M.sp.showPlayer(plugin, target, current);
							}
						}
						if (!plugin.lobby.contains(target.getName()))
							return;
						giveDef(target);
						target.teleport(plugin.map.get(target.getName()));
						plugin.accept.remove(p.getName() + " VS " + target.getName());
						plugin.accept.remove(target.getName() + " VS " + p.getName());
						plugin.kit.remove(p.getName());
						plugin.kit.remove(target.getName());
						plugin.pk.set("PVP." + p.getName(), null);
						plugin.pk.set("PVP." + target.getName(), null);
						int count = plugin.getPlayersConfig().getInt(
								"Players." + p.getName() + ".SoloUnWins");
						plugin.getPlayersConfig().set(
								"Players." + p.getName() + ".SoloUnWins",
								count + 1);
						count = plugin.getPlayersConfig().getInt(
								"Players." + target.getName() + ".SoloWins");
						plugin.getPlayersConfig().set(
								"Players." + target.getName() + ".SoloWins",
								count + 1);
						plugin.savePlayersConfig();
						plugin.savePk();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * A solo match is recognised by a PVP.<name>.Stream1 key for either player. Both players' PVP
	 * entries and their soloPlayers entry are cleared, their abilities removed and default items
	 * given. Both are sent to their plugin.map location, and the loser gets a SoloUnWin while the
	 * winner gets a SoloWin.
	 */
	@EventHandler
	public void onPlayerSoloDeath(PlayerDeathEvent e) {
		// Deaths without a player killer are ignored here. onPlayerNewDeath handles the same
		// event, so a solo death also goes through the normal death flow.
		Player p = e.getEntity();
		try {
			Player target = p.getKiller();
			if ((target == null) || (!(target instanceof Player))) {
				return;
			}
			if ((plugin.pk.contains("PVP." + p.getName() + ".Stream1"))
					|| (plugin.pk.contains(
							"PVP." + target.getName() + ".Stream1"))) {
				plugin.pk.set("PVP." + p.getName(), null);
				plugin.pk.set("PVP." + p.getName(), null);
				plugin.pk.set("PVP." + target.getName(), null);
				plugin.pk.set("PVP." + target.getName(), null);
				// The pair string may hold either name first, so both orders are removed.
				plugin.soloPlayers.remove(p.getName() + "\u2474" + target.getName());
				plugin.soloPlayers.remove(target.getName() + "\u2474" + p.getName());
				plugin.savePk();
				plugin.removeAblity(p);
				plugin.removeAblity(target);
				p.getScoreboard().clearSlot(DisplaySlot.BELOW_NAME);
				Bukkit.broadcastMessage(plugin.kb + plugin.msgs.SOlOWin.replace("%player%", p.getName()).replace("%killer%", target.getName()));
				for (Player current : Bukkit.getOnlinePlayers()) {
					if ((current != p) && (current != target)) {
						M.sp.showPlayer(plugin, current, p);
						M.sp.showPlayer(plugin, current, target);
						M.sp.showPlayer(plugin, p, current);
						M.sp.showPlayer(plugin, target, current);
					}
				}
				plugin.accept.remove(
						p.getName() + " VS " + target.getName());
				plugin.accept.remove(
						target.getName() + " VS " + p.getName());
				plugin.kit.remove(p.getName());
				plugin.kit.remove(target.getName());
				// Both players get the default items and both are sent to their plugin.map
				// locations, with the winner moved before the loser's count is saved.
				giveDef(p);
				giveDef(target);
				target.teleport(plugin.map.get(target.getName()));
				int count = plugin.getPlayersConfig()
						.getInt("Players." + p.getName() + ".SoloUnWins");
				plugin.getPlayersConfig().set("Players." + p.getName() + ".SoloUnWins",
						count + 1);
				count = plugin.getPlayersConfig().getInt(
						"Players." + target.getName() + ".SoloWins");
				plugin.getPlayersConfig().set(
						"Players." + target.getName() + ".SoloWins", count + 1);
				plugin.savePlayersConfig();
				p.teleport(plugin.map.get(p.getName()));
				plugin.removeAblity(p);
				plugin.removeAblity(target);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Rebuilds the lobby inventory. Armour and contents are cleared, then the optional book, kit
	 * selector, shop, optional upgrades item and, with config.V1, two more items fill the first
	 * free slots in that order. The ranking item goes to slot 7 and the unlocker stack, sized to
	 * the stored count, goes to slot 8, replacing whatever addItem put there. Players not in the
	 * lobby are left as they are.
	 */
	public void giveDef(Player p) {
		if (!plugin.lobby.contains(p.getName()))
			return;
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();
		if (plugin.config.GiveBook)
			p.getInventory().addItem(plugin.book);
		p.getInventory().addItem(plugin.KitSelector);
		p.getInventory().addItem(plugin.Shop);
		if (plugin.config.UpgradesEnabled) {
			p.getInventory().addItem(plugin.KitUpgrade);
		}
		if (plugin.config.V1) {
			ItemStack is = plugin.PK;
			p.getInventory().addItem(is);
			p.getInventory().addItem(plugin.BOOK);
		}
		if (p.hasPermission("kitbattle.viewranking")) {
			p.getInventory().setItem(7, plugin.rankingItem);
		}
		if (plugin.config.KitUnlockerEnabled) {
			int kitUnlockers = plugin.getPlayersConfig()
					.getInt("Players." + plugin.target(p) + ".Kit-Unlocker");
			if (kitUnlockers > 0) {
				p.getInventory().setItem(8,
						plugin.setName(new ItemStack(Material.ENDER_CHEST, kitUnlockers), ChatColor.RED + "抽奖箱"));
			}
		}
		p.updateInventory();
	}

	/**
	 * Knight right-clicks with the getBarding(1) item. An adult horse spawns with the player as
	 * owner, saddled and armoured, with 50 health and the player riding it. It is tracked in
	 * plugin.entities and removed after 骑士持续 seconds, and its cooldown uses plugin.骑士 with
	 * config.骑士.
	 */
	@EventHandler
	public void onClickRide(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand().getType().equals(plugin.nms.getBarding(1))) {
			if (plugin.lobby.contains(p.getName())) {
				if (plugin.hasSelected(p)) {
					if (plugin.hasAbility(p, "Knight")) {
						if (e.getAction().equals(Action.RIGHT_CLICK_AIR)
								|| e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
							if (!plugin.骑士.containsKey(p.getName())) {
								Entity entity = p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
								Horse h = (Horse) entity;
								h.setOwner(p);
								h.setAdult();
								h.getInventory().setSaddle(new ItemStack(Material.SADDLE));
								h.getInventory().setArmor(new ItemStack(plugin.nms.getBarding(1)));
								h.setCustomName(p.getName() + "的战马");
								h.setMaxHealth(50.0D);
								h.setHealth(50.0D);
								h.setPassenger(p);
								plugin.entities.add(h);
								plugin.骑士.put(p.getName(), 0);
								plugin.startAbilityCooldown(p, plugin.config.骑士, plugin.骑士, plugin.msgs.KnightAbilityPowerBack);
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
									@Override
									public void run() {
										plugin.entities.remove(h);
										h.remove();
									}
								}, plugin.config.骑士持续 * 20);
							} else {
								p.sendMessage(plugin.kb + plugin.msgs.KnightAbilityCooldown
										.replaceAll("%time%", plugin.骑士.get(p.getName()) + ""));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Lobby players who hold a kit but lack Knight cannot mount any horse, including someone
	 * else's Knight horse. Players without a kit are not stopped.
	 */
	@EventHandler
	public void onRideHorse(VehicleEnterEvent e) {
		Vehicle v = e.getVehicle();
		if (v.getType().equals(EntityType.HORSE)) {
			Horse h = (Horse) v;
			if ((e.getEntered() instanceof Player)) {
				Player p = (Player) e.getEntered();
				if ((plugin.lobby.contains(p.getName())) && (plugin.hasSelected(p))) {
					if (!plugin.hasAbility(p, "Knight")) {
						p.playEffect(p.getLocation(), Effect.SMOKE, 20);
						p.sendMessage(plugin.kb + plugin.msgs.sacking);
						e.setCancelled(true);
					}
				}
			}
		}
	}

	/**
	 * Solo requests between two lobby players without a kit, made by right-clicking with the blaze
	 * rod. If either player already has the other in their Players.<name>.accepts list, /solomode
	 * <target> runs, the same command a click in the book list sends. Otherwise /solomode with
	 * <target> runs and the target is told how to respond.
	 */
	@EventHandler
	public void onPlayerInteractPlayer(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if ((e.getRightClicked() instanceof Player)
				&& (p.getInventory().getItemInMainHand().getType().equals(Material.BLAZE_ROD))) {
			if (!plugin.hasSelected(p)) {
				if (plugin.lobby.contains(p.getName())) {
					Player target = (Player) e.getRightClicked();
					if (plugin.lobby.contains(target.getName())) {
						if (!plugin.hasSelected(target)) {
							if ((plugin.pk
									.getStringList("Players." + target.getName() + ".accepts")
									.contains(p.getName()))
									|| (plugin.pk.getStringList(
											"Players." + p.getName() + ".accepts")
											.contains(target.getName()))) {
								p.chat("/solomode " + target.getName());
							} else {
								p.chat("/solomode with " + target.getName());
								target.sendMessage(plugin.kb + p.getName() + "§2向您发送单挑邀请，请对其右击来接受其" + "邀请或左键烈焰棒打开GUI!");
							}
						} else {
							p.sendMessage(plugin.kb + plugin.msgs.targetAlreadySelected);
						}
					} else {
						p.sendMessage(plugin.kb + plugin.msgs.targetNotInGame);
					}
				}
			}
		}
	}

	/**
	 * Warden's cooldown is an entry in the warden set. A one-shot task sends the ready message
	 * and removes the entry after WardenCoolDown seconds.
	 */
	@EventHandler
	public void onPlayerUseWarden(PlayerInteractEvent e) {
		// Any interaction by a Warden player starts the cooldown, whatever they hold. The ready
		// message is only sent if the player is still in the lobby when the task runs.
		final Player p = e.getPlayer();
		if (plugin.lobby.contains(p.getName())) {
			if (plugin.hasSelected(p)) {
				if (plugin.hasAbility(p, "Warden")) {
					if (!plugin.warden.contains(p.getName())) {
						plugin.warden.add(p.getName());
						new BukkitRunnable() {
							@Override
							public void run() {
								if ((plugin.lobby.contains(p.getName())) && (plugin.warden.contains(p.getName())))
									p.sendMessage(plugin.kb + plugin.msgs.WardenPowerBack);
								plugin.warden.remove(p.getName());
								cancel();
							}
						}.runTaskLater(plugin, plugin.config.WardenCoolDown * 20);
					} else {
						p.sendMessage(plugin.kb + plugin.msgs.WardenCooldown);
					}
				}
			}
		}
	}

	/**
	 * Overlord's guard: below half health, with the guard ready, the hit is cut to 60%, so 10
	 * becomes 6. The cooldown entry is only set by the task 180 ticks (9 s) later, so hits during
	 * that window are reduced too; the cooldown starts and is told once a window.
	 */
	@EventHandler
	public void entityDamageByEntityEvent(EntityDamageByEntityEvent e) {
		// The Overlord guard tests health before this hit lands. It applies to any damage by an
		// entity, not only damage from players.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			heal = p;
			if (!plugin.lobby.contains(p.getName()))
				return;
			if (!plugin.hasSelected(p))
				return;
			if (!plugin.hasAbility(p, "Overlord"))
				return;
			if ((heal.getHealth() < heal.getMaxHealth() * 0.5D) && (!plugin.OverlordFree.containsKey(p.getName()))) {
				p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 0.5F, 0.25F);
				e.setDamage(e.getDamage() * 0.6D);
				new BukkitRunnable() {
					@Override
					public void run() {
						// Only the first hit's task of a window starts the cooldown; the tasks of
						// later hits in that window find it running and stop here.
						if (plugin.OverlordFree.containsKey(p.getName())) {
							cancel();
							return;
						}
						plugin.OverlordFree.put(p.getName(), 0);
						p.sendMessage(kb + plugin.msgs.OverlordAvoidInjury);
						plugin.startAbilityCooldown(p, plugin.config.OverlordFreeCooldown, plugin.OverlordFree,
								plugin.msgs.OverlordFreePowerBack);
						cancel();
					}
				}.runTaskTimer(plugin, 180L, 20L);
			}
		}
	}

	/**
	 * Overlord true damage. When the attacker has no OverlordRealDamage entry and the target is a
	 * lobby player with a kit, 2 health is taken with setHealth on top of the hit, and a cooldown
	 * of 9 with no ready message starts. A target below 2 health is set to 0 instead, and no
	 * cooldown starts.
	 */
	@EventHandler
	public void onOverlordCauseDamage(EntityDamageByEntityEvent e) {
		if (!(e.getDamager() instanceof Player))
			return;
		Player p = (Player) e.getDamager();
		if (!plugin.lobby.contains(p.getName()))
			return;
		if (!plugin.hasSelected(p))
			return;
		if (!plugin.hasAbility(p, "Overlord"))
			return;
		Entity target = e.getEntity();
		if ((!plugin.OverlordRealDamage.containsKey(p.getName())) && ((target instanceof Player))) {
			Player t = (Player) target;
			if (!plugin.lobby.contains(t.getName()))
				return;
			heal = t;
			if (plugin.hasSelected(t)) {
				if (heal.getHealth() >= 2.0D) {
					plugin.OverlordRealDamage.put(p.getName(), 0);
					heal.setHealth(heal.getHealth() - 2.0D);
					plugin.startAbilityCooldown(p, 9, plugin.OverlordRealDamage, null);
					p.sendMessage(kb + plugin.msgs.OverlordCauseRealDamage);
				} else {
					heal.setHealth(0.0D);
				}
			}
		}
	}

	/**
	 * Timelord, right-clicking with the clock item.
	 */
	@EventHandler
	public void timeLordM(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if (plugin.lobby.contains(p.getName())) {

			if (plugin.hasSelected(p)) {

				if (plugin.hasAbility(p, "Timelord")) {

					if (p.getInventory().getItemInMainHand() != null) {

						if (p.getInventory().getItemInMainHand().getType() == plugin.nms.getClock()) {

							if ((e.getAction().equals(Action.RIGHT_CLICK_AIR))
									|| (e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {

								double r = plugin.config.TimelordRedius;

								if (!plugin.Timelord.containsKey(p.getName())) {

									// The cooldown starts before the loop, so it is spent even
									// with nobody in range.
									p.playSound(p.getLocation(), Sound.ENTITY_WITHER_SHOOT, 5F, 5F);

									plugin.Timelord.put(p.getName(), 0);

									plugin.startAbilityCooldown(p, plugin.config.TimelordCooldown, plugin.Timelord, plugin.msgs.TimelordAbilityPowerBack);

									// Every player within TimelordRedius gets Slowness with
									// amplifier 15 and Jump with amplifier -20 for
									// TimelordFreezeTime seconds. They are also marked false in
									// CanBeFallDamage, so causeDamage cancels their fall damage,
									// and a task sets the mark back to true once the same time has
									// passed.
									for (Entity entity : p.getNearbyEntities(r, r, r)) {
										if (entity instanceof Player) {
											Player target = (Player) entity;
											PotionEffect potion = new PotionEffect(
													PotionEffectType.SLOW, plugin.config.TimelordFreezeTime * 20, 15);
											PotionEffect potion1 = new PotionEffect(
													PotionEffectType.JUMP, plugin.config.TimelordFreezeTime * 20, -20);
											target.addPotionEffect(potion);
											target.addPotionEffect(potion1);
											target.playEffect(target.getLocation(), Effect.STEP_SOUND, 152);
											plugin.CanBeFallDamage.put(target.getName(), false);
											new BukkitRunnable() {
												@Override
												public void run() {
													plugin.CanBeFallDamage.put(target.getName(), true);
													cancel();
												}
											}.runTaskLater(plugin, plugin.config.TimelordFreezeTime * 20);
										}
									}
									return;
								} else {
									p.sendMessage(kb + plugin.msgs.TimelordCooldown
													.replaceAll("%time%", String.valueOf(plugin.Timelord.get(p.getName())))
													.replaceAll("&", "§"));
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fall rules for lobby players with a kit. While CanBeFallDamage holds false for them, falls
	 * are cancelled. Otherwise, including after Timelord resets the mark to true, falls are
	 * cancelled only when CanBeCauseFallDamage is off.
	 */
	@EventHandler
	@SuppressWarnings("deprecation")
	public void causeDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		Player p = (Player) e.getEntity();
		if (!plugin.lobby.contains(p.getName()))
			return;
		if (!plugin.hasSelected(p))
			return;
		if ((plugin.CanBeFallDamage.containsKey(p.getName()))
				&& (!plugin.CanBeFallDamage.get(p.getName()))) {
			if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
				e.setCancelled(true);
			}
		} else if ((!plugin.config.CanBeCauseFallDamage) && (e.getCause().equals(EntityDamageEvent.DamageCause.FALL))) {
			e.setCancelled(true);
		}
	}
}
