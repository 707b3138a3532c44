// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.standin.server.v1_12_R1.PrimedTnt;
import org.standin.server.v1_12_R1.StandInServer;

/** A world: its name, spawn, entities and the blocks placed in it (all others read as air). */
public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, Material> blocks = new HashMap<>();
	private final Map<String, String[]> signs = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always 0.5 64 0.5 here; Bukkit gives the world's set spawn.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	/** Stand-in internal. */
	public void addEntity(Entity e) {
		if (!entities.contains(e))
			entities.add(e);
	}

	/** Stand-in internal. */
	public void removeEntity(Entity e) {
		entities.remove(e);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location l) {
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	/** Stand-in internal. */
	public Material getTypeAt(int x, int y, int z) {
		return blocks.getOrDefault(key(x, y, z), Material.AIR);
	}

	/** Stand-in internal: the lines of a sign block, or null when the block is no sign. */
	public String[] getSignLinesAt(int x, int y, int z) {
		Material m = getTypeAt(x, y, z);
		if (m != Material.SIGN_POST && m != Material.WALL_SIGN && m != Material.SIGN)
			return null;
		return signs.computeIfAbsent(key(x, y, z), k -> new String[] { "", "", "", "" });
	}

	/** Stand-in internal: sets a block, with sign lines when given. */
	public void setTypeAt(int x, int y, int z, Material type, String[] lines) {
		String k = key(x, y, z);
		signs.remove(k);
		if (type == Material.AIR)
			blocks.remove(k);
		else
			blocks.put(k, type);
		if (lines != null)
			signs.put(k, lines.clone());
	}

	/**
	 * Other types throw here, though Bukkit spawns most entity types.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity e;
		switch (type) {
		case ZOMBIE: e = new Zombie(location); break;
		case WOLF: e = new Wolf(location); break;
		case HORSE: e = new Horse(location); break;
		case CHICKEN: e = new Chicken(location); break;
		case PRIMED_TNT: e = new PrimedTnt(location); break;
		case FIREWORK: e = new Firework(location); break;
		default: throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
		}
		addEntity(e);
		return e;
	}

	/** Spawns the entity kind whose type is the class. */
	public <T> T spawn(Location location, Class<T> type) {
		for (EntityType t : EntityType.values())
			if (t.getEntityClass() == type)
				return type.cast(spawnEntity(location, t));
		throw new IllegalArgumentException("Cannot spawn an entity of class " + type.getName());
	}

	/** Lightning hits; living entities within 3 blocks take lightning damage. */
	public void strikeLightning(Location location) {
		StandInServer.get().lightning(location);
	}

	/**
	 * setFire is ignored here, unlike in Bukkit.
	 */
	public boolean createExplosion(Location location, float power, boolean setFire) {
		return StandInServer.get().explosion(location, power, null);
	}

	/**
	 * setFire and breakBlocks are ignored here; Bukkit honours both.
	 */
	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		return StandInServer.get().explosion(new Location(this, x, y, z), power, null);
	}

	/** An effect in the world prints one line. */
	public void playEffect(Location location, Effect effect, int data) {
		StandInServer.get().effect(location, effect);
	}
}
