// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.standin.server.v1_12_R1.StandInServer;

/** A player: a living entity that is also a command sender, with inventory, food, game mode. */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private final UUID uuid;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new LinkedHashSet<>();
	private boolean op, sneaking, flying, allowFlight, online;
	private GameMode gameMode = GameMode.SURVIVAL;
	private int foodLevel = 20;
	private Scoreboard scoreboard;
	private Inventory openInventory;
	private ItemStack cursor;
	private Player lastAttacker;

	/** Stand-in internal: the server makes players as they first join. */
	public Player(String name, Location location, Scoreboard scoreboard) {
		super(EntityType.PLAYER, location, 20);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.scoreboard = scoreboard;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public void sendMessage(String message) {
		if (online)
			StandInServer.get().tell(this, message);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	/** Stand-in internal: the op verb. */
	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String permission) {
		// An op has every permission here, unlike Bukkit, where a permission defaulting to false
		// or not-op is withheld from ops.
		return op || StandInServer.get().isDefaultPermission(permission);
	}

	public boolean performCommand(String command) {
		return StandInServer.get().dispatch(this, command);
	}

	/** Says the text in chat, or runs it as a typed command when it starts with a slash. */
	public void chat(String message) {
		StandInServer.get().chat(this, message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		StandInServer.get().openInventory(this, inventory);
	}

	public void closeInventory() {
		StandInServer.get().closeInventory(this);
	}

	/** Stand-in internal: the inventory shown on top, or null. */
	public Inventory getTopInventory() {
		return openInventory;
	}

	/** Stand-in internal. */
	public void setTopInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/** Stand-in internal: the stack held on the mouse cursor. */
	public ItemStack getCursor() {
		return cursor;
	}

	/** Stand-in internal. */
	public void setCursor(ItemStack cursor) {
		this.cursor = cursor;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	/** Stand-in internal: the sneak verb. */
	public void setSneaking(boolean value) {
		sneaking = value;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight)
			throw new IllegalArgumentException("flying needs allow-flight on");
		flying = value;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean value) {
		allowFlight = value;
		if (!value)
			flying = false;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/** The last player who hurt this one, directly or with a projectile, in the last five seconds. */
	public Player getKiller() {
		return lastAttacker;
	}

	/** Stand-in internal. */
	public void setKiller(Player killer) {
		lastAttacker = killer;
	}

	public void hidePlayer(Player other) {
		hidden.add(other);
	}

	/**
	 * The plugin is ignored. In Bukkit a player stays hidden until every plugin that hid them
	 * shows them; here any show undoes it.
	 */
	public void hidePlayer(Plugin plugin, Player other) {
		hidden.add(other);
	}

	public void showPlayer(Player other) {
		hidden.remove(other);
	}

	public void showPlayer(Plugin plugin, Player other) {
		hidden.remove(other);
	}

	/** Stand-in internal: the players this one cannot see. */
	public Set<Player> getHiddenPlayers() {
		return hidden;
	}

	public boolean isOnline() {
		return online;
	}

	/** Stand-in internal. */
	public void setOnline(boolean online) {
		this.online = online;
	}

	/** Launches a projectile of the class from the eyes, along the look direction. */
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		return StandInServer.get().launch(this, type);
	}

	/** Sounds are not heard in the stand-in. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	/** Effects are not shown in the stand-in. */
	public void playEffect(Location location, Effect effect, int data) {
	}

	@Override
	protected String label() {
		return "PLAYER " + name;
	}
}
