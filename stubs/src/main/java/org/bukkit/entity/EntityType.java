// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

/** Entity kinds, each with the type its objects have. */
public enum EntityType {
	PLAYER(Player.class), ZOMBIE(Zombie.class), WOLF(Wolf.class), HORSE(Horse.class), CHICKEN(Chicken.class),
	PRIMED_TNT(TNTPrimed.class), FIREWORK(Firework.class), ARROW(Arrow.class), SNOWBALL(Snowball.class), EGG(Egg.class),
	DROPPED_ITEM(Item.class);

	private final Class<?> type;

	EntityType(Class<?> type) {
		this.type = type;
	}

	public Class<?> getEntityClass() {
		return type;
	}
}
