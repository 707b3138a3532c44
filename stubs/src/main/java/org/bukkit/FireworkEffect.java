// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/** A firework burst: shape, colours, fade colours, flicker and trail. */
public final class FireworkEffect {
	public enum Type {
		BALL
	}

	private final Type type;
	private final List<Color> colors, fades;
	private final boolean flicker, trail;

	private FireworkEffect(Builder b) {
		type = b.type;
		// The builder's own lists are kept rather than copied, so colours added after build also
		// appear in this effect; Bukkit's build makes immutable copies.
		colors = b.colors;
		fades = b.fades;
		flicker = b.flicker;
		trail = b.trail;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return type + " " + colors + " fade " + fades + (flicker ? " flicker" : "") + (trail ? " trail" : "");
	}

	public static final class Builder {
		private Type type = Type.BALL;
		private final List<Color> colors = new ArrayList<>(), fades = new ArrayList<>();
		private boolean flicker, trail;

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withColor(Color c) {
			colors.add(c);
			return this;
		}

		public Builder withFade(Color c) {
			fades.add(c);
			return this;
		}

		public Builder flicker(boolean f) {
			flicker = f;
			return this;
		}

		public Builder trail(boolean t) {
			trail = t;
			return this;
		}

		public FireworkEffect build() {
			return new FireworkEffect(this);
		}
	}
}
