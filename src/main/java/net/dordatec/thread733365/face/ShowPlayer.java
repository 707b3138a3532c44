/*
 * Contract for letting p see target again; M holds the chosen implementation.
 */
package net.dordatec.thread733365.face;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public interface ShowPlayer {
	public void showPlayer(JavaPlugin plugin, Player p, Player target);
}
