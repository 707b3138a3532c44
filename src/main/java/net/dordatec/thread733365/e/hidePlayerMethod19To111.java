/*
 * Hides target from p with single-argument Player.hidePlayer, ignoring plugin; M selects it when
 * NMS.MCVERSION1 ≤ 111.
 */
package net.dordatec.thread733365.e;

import net.dordatec.thread733365.face.HidePlayer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class hidePlayerMethod19To111 implements HidePlayer{
	@Override
	public void hidePlayer(JavaPlugin plugin, Player p, Player target) {
		p.hidePlayer(target);
	}
}
