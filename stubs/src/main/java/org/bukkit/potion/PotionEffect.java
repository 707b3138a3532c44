// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.potion;

/** An effect of a type, for a duration in ticks, at a zero-based amplifier. */
public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	@Override
	public String toString() {
		return type + ":" + duration + "t:" + amplifier;
	}
}
