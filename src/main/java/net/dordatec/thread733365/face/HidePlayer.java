/*
 * Contract for making p stop seeing target; M holds the chosen implementation.
 */
package net.dordatec.thread733365.face;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public interface HidePlayer {
	public void hidePlayer(JavaPlugin plugin, Player p, Player target);
}
