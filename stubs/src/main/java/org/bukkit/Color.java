// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit;

/** An RGB colour, as leather armour carries it. */
public final class Color {
	public static final Color WHITE = fromRGB(0xFFFFFF), SILVER = fromRGB(0xC0C0C0), GRAY = fromRGB(0x808080),
			BLACK = fromRGB(0x000000), RED = fromRGB(0xFF0000), MAROON = fromRGB(0x800000), YELLOW = fromRGB(0xFFFF00),
			OLIVE = fromRGB(0x808000), LIME = fromRGB(0x00FF00), GREEN = fromRGB(0x008000), AQUA = fromRGB(0x00FFFF),
			TEAL = fromRGB(0x008080), BLUE = fromRGB(0x0000FF), NAVY = fromRGB(0x000080), FUCHSIA = fromRGB(0xFF00FF),
			PURPLE = fromRGB(0x800080), ORANGE = fromRGB(0xFFA500);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		if ((red | green | blue) < 0 || red > 255 || green > 255 || blue > 255)
			throw new IllegalArgumentException("Colour channel out of range 0-255: " + red + "," + green + "," + blue);
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	/**
	 * Bits above the low 24 are silently dropped here, unlike Bukkit, which throws
	 * IllegalArgumentException for them.
	 */
	public static Color fromRGB(int rgb) {
		return new Color(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF);
	}

	public static Color fromBGR(int blue, int green, int red) {
		return new Color(red, green, blue);
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	public int asRGB() {
		return red << 16 | green << 8 | blue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).asRGB() == asRGB();
	}

	@Override
	public int hashCode() {
		return asRGB();
	}

	/**
	 * Gives decimal "r,g,b" here, unlike Bukkit's hexadecimal Color:[rgb0x…] form.
	 */
	@Override
	public String toString() {
		return red + "," + green + "," + blue;
	}
}
