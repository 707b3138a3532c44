// Part of the Minecraft server stand-in (stubs/): the console server that hosts the plug-in.
package org.standin.server.v1_12_R1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Vehicle;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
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
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * A small stand-in for a 1.12 server: one world named "world", players driven by console lines,
 * plug-ins loaded from plugin.yml, events, commands, and a tick scheduler. Time moves only through
 * the console: each line is followed by 20 ticks.
 */
public class StandInServer implements Server {
	private static StandInServer current;

	/** The running server. */
	public static StandInServer get() {
		return current;
	}

	/** What a plug-in's JavaPlugin constructor picks up. */
	public static final class PluginSetup {
		public final PluginDescriptionFile description;
		public final File dataFolder;
		public final ClassLoader loader;

		PluginSetup(PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
			this.description = description;
			this.dataFolder = dataFolder;
			this.loader = loader;
		}
	}

	private static final double NEARBY = 20;
	private static final Pattern PLAYER_LINE = Pattern.compile("^([A-Za-z0-9_]+): ?(.*)$");

	private final File root;
	private final PrintStream out;
	private final StringBuilder captured = new StringBuilder();
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager services = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboards = new ScoreboardManager();
	private final VaultStandIn vault = new VaultStandIn();
	private final CommandSender console = new Console();
	private final Map<String, Player> known = new LinkedHashMap<>();
	private final List<Player> online = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Set<String> defaultPermissions = new HashSet<>();
	private final Map<Entity, Integer> lifetimes = new LinkedHashMap<>();
	/** Ticks left before a player forgets the player who last hurt them. */
	private final Map<Player, Integer> attackerTicks = new LinkedHashMap<>();
	private PluginSetup pendingSetup;
	private int nextEntityId = 1;
	private int captureDepth;

	public StandInServer(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		current = this;
		installLogging();
		pluginManager.addPlugin(vault);
		services.register(Economy.class, vault, vault);
	}

	// ---------------------------------------------------------------- output

	private static final Handler LOG = new Handler() {
		private final SimpleFormatter formatter = new SimpleFormatter();

		@Override
		public void publish(LogRecord r) {
			if (current == null || !isLoggable(r))
				return;
			// Only the bare message is printed, with no time stamp, level or [plug-in name]
			// prefix, which a real server's console log adds.
			current.print(formatter.formatMessage(r));
			if (r.getThrown() != null)
				current.printStackTrace(r.getThrown());
		}

		@Override
		public void flush() {
		}

		@Override
		public void close() {
		}
	};

	/** Log records of every logger print as their bare message. */
	private static void installLogging() {
		Logger rootLogger = Logger.getLogger("");
		for (Handler h : rootLogger.getHandlers())
			if (h != LOG)
				rootLogger.removeHandler(h);
		if (!Arrays.asList(rootLogger.getHandlers()).contains(LOG))
			rootLogger.addHandler(LOG);
		rootLogger.setLevel(Level.INFO);
	}

	private void print(String line) {
		captured.append(line).append('\n');
		out.println(line);
		out.flush();
	}

	private void printStackTrace(Throwable t) {
		StringWriter w = new StringWriter();
		t.printStackTrace(new PrintWriter(w));
		for (String l : w.toString().split("\\r?\\n"))
			print(l);
	}

	/** Stand-in internal: prints an error the way a server log shows it. */
	public void report(String header, Throwable t) {
		print(header);
		printStackTrace(t);
	}

	/** Stand-in internal: a message the player receives, one "[NAME] text" line per line. */
	public void tell(Player p, String message) {
		for (String l : String.valueOf(message).split("\n", -1))
			print("[" + p.getName() + "] " + l);
	}

	/** Runs the job with System.out and System.err printing through the server. */
	private void withCapture(Runnable job) {
		if (captureDepth++ > 0) {
			try {
				job.run();
			} finally {
				captureDepth--;
			}
			return;
		}
		PrintStream so = System.out, se = System.err;
		LineSink sink = new LineSink();
		PrintStream ps = new PrintStream(sink, true, StandardCharsets.UTF_8);
		System.setOut(ps);
		System.setErr(ps);
		try {
			job.run();
		} finally {
			ps.flush();
			sink.end();
			System.setOut(so);
			System.setErr(se);
			captureDepth--;
		}
	}

	private final class LineSink extends OutputStream {
		private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

		@Override
		public void write(int b) {
			if (b == '\n') {
				print(buf.toString(StandardCharsets.UTF_8).replace("\r", ""));
				buf.reset();
			} else
				buf.write(b);
		}

		void end() {
			if (buf.size() > 0)
				write('\n');
		}
	}

	private final class Console implements CommandSender {
		@Override
		public void sendMessage(String message) {
			for (String l : String.valueOf(message).split("\n", -1))
				print(l);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	}

	// ---------------------------------------------------------------- plug-ins

	/** Stand-in internal: hands the pending setup to the JavaPlugin being constructed. */
	public PluginSetup takePluginSetup() {
		if (pendingSetup == null)
			throw new IllegalStateException("A plug-in's main class is only made by the server's loadPlugin");
		PluginSetup s = pendingSetup;
		pendingSetup = null;
		return s;
	}

	/** Loads the plug-in in the jar, with the server's classes as the parent loader. */
	public void loadPlugin(File jar) {
		if (!jar.isFile())
			throw new IllegalArgumentException("No plug-in jar at " + jar);
		try {
			loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
		} catch (java.net.MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Reads plugin.yml from the loader, makes the data folder plugins/NAME, constructs the main
	 * class with its setup in place, registers commands and permissions, then calls onEnable.
	 */
	@SuppressWarnings("unchecked")
	public void loadPlugin(ClassLoader loader) {
		URL yml = loader instanceof URLClassLoader ? ((URLClassLoader) loader).findResource("plugin.yml") : loader.getResource("plugin.yml");
		if (yml == null)
			throw new IllegalArgumentException("The plug-in has no plugin.yml");
		Map<String, Object> map;
		try (InputStream in = yml.openStream()) {
			map = (Map<String, Object>) new Yaml(new SafeConstructor(new LoaderOptions())).load(in);
		} catch (java.io.IOException e) {
			throw new IllegalArgumentException("Cannot read plugin.yml", e);
		}
		PluginDescriptionFile d = new PluginDescriptionFile(map);
		File data = new File(new File(root, "plugins"), d.getName());
		data.mkdirs();
		withCapture(() -> {
			JavaPlugin plugin;
			pendingSetup = new PluginSetup(d, data, loader);
			try {
				plugin = (JavaPlugin) Class.forName(d.getMain(), true, loader).getDeclaredConstructor().newInstance();
			} catch (InvocationTargetException e) {
				report("Could not load plug-in " + d.getName(), e.getCause());
				return;
			} catch (ReflectiveOperationException | ClassCastException e) {
				report("Could not load plug-in " + d.getName(), e);
				return;
			} finally {
				pendingSetup = null;
			}
			pluginManager.addPlugin(plugin);
			d.getPermissions().forEach((name, s) -> {
				// Only default: true grants a permission to everyone here; Bukkit also honours op
				// and not op defaults and gives an omitted default to operators, while here none
				// of those grant it.
				if ("true".equals(String.valueOf(s.get("default"))))
					defaultPermissions.add(name.toLowerCase());
			});
			d.getCommands().forEach((name, s) -> {
				PluginCommand c = new PluginCommand(name, plugin, s);
				// Commands are found only by name and alias; Bukkit also registers each one under
				// the pluginname:command form, which is unknown here.
				commands.put(name.toLowerCase(), c);
				Object aliases = s.get("aliases");
				for (Object a : aliases instanceof List ? (List<Object>) aliases
						: aliases == null ? Collections.emptyList() : Collections.singletonList(aliases))
					commands.putIfAbsent(String.valueOf(a).toLowerCase(), c);
			});
			plugin.setEnabled(true);
			try {
				plugin.onEnable();
			} catch (Throwable t) {
				report("Error occurred while enabling " + d.getName(), t);
				pluginManager.disablePlugin(plugin);
			}
			checkDeaths();
		});
	}

	/** Disables every plug-in (onDisable), last loaded first. */
	public void stop() {
		withCapture(() -> {
			List<Plugin> list = pluginManager.getPlugins();
			Collections.reverse(list);
			for (Plugin p : list)
				pluginManager.disablePlugin(p);
		});
	}

	/** Stand-in internal: whether plugin.yml gives the permission to everyone. */
	public boolean isDefaultPermission(String permission) {
		return defaultPermissions.contains(permission.toLowerCase());
	}

	// ---------------------------------------------------------------- Server

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ServicesManager getServicesManager() {
		return services;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboards;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<>(online));
	}

	@Override
	public Player getPlayer(String name) {
		if (name == null)
			throw new IllegalArgumentException("player name is null");
		Player best = null;
		for (Player p : online) {
			if (p.getName().equalsIgnoreCase(name))
				return p;
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (best == null || p.getName().length() < best.getName().length()))
				best = p;
		}
		return best;
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player p : known.values())
			if (p.getUniqueId().equals(id))
				return p;
		return new OfflinePlayer() {
			@Override
			public String getName() {
				return null;
			}

			@Override
			public UUID getUniqueId() {
				return id;
			}
		};
	}

	/** Stand-in internal: sends to every online player and the console; returns how many players. */
	public int broadcast(String message) {
		for (Player p : new ArrayList<>(online))
			p.sendMessage(message);
		console.sendMessage(message);
		return online.size();
	}

	/** Stand-in internal. */
	public int nextEntityId() {
		return nextEntityId++;
	}

	// ---------------------------------------------------------------- commands and chat

	/**
	 * Runs a command line (without its slash) for the sender: the executor that setExecutor gave,
	 * else the plug-in, with the label as typed. A false result sends the command's usage.
	 */
	public boolean dispatch(CommandSender sender, String line) {
		String[] parts = line.split(" ");
		String label = parts[0];
		// Only plug-in commands exist here, so a built-in server command such as help gives
		// "Unknown command." instead of running.
		PluginCommand cmd = commands.get(label.toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		String pluginName = cmd.getPlugin().getDescription().getName();
		if (!cmd.getPlugin().isEnabled()) {
			sender.sendMessage("§cThe plug-in " + pluginName + " of the command '" + label + "' is disabled.");
			return true;
		}
		Object perm = cmd.getSetting("permission");
		if (perm != null && !sender.hasPermission(perm.toString())) {
			Object msg = cmd.getSetting("permission-message");
			sender.sendMessage(msg != null ? msg.toString().replace("<permission>", perm.toString())
					: "§cYou do not have permission to use this command.");
			return true;
		}
		try {
			if (!cmd.getExecutor().onCommand(sender, cmd, label, Arrays.copyOfRange(parts, 1, parts.length))) {
				Object usage = cmd.getSetting("usage");
				if (usage != null && !usage.toString().isEmpty())
					sender.sendMessage(usage.toString().replace("<command>", label));
			}
		} catch (Throwable t) {
			report("Unhandled exception executing command '" + line + "' in plugin " + pluginName, t);
			sender.sendMessage("§cAn internal error occurred while running this command.");
		}
		return true;
	}

	/** Stand-in internal: the player says the text, or types it as a command when it starts with "/". */
	public void chat(Player p, String message) {
		if (message.startsWith("/")) {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, message);
			pluginManager.callEvent(e);
			if (!e.isCancelled())
				dispatch(p, e.getMessage().substring(1));
			return;
		}
		// Only the deprecated PlayerChatEvent fires; a real server fires AsyncPlayerChatEvent
		// first, so a listener for that event never sees chat here.
		PlayerChatEvent e = new PlayerChatEvent(p, message, "<%1$s> %2$s");
		pluginManager.callEvent(e);
		if (e.isCancelled())
			return;
		String line;
		try {
			line = String.format(e.getFormat(), p.getDisplayName(), e.getMessage());
		} catch (IllegalFormatException x) {
			report("Could not format the chat line of " + p.getName(), x);
			return;
		}
		// The formatted line reaches only online players and is not logged to the console, as a
		// real server would log it.
		for (Player r : new ArrayList<>(online))
			r.sendMessage(line);
	}

	// ---------------------------------------------------------------- inventories

	/** Stand-in internal: opens the inventory on top (closing any open one), unless the open event is cancelled. */
	public void openInventory(Player p, Inventory inv) {
		if (p.getTopInventory() != null)
			closeInventory(p);
		InventoryOpenEvent e = new InventoryOpenEvent(p, inv);
		pluginManager.callEvent(e);
		if (!e.isCancelled())
			p.setTopInventory(inv);
	}

	/** Stand-in internal: closes the inventory on top; the cursor stack goes back to the player. */
	public void closeInventory(Player p) {
		Inventory top = p.getTopInventory();
		if (top != null) {
			pluginManager.callEvent(new InventoryCloseEvent(p, top));
			if (p.getTopInventory() == top)
				p.setTopInventory(null);
		}
		if (p.getCursor() != null) {
			ItemStack c = p.getCursor();
			p.setCursor(null);
			for (ItemStack left : p.getInventory().addItem(c).values())
				drop(p.getLocation(), left);
		}
	}

	private Item drop(Location at, ItemStack stack) {
		Item item = new Item(at, stack);
		world.addEntity(item);
		return item;
	}

	// ---------------------------------------------------------------- damage, death, projectiles

	/** Stand-in internal: Damageable.damage; with a source it is an attack (a projectile's is PROJECTILE). */
	public void damage(Damageable victim, Entity source, double amount) {
		hurt(victim, source, source == null ? DamageCause.CUSTOM
				: source instanceof Projectile ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK, amount);
	}

	/**
	 * Fires the damage event (by-entity when there is a damager); unless cancelled, health drops by
	 * the event's damage and a player remembers the player who hurt them for five seconds. Deaths
	 * follow at the end of the step.
	 */
	private boolean hurt(Damageable victim, Entity damager, DamageCause cause, double amount) {
		if (victim.isDead() || victim.getHealth() <= 0)
			return false;
		if (victim instanceof Player && (((Player) victim).getGameMode() == GameMode.CREATIVE
				|| ((Player) victim).getGameMode() == GameMode.SPECTATOR) && cause != DamageCause.VOID)
			return false;
		// There is no hurt cooldown here: each hit lands in full even right after another, whereas
		// a real entity ignores weaker hits during its invulnerability ticks.
		EntityDamageEvent e = damager != null ? new EntityDamageByEntityEvent(damager, victim, cause, amount)
				: new EntityDamageEvent(victim, cause, amount);
		pluginManager.callEvent(e);
		if (e.isCancelled())
			return false;
		Entity by = damager instanceof Projectile ? ((Projectile) damager).getShooter() : damager;
		if (victim instanceof Player && by instanceof Player) {
			((Player) victim).setKiller((Player) by);
			attackerTicks.put((Player) victim, 100);
		}
		// Health falls by the event's damage as it stands; armor, Resistance and the other
		// reductions that a real server applies are skipped.
		victim.setHealth(Math.max(0, Math.min(victim.getMaxHealth(), victim.getHealth() - e.getDamage())));
		return true;
	}

	/** Players and mobs at 0 health die. */
	private void checkDeaths() {
		for (Player p : new ArrayList<>(online))
			if (p.getHealth() <= 0)
				die(p);
		for (Entity e : world.getEntities())
			if (e instanceof LivingEntity && !(e instanceof Player) && !e.isDead() && ((LivingEntity) e).getHealth() <= 0) {
				// The drop list and the experience start empty, unlike a real server, which fills
				// them with the mob's loot.
				EntityDeathEvent de = new EntityDeathEvent((LivingEntity) e, new ArrayList<>(), 0);
				pluginManager.callEvent(de);
				for (ItemStack s : de.getDrops())
					drop(e.getLocation(), s);
				e.remove();
			}
	}

	/**
	 * The death event, the death message, the drops; then the player respawns at once, where the
	 * death handlers left them.
	 */
	private void die(Player p) {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack s : p.getInventory().getContents())
			if (s != null)
				drops.add(s.clone());
		Player killer = p.getKiller();
		PlayerDeathEvent e = new PlayerDeathEvent(p, drops, 0,
				p.getName() + (killer != null ? " was slain by " + killer.getName() : " died"));
		Location at = p.getLocation();
		pluginManager.callEvent(e);
		if (e.getDeathMessage() != null && !e.getDeathMessage().isEmpty())
			broadcast(e.getDeathMessage());
		for (ItemStack s : e.getDrops())
			drop(at, s);
		closeInventory(p);
		p.getInventory().clear();
		for (PotionEffect effect : p.getActivePotionEffects())
			p.removePotionEffect(effect.getType());
		p.setFireTicks(0);
		p.setFallDistance(0);
		p.setKiller(null);
		// The player is healed on the spot, with no respawn screen, no move to the spawn point and
		// no PlayerRespawnEvent, all of which a real server gives.
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
	}

	/** Stand-in internal: launches from the shooter's eyes; the launch event may cancel it. */
	public <T extends Projectile> T launch(LivingEntity shooter, Class<T> type) {
		Location eye = shooter instanceof Player ? ((Player) shooter).getEyeLocation() : shooter.getLocation();
		Projectile pr;
		if (type == Arrow.class)
			pr = new Arrow(eye, shooter);
		else if (type == Snowball.class)
			pr = new Snowball(eye, shooter);
		else if (type == Egg.class)
			pr = new Egg(eye, shooter);
		else
			throw new IllegalArgumentException("Cannot launch " + type.getName());
		pr.setVelocity(eye.getDirection().multiply(1.5));
		world.addEntity(pr);
		ProjectileLaunchEvent e = new ProjectileLaunchEvent(pr);
		pluginManager.callEvent(e);
		if (e.isCancelled())
			pr.remove();
		else
			lifetimes.put(pr, 20);
		return type.cast(pr);
	}

	/** Stand-in internal: lightning deals 5 damage to what is within 3 blocks. */
	public void lightning(Location at) {
		print(String.format(Locale.ROOT, "* lightning at %.1f %.1f %.1f", at.getX(), at.getY(), at.getZ()));
		// Entities within 3 blocks take 5 damage but nothing catches fire, while real lightning
		// also sets them alight.
		for (Entity e : world.getEntities())
			if (e instanceof Damageable && e.getLocation().distance(at) <= 3)
				hurt((Damageable) e, null, DamageCause.LIGHTNING, 5);
	}

	/** Stand-in internal: an effect played in the world prints one line. */
	public void effect(Location at, Effect effect) {
		print(String.format(Locale.ROOT, "* effect %s at %.1f %.1f %.1f", effect, at.getX(), at.getY(), at.getZ()));
	}

	/**
	 * Stand-in internal: an explosion. With a source entity the explode event comes first. Damage
	 * reaches twice the power in blocks and falls off with distance; no blocks break.
	 */
	public boolean explosion(Location at, float power, Entity source) {
		if (source != null) {
			// The explode event's block list is always empty and nothing breaks, unlike a real
			// explosion, which lists the blocks it destroys.
			EntityExplodeEvent ee = new EntityExplodeEvent(source, at, new ArrayList<>());
			pluginManager.callEvent(ee);
			if (ee.isCancelled())
				return false;
		}
		print(String.format(Locale.ROOT, "* explosion at %.1f %.1f %.1f, power %.2f", at.getX(), at.getY(), at.getZ(), power));
		double radius = power * 2;
		if (radius <= 0)
			return true;
		for (Entity e : world.getEntities()) {
			double d = e.getLocation().distance(at);
			if (e instanceof Damageable && d <= radius) {
				double impact = 1 - d / radius;
				// This is vanilla's formula with full exposure, as if no block shielded the
				// entity, and with no knockback; e.g. TNT's power 4 gives radius 8, and at
				// distance 4 the impact is 0.5, so floor((0.25 + 0.5) / 2 × 7 × 8 + 1) = 22.
				double damage = Math.floor((impact * impact + impact) / 2 * 7 * radius + 1);
				hurt((Damageable) e, source, source != null ? DamageCause.ENTITY_EXPLOSION : DamageCause.BLOCK_EXPLOSION, damage);
			}
		}
		return true;
	}

	// ---------------------------------------------------------------- time

	private void ticks(long n) {
		// Ticks here advance only the scheduler, effects, fire, fuses and lifetimes; hunger drain,
		// natural healing and mob movement do not happen as they do on a real server.
		for (long i = 0; i < n; i++) {
			scheduler.tick();
			for (Entity e : world.getEntities()) {
				if (e.isDead())
					continue;
				if (e instanceof LivingEntity)
					((LivingEntity) e).tickEffects();
				// Burning only counts down here; a real server also deals fire damage each second
				// while it lasts.
				if (e.getFireTicks() > 0)
					e.setFireTicks(e.getFireTicks() - 1);
				if (e instanceof Firework && !lifetimes.containsKey(e))
					lifetimes.put(e, 10 * (1 + ((Firework) e).getFireworkMeta().getPower()));
				if (e instanceof PrimedTnt) {
					PrimedTnt t = (PrimedTnt) e;
					t.setFuseTicks(t.getFuseTicks() - 1);
					if (t.getFuseTicks() <= 0) {
						t.remove();
						ExplosionPrimeEvent pe = new ExplosionPrimeEvent(t, 4F);
						pluginManager.callEvent(pe);
						if (!pe.isCancelled())
							explosion(t.getLocation(), pe.getRadius(), t);
					}
				}
				Integer life = lifetimes.get(e);
				if (life != null && life <= 1)
					e.remove();
				else if (life != null)
					lifetimes.put(e, life - 1);
			}
			lifetimes.keySet().removeIf(Entity::isDead);
			attackerTicks.entrySet().removeIf(a -> {
				a.setValue(a.getValue() - 1);
				if (a.getValue() > 0)
					return false;
				a.getKey().setKiller(null);
				return true;
			});
			checkDeaths();
		}
	}

	// ---------------------------------------------------------------- console

	/**
	 * Performs one console line, then advances 20 ticks. Returns (and prints) everything printed
	 * meanwhile: messages players received as "[NAME] text", console messages, log records and the
	 * plug-in's System.out and System.err.
	 */
	public String run(String line) {
		captured.setLength(0);
		if (line.trim().equals("stop")) {
			stop();
			return captured.toString();
		}
		withCapture(() -> {
			try {
				perform(line.trim());
			} catch (Throwable t) {
				report("Error while performing the console line '" + line + "'", t);
			}
			checkDeaths();
			ticks(20);
		});
		return captured.toString();
	}

	private Player online(String name) {
		for (Player p : online)
			if (p.getName().equalsIgnoreCase(name))
				return p;
		print("No player named " + name + " is online.");
		return null;
	}

	/** A player name or an entity id ("12" or "#12"). */
	private Entity target(String t) {
		String id = t.startsWith("#") ? t.substring(1) : t;
		if (id.matches("\\d+")) {
			for (Entity e : world.getEntities())
				if (e.getEntityId() == Integer.parseInt(id))
					return e;
			print("No entity #" + id + ".");
			return null;
		}
		return online(t);
	}

	private Block block(String[] a, int from) {
		return world.getBlockAt((int) Math.floor(Double.parseDouble(a[from])), (int) Math.floor(Double.parseDouble(a[from + 1])),
				(int) Math.floor(Double.parseDouble(a[from + 2])));
	}

	private static final Map<String, String> USAGE = new LinkedHashMap<>();
	static {
		String[] u = { "join NAME", "quit NAME", "kick NAME", "op NAME", "hold NAME SLOT", "use NAME [X Y Z]", "hit NAME [X Y Z]",
				"useon NAME TARGET", "ride NAME TARGET", "click NAME SLOT", "close NAME", "attack NAME TARGET DAMAGE",
				"shoot NAME TARGET", "fish NAME TARGET", "damage NAME CAUSE AMOUNT", "drop NAME", "pickup NAME ID",
				"place NAME X Y Z MATERIAL", "break NAME X Y Z", "hunger NAME LEVEL", "move NAME X Y Z",
				"sign NAME X Y Z line1|line2|line3|line4", "look NAME", "money NAME AMOUNT", "give NAME MATERIAL AMOUNT", "wait SECONDS",
				"sneak NAME", "target ID NAME" };
		for (String s : u)
			USAGE.put(s.split(" ")[0], s);
	}

	private void perform(String line) {
		if (line.isEmpty())
			return;
		if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
			return;
		}
		Matcher m = PLAYER_LINE.matcher(line);
		if (m.matches()) {
			Player p = online(m.group(1));
			if (p != null)
				p.chat(m.group(2));
			return;
		}
		String[] a = line.split("\\s+");
		String verb = a[0].toLowerCase();
		String usage = USAGE.get(verb);
		if (usage == null) {
			print("Unknown console line. Lines: /command, NAME: text, NAME: /command, " + String.join(", ", USAGE.values()) + ", stop");
			return;
		}
		int need = usage.split(" ").length - (usage.contains("[") ? 3 : 0);
		if (a.length < need) {
			print("Usage: " + usage);
			return;
		}
		try {
			perform(verb, a, line, usage);
		} catch (NumberFormatException x) {
			print("Usage: " + usage);
		}
	}

	private void perform(String verb, String[] a, String line, String usage) {
		if (verb.equals("wait")) {
			ticks(Math.round(Double.parseDouble(a[1]) * 20));
			return;
		}
		if (verb.equals("join")) {
			join(a[1]);
			return;
		}
		if (verb.equals("op")) {
			Player p = known.computeIfAbsent(a[1].toLowerCase(), k -> new Player(a[1], world.getSpawnLocation(), scoreboards.getMainScoreboard()));
			p.setOp(true);
			print("Opped " + p.getName());
			return;
		}
		if (verb.equals("money")) {
			Player p = known.get(a[1].toLowerCase());
			if (p == null) {
				print("No player named " + a[1] + " is known.");
				return;
			}
			vault.depositPlayer(p, Double.parseDouble(a[2]));
			print(p.getName() + " has " + vault.getBalance(p));
			return;
		}
		if (verb.equals("target")) {
			target(target(a[1]), online(a[2]));
			return;
		}
		Player p = online(a[1]);
		if (p == null)
			return;
		switch (verb) {
		case "quit":
			quit(p);
			break;
		case "kick": {
			PlayerKickEvent e = new PlayerKickEvent(p);
			pluginManager.callEvent(e);
			if (!e.isCancelled())
				quit(p);
			break;
		}
		case "hold":
			if (!a[2].matches("[0-8]"))
				print("Usage: hold NAME SLOT (0-8)");
			else
				p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
			break;
		case "use":
		case "hit":
			interact(p, verb.equals("use"), a.length >= 5 ? block(a, 2) : null);
			break;
		case "useon": {
			Entity t = target(a[2]);
			if (t != null)
				pluginManager.callEvent(new PlayerInteractEntityEvent(p, t));
			break;
		}
		case "ride": {
			Entity t = target(a[2]);
			if (t == null)
				break;
			if (t instanceof Vehicle) {
				VehicleEnterEvent e = new VehicleEnterEvent((Vehicle) t, p);
				pluginManager.callEvent(e);
				if (e.isCancelled())
					break;
			}
			t.setPassenger(p);
			break;
		}
		case "click":
			click(p, Integer.parseInt(a[2]));
			break;
		case "close":
			closeInventory(p);
			break;
		case "attack": {
			Entity t = target(a[2]);
			if (t instanceof Damageable)
				hurt((Damageable) t, p, DamageCause.ENTITY_ATTACK, Double.parseDouble(a[3]));
			else if (t != null)
				print(t + " cannot be damaged.");
			break;
		}
		case "shoot":
			shoot(p, a[2]);
			break;
		case "fish": {
			Entity t = target(a[2]);
			if (t == null)
				break;
			if (p.getInventory().getItemInMainHand().getType() != Material.FISHING_ROD) {
				print(p.getName() + " holds no fishing rod.");
				break;
			}
			pluginManager.callEvent(new PlayerFishEvent(p, t, PlayerFishEvent.State.CAUGHT_ENTITY));
			break;
		}
		case "damage": {
			DamageCause cause;
			try {
				cause = DamageCause.valueOf(a[2].toUpperCase());
			} catch (IllegalArgumentException x) {
				print("Unknown cause " + a[2] + "; causes: " + Arrays.toString(DamageCause.values()));
				break;
			}
			hurt(p, null, cause, Double.parseDouble(a[3]));
			break;
		}
		case "drop":
			dropHeld(p);
			break;
		case "pickup": {
			Entity t = target(a[2]);
			if (t == null)
				break;
			if (!(t instanceof Item)) {
				print(t + " is no item.");
				break;
			}
			PlayerPickupItemEvent e = new PlayerPickupItemEvent(p);
			pluginManager.callEvent(e);
			if (e.isCancelled())
				break;
			ItemStack left = p.getInventory().addItem(((Item) t).getItemStack()).get(0);
			if (left == null)
				t.remove();
			else
				((Item) t).getItemStack().setAmount(left.getAmount());
			break;
		}
		case "place": {
			Material type = Material.getMaterial(a[5].toUpperCase());
			if (type == null) {
				print("Unknown material " + a[5] + ".");
				break;
			}
			Block b = block(a, 2);
			BlockPlaceEvent e = new BlockPlaceEvent(p);
			pluginManager.callEvent(e);
			// The block is set without taking an item from the player's hand, unlike a real
			// placement, which uses up the held block in survival.
			if (!e.isCancelled())
				b.setType(type);
			break;
		}
		case "give": {
			// What a server's own give command does: the stack goes into the player's inventory.
			Material type = Material.getMaterial(a[2].toUpperCase());
			if (type == null)
				print("Unknown material " + a[2] + ".");
			else
				p.getInventory().addItem(new ItemStack(type, Integer.parseInt(a[3])));
			break;
		}
		case "break": {
			Block b = block(a, 2);
			BlockBreakEvent e = new BlockBreakEvent(p);
			pluginManager.callEvent(e);
			// The block turns to air with no item dropped, while a real survival break drops it.
			if (!e.isCancelled())
				b.setType(Material.AIR);
			break;
		}
		case "hunger": {
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, Integer.parseInt(a[2]));
			pluginManager.callEvent(e);
			if (!e.isCancelled())
				p.setFoodLevel(e.getFoodLevel());
			break;
		}
		case "move": {
			Location from = p.getLocation();
			Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					from.getYaw(), from.getPitch());
			PlayerMoveEvent e = new PlayerMoveEvent(p, from, to);
			pluginManager.callEvent(e);
			if (!e.isCancelled())
				p.moveTo(e.getTo());
			break;
		}
		case "sign":
			sign(p, block(a, 2), line.split("\\s+", 6).length == 6 ? line.split("\\s+", 6)[5] : "");
			break;
		case "look":
			look(p);
			break;
		case "sneak":
			p.setSneaking(!p.isSneaking());
			break;
		default:
			print("Usage: " + usage);
		}
	}

	/** A zombie picks the player as its target: the target event, and unless cancelled the zombie targets them. */
	private void target(Entity mob, Player p) {
		if (mob == null || p == null)
			return;
		if (!(mob instanceof Zombie)) {
			print(mob + " is no zombie.");
			return;
		}
		EntityTargetEvent e = new EntityTargetEvent(mob, p);
		pluginManager.callEvent(e);
		if (!e.isCancelled())
			((Zombie) mob).setTarget(p);
	}

	private void join(String name) {
		Player p = known.computeIfAbsent(name.toLowerCase(), k -> new Player(name, world.getSpawnLocation(), scoreboards.getMainScoreboard()));
		if (p.isOnline()) {
			print(p.getName() + " is already online.");
			return;
		}
		p.setOnline(true);
		online.add(p);
		world.addEntity(p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
		for (Player o : new ArrayList<>(online))
			o.sendMessage("§e" + p.getName() + " joined the game");
	}

	private void quit(Player p) {
		closeInventory(p);
		pluginManager.callEvent(new PlayerQuitEvent(p));
		if (p.getVehicle() != null)
			p.getVehicle().eject();
		p.eject();
		online.remove(p);
		world.removeEntity(p);
		p.setOnline(false);
		for (Player o : new ArrayList<>(online))
			o.sendMessage("§e" + p.getName() + " left the game");
	}

	/** A click in the air (no block) or on a block; an empty hand right-clicking air does nothing. */
	private void interact(Player p, boolean right, Block block) {
		ItemStack held = p.getInventory().getItemInMainHand();
		ItemStack item = held.getType() == Material.AIR ? null : held;
		if (right && block == null && item == null)
			return;
		Action action = right ? (block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK)
				: (block == null ? Action.LEFT_CLICK_AIR : Action.LEFT_CLICK_BLOCK);
		PlayerInteractEvent e = new PlayerInteractEvent(p, action, block);
		pluginManager.callEvent(e);
		if (!e.isCancelled() && right && item != null && (item.getType() == Material.SNOW_BALL || item.getType() == Material.EGG)) {
			Class<? extends Projectile> kind = item.getType() == Material.EGG ? Egg.class : Snowball.class;
			Projectile pr = launch(p, kind);
			if (!pr.isDead())
				useOne(p, item);
		}
	}

	private static void useOne(Player p, ItemStack held) {
		if (p.getGameMode() == GameMode.CREATIVE)
			return;
		held.setAmount(held.getAmount() - 1);
		if (held.getAmount() <= 0)
			p.getInventory().setItemInMainHand(null);
	}

	/**
	 * The held bow, snowball or egg launches its projectile, which then hits the target. Any other
	 * held item is right-clicked towards the target, and the projectile it launches hits the target.
	 */
	private void shoot(Player p, String targetName) {
		Entity t = target(targetName);
		if (t == null)
			return;
		ItemStack held = p.getInventory().getItemInMainHand();
		boolean creative = p.getGameMode() == GameMode.CREATIVE;
		Class<? extends Projectile> kind;
		switch (held.getType()) {
		case BOW:
			if (!creative && !p.getInventory().contains(Material.ARROW)) {
				print(p.getName() + " has no arrows.");
				return;
			}
			kind = Arrow.class;
			break;
		case SNOW_BALL:
			kind = Snowball.class;
			break;
		case EGG:
			kind = Egg.class;
			break;
		default: {
			List<Entity> before = world.getEntities();
			interact(p, true, null);
			for (Entity e : world.getEntities())
				if (e instanceof Projectile && !before.contains(e) && ((Projectile) e).getShooter() == p) {
					e.moveTo(t.getLocation());
					if (t instanceof Damageable)
						hurt((Damageable) t, e, DamageCause.PROJECTILE, 0);
					e.remove();
					return;
				}
			print(p.getName() + " holds no bow, snowball or egg, and launched nothing.");
			return;
		}
		}
		Projectile pr = launch(p, kind);
		if (pr.isDead())
			return;
		if (kind != Arrow.class)
			useOne(p, held);
		else if (!creative && held.getEnchantmentLevel(Enchantment.ARROW_INFINITE) == 0)
			p.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
		pr.moveTo(t.getLocation());
		if (t instanceof Damageable)
			hurt((Damageable) t, pr, DamageCause.PROJECTILE, kind == Arrow.class ? 6 : 0);
		pr.remove();
	}

	/** The whole held stack is dropped; a cancelled drop goes back to the hand. */
	private void dropHeld(Player p) {
		ItemStack held = p.getInventory().getItemInMainHand();
		if (held.getType() == Material.AIR)
			return;
		ItemStack stack = held.clone();
		p.getInventory().setItemInMainHand(null);
		Item item = drop(p.getEyeLocation(), stack);
		PlayerDropItemEvent e = new PlayerDropItemEvent(p, item);
		pluginManager.callEvent(e);
		if (e.isCancelled()) {
			item.remove();
			p.getInventory().setItemInMainHand(stack);
		}
	}

	/** A sign block is placed (place event), then written (sign change event). */
	private void sign(Player p, Block b, String text) {
		BlockPlaceEvent pe = new BlockPlaceEvent(p);
		pluginManager.callEvent(pe);
		if (pe.isCancelled())
			return;
		String[] lines = Arrays.copyOf(text.split("\\|", -1), 4);
		for (int i = 0; i < 4; i++)
			lines[i] = lines[i] == null ? "" : lines[i];
		b.setType(Material.SIGN_POST);
		SignChangeEvent e = new SignChangeEvent(p, lines);
		pluginManager.callEvent(e);
		if (!e.isCancelled())
			world.setTypeAt(b.getX(), b.getY(), b.getZ(), Material.SIGN_POST, e.getLines());
	}

	/**
	 * A left click on a raw slot of the open view: top inventory slots first, then the player's
	 * (main rows 9-35, then hotbar 0-8). With nothing open the view is the player's own: 0-4
	 * crafting, 5-8 helmet to boots, 9-35 main, 36-44 hotbar, 45 off hand. Unless cancelled, the
	 * slot's stack and the cursor's swap (or merge).
	 */
	private void click(Player p, int raw) {
		Inventory top = p.getTopInventory();
		PlayerInventory own = p.getInventory();
		Inventory inv;
		int slot;
		if (top != null) {
			if (raw < top.getSize()) {
				inv = top;
				slot = raw;
			} else {
				inv = own;
				int b = raw - top.getSize();
				slot = b < 27 ? b + 9 : b - 27;
			}
			if (raw < 0 || raw >= top.getSize() + 36) {
				print("No raw slot " + raw + " in the open view.");
				return;
			}
		} else {
			top = new Inventory(5, "Crafting");
			inv = raw < 5 ? top : own;
			slot = raw < 5 ? raw : raw <= 8 ? 44 - raw : raw <= 35 ? raw : raw <= 44 ? raw - 36 : 40;
			if (raw < 0 || raw > 45) {
				print("No raw slot " + raw + " in the player's inventory view.");
				return;
			}
		}
		ItemStack current = inv.getItem(slot);
		InventoryClickEvent e = new InventoryClickEvent(p, top, raw, current != null ? current : new ItemStack(Material.AIR, 0));
		pluginManager.callEvent(e);
		if (e.isCancelled())
			return;
		ItemStack cursor = p.getCursor();
		// When the two stacks together exceed the max stack size they swap here; a real left click
		// fills the slot and keeps the rest on the cursor.
		if (cursor != null && current != null && current.isSimilar(cursor)
				&& current.getAmount() + cursor.getAmount() <= current.getMaxStackSize()) {
			current.setAmount(current.getAmount() + cursor.getAmount());
			p.setCursor(null);
		} else {
			inv.setItem(slot, cursor);
			p.setCursor(current == null ? null : current.clone());
		}
	}

	private static String item(ItemStack s) {
		return s == null || s.getType() == Material.AIR ? "-" : s.toString();
	}

	private void look(Player p) {
		Location l = p.getLocation();
		print(String.format(Locale.ROOT, "%s at %s %.2f %.2f %.2f yaw %.1f pitch %.1f", p.getName(), l.getWorld().getName(), l.getX(), l.getY(), l.getZ(),
				l.getYaw(), l.getPitch()));
		print(String.format(Locale.ROOT, "  health %.1f/%.1f, food %d, %s%s%s%s%s%s", p.getHealth(), p.getMaxHealth(), p.getFoodLevel(), p.getGameMode(),
				p.isOp() ? ", op" : "", p.getFireTicks() > 0 ? ", fire " + p.getFireTicks() : "", p.getAllowFlight() ? ", may fly" : "",
				p.isFlying() ? ", flying" : "", p.isSneaking() ? ", sneaking" : ""));
		List<String> fx = new ArrayList<>();
		for (PotionEffect e : p.getActivePotionEffects())
			fx.add(e.getType().getName() + " " + (e.getAmplifier() + 1) + " (" + e.getDuration() + " ticks)");
		print("  effects: " + (fx.isEmpty() ? "none" : String.join(", ", fx)));
		PlayerInventory inv = p.getInventory();
		print("  held slot: " + inv.getHeldItemSlot());
		for (int i = 0; i < 36; i++)
			if (inv.getItem(i) != null)
				print("  slot " + i + ": " + item(inv.getItem(i)));
		print("  helmet: " + item(inv.getHelmet()) + "; chestplate: " + item(inv.getChestplate()) + "; leggings: "
				+ item(inv.getLeggings()) + "; boots: " + item(inv.getBoots()) + "; off hand: " + item(inv.getItemInOffHand()));
		if (p.getCursor() != null)
			print("  cursor: " + item(p.getCursor()));
		Inventory top = p.getTopInventory();
		if (top != null) {
			print("  open: \"" + top.getTitle() + "\" (" + top.getSize() + " slots)");
			for (int i = 0; i < top.getSize(); i++)
				if (top.getItem(i) != null)
					print("    " + i + ": " + item(top.getItem(i)));
		}
		for (DisplaySlot slot : DisplaySlot.values()) {
			List<String> lines = p.getScoreboard().render(slot);
			if (!lines.isEmpty()) {
				print("  " + slot.name().toLowerCase() + ": " + lines.get(0));
				for (String s : lines.subList(1, lines.size()))
					print("    " + s);
			}
		}
		List<String> hidden = new ArrayList<>();
		for (Player h : p.getHiddenPlayers())
			hidden.add(h.getName());
		if (!hidden.isEmpty())
			print("  hides: " + String.join(", ", hidden));
		if (p.getVehicle() != null)
			print("  riding: " + p.getVehicle().describe());
		if (!p.getVelocity().describe().equals(new Vector().describe()))
			print("  velocity: " + p.getVelocity().describe());
		List<String> blocks = new ArrayList<>();
		for (int x = l.getBlockX() - 2; x <= l.getBlockX() + 2; x++)
			for (int y = l.getBlockY() - 2; y <= l.getBlockY() + 2; y++)
				for (int z = l.getBlockZ() - 2; z <= l.getBlockZ() + 2; z++)
					if (world.getTypeAt(x, y, z) != Material.AIR)
						blocks.add(world.getTypeAt(x, y, z) + " " + x + " " + y + " " + z);
		if (!blocks.isEmpty())
			print("  blocks around: " + String.join(", ", blocks));
		for (Entity e : p.getNearbyEntities(NEARBY, NEARBY, NEARBY))
			print("  near: " + e.describe());
	}
}
