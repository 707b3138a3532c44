// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A damageable entity with potion effects. */
public class LivingEntity extends Damageable {
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	protected LivingEntity(EntityType type, Location location, double maxHealth) {
		super(type, location, maxHealth);
	}

	/** Adds the effect unless one of its type is already active (then returns false). */
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType()))
			return false;
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/** Stand-in internal: one tick off every effect; effects that run out end. */
	public void tickEffects() {
		for (PotionEffect e : new ArrayList<>(effects.values())) {
			if (e.getDuration() <= 1)
				effects.remove(e.getType());
			else
				effects.put(e.getType(), new PotionEffect(e.getType(), e.getDuration() - 1, e.getAmplifier()));
		}
	}
}
