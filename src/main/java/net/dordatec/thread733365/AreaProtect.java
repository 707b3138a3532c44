package net.dordatec.thread733365;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Selects protected areas (safe zones) with the area stick, and keeps players inside them from
 * being hurt by other players. The selection is kept in plugin.areaPos as "X Y Z" after the first
 * point and "X Y ZandX Y Z" after the second; /kb AreaP Create turns it into an area.
 */
public class AreaProtect implements Listener {

	private main plugin;

	public AreaProtect(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onSelect(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack stick = p.getInventory().getItemInMainHand();
		// Only a STICK with exactly this display name counts as the area tool. hasItemMeta is
		// checked first, so getItemMeta is only read on a stick that has meta.
		if (stick == null || stick.getType() != Material.STICK || !stick.hasItemMeta()
				|| !"§c职业战争专用§6圈地工具".equals(stick.getItemMeta().getDisplayName())) {
			return;
		}
		Block b = e.getClickedBlock();
		// A click in the air has no block, so it selects nothing.
		if (b == null) {
			return;
		}
		String pos = b.getX() + " " + b.getY() + " " + b.getZ();
		if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
			// A left click always starts a new selection. It overwrites any earlier pair and marks
			// the first point as chosen.
			plugin.areaPos.put(p.getName(), pos);
			plugin.APpos1Selected.put(p.getName(), true);
			p.sendMessage(plugin.kb + "第一个点已选择: §c" + pos);
		} else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// A right click before any left click is ignored. areaPos.get below relies on areaPos
			// still holding an entry whenever APpos1Selected does.
			if (!plugin.APpos1Selected.containsKey(p.getName())) {
				return;
			}
			// Only the part before "and" is kept, so a second right click replaces the second
			// point. For example, "0 63 0and10 70 10" becomes "0 63 0and" plus the new point.
			plugin.areaPos.put(p.getName(), plugin.areaPos.get(p.getName()).split("and")[0] + "and" + pos);
			p.sendMessage(plugin.kb + "第二个点已选择: §c" + pos);
		}
	}

	/**
	 * Forgets the first point of every player whose selection is no longer in areaPos.
	 */
	public void removePosed() {
		plugin.APpos1Selected.keySet().removeIf(name -> !plugin.areaPos.containsKey(name));
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// Only player-on-player hits are cancelled, and only the victim's position is checked.
		// Where the attacker stands does not matter.
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player
				&& plugin.isLocationInRegion(e.getEntity().getLocation())) {
			e.setCancelled(true);
		}
	}
}
