// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;
import org.standin.server.v1_12_R1.StandInServer;

/** Anything in a world: an id, a kind, a place, motion, riders, a name, metadata, fire. */
public class Entity {
	private final int id = StandInServer.get().nextEntityId();
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector();
	private Entity passenger, vehicle;
	private String customName;
	private final Map<String, FixedMetadataValue> metadata = new LinkedHashMap<>();
	private int fireTicks;
	private float fallDistance;
	private boolean dead;

	protected Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** Moves there, getting off any vehicle first; a rider moves along. */
	public boolean teleport(Location to) {
		// Unlike Bukkit, where teleporting an entity that carries a passenger fails and returns
		// false, this succeeds and the rider moves along.
		if (to == null || to.getWorld() == null)
			throw new IllegalArgumentException("location and its world must not be null");
		if (vehicle != null)
			vehicle.eject();
		location = to.clone();
		if (passenger != null)
			passenger.location = to.clone();
		return true;
	}

	/** Stand-in internal: moves without leaving a vehicle; rider and vehicle move along. */
	public void moveTo(Location to) {
		location = to.clone();
		if (passenger != null)
			passenger.location = to.clone();
		if (vehicle != null)
			vehicle.location = to.clone();
	}

	/** Other entities of this world whose distance on each axis is within x, y, z. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.location;
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z)
				out.add(e);
		}
		return out;
	}

	public void remove() {
		eject();
		if (vehicle != null)
			vehicle.eject();
		dead = true;
		getWorld().removeEntity(this);
	}

	public boolean isDead() {
		return dead;
	}

	public Entity getPassenger() {
		return passenger;
	}

	public boolean setPassenger(Entity rider) {
		eject();
		if (rider.vehicle != null)
			rider.vehicle.eject();
		passenger = rider;
		rider.vehicle = this;
		rider.location = location.clone();
		return true;
	}

	public boolean eject() {
		if (passenger == null)
			return false;
		passenger.vehicle = null;
		passenger = null;
		return true;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector v) {
		velocity = v.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		// One value per key: Bukkit keeps one per plugin, but here a later set replaces the
		// earlier.
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void setFallDistance(float distance) {
		fallDistance = distance;
	}

	/** Stand-in internal: a line describing the entity for the console. */
	public String describe() {
		Location l = location;
		return "#" + id + " " + label() + String.format(java.util.Locale.ROOT, " at %.2f %.2f %.2f", l.getX(), l.getY(), l.getZ())
				+ (passenger != null ? " ridden by #" + passenger.id : "") + (metadata.isEmpty() ? "" : " meta " + metadata.keySet());
	}

	/** Stand-in internal: the kind and name shown by describe. */
	protected String label() {
		return type + (customName != null ? " '" + customName + "'" : "");
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}
}
