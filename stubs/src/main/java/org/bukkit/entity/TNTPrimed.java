// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

/** Lit TNT: it explodes when its fuse runs out. */
public interface TNTPrimed {
	void setFuseTicks(int ticks);

	int getFuseTicks();

	void setIsIncendiary(boolean incendiary);

	void setVelocity(Vector velocity);

	void setMetadata(String key, FixedMetadataValue value);

	boolean hasMetadata(String key);

	Location getLocation();
}
