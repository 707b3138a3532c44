// Part of the Minecraft server stand-in (stubs/): the console server that hosts the plug-in.
package org.standin.server.v1_12_R1;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;

/** Lit TNT; the server makes it explode when the fuse has burnt down. */
public class PrimedTnt extends Entity implements TNTPrimed {
	private int fuseTicks = 80;
	private boolean incendiary;

	public PrimedTnt(Location location) {
		super(EntityType.PRIMED_TNT, location);
	}

	@Override
	public void setFuseTicks(int ticks) {
		fuseTicks = ticks;
	}

	@Override
	public int getFuseTicks() {
		return fuseTicks;
	}

	@Override
	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}

	@Override
	public String describe() {
		return super.describe() + " fuse " + fuseTicks + (incendiary ? " incendiary" : "");
	}
}
