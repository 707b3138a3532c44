/*
 * Shows target to p with single-argument Player.showPlayer, ignoring plugin; M selects it when
 * NMS.MCVERSION1 ≤ 111.
 */
package net.dordatec.thread733365.e;

import net.dordatec.thread733365.face.ShowPlayer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class showPlayerMethod19To111 implements ShowPlayer{
	@Override
	public void showPlayer(JavaPlugin plugin, Player p, Player target) {
		p.showPlayer(target);
	}
}
