// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.util;

/** A mutable 3D vector (velocities and directions). */
public class Vector {
	private double x, y, z;

	public Vector() {
	}

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	@Override
	public Vector clone() {
		return new Vector(x, y, z);
	}

	/** Stand-in internal: the look verb's "x y z", two decimals each. */
	public String describe() {
		return String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", x + 0.0, y + 0.0, z + 0.0);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
