/*
 * Hides target from p by calling the two-argument Player.hidePlayer(Plugin, Player) through
 * reflection; M selects it when NMS.MCVERSION1 is above 111.
 */
package net.dordatec.thread733365.e;

import java.lang.reflect.Method;

import net.dordatec.thread733365.face.HidePlayer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class hidePlayerMethod112 implements HidePlayer {
	static Method m;
	static Class<?> playerClass = Player.class;
	@Override
	public void hidePlayer(JavaPlugin plugin, Player p, Player target) {
		// Lookup or invocation exceptions are printed here and not rethrown to the caller.
		try {
			m =  playerClass.getMethod("hidePlayer", Plugin.class, Player.class);
			m.invoke(p, plugin, target);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
