/*
 * Draws the frame of a 54-slot paged menu and keeps the page number it was last given.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PageManage {
	private main plugin;
	private int page;

	public PageManage(main plugin){
		this.plugin = plugin;
	}
	/**
	 * Green panes fill the top row and the border slots, and slots 48 and 50 get the orange
	 * previous and next arrows, whose lore reads page 1 whatever page is passed.
	 */
	public void setItems(Inventory inv,int page){
		this.page = page;
		ItemStack glassPane = plugin.setLoreName(new ItemStack(plugin.nms.getGlassPane("绿色"), 1, (short) 5), null, " ");
		for (int i = 0; i < 9; i++) {
			inv.setItem(i, glassPane);
		}
		// Pairs 9/17 through 36/44 are the left and right columns of rows two to five, and 45 to
		// 53 is the bottom row less the arrow slots.
		int[] loc = new int[]{9,17,18,26,27,35,36,44,45,46,47,49,51,52,53};
		List<String> lore = new ArrayList<String>();
		lore.add("§7当前页数： §c1");
		for(int slot : loc){
			inv.setItem(slot, glassPane);
		}
		inv.setItem(48, plugin.setLoreName(new ItemStack(plugin.nms.getGlass("橘色"), 1, (short) 1),lore, "§e上一页"));
		inv.setItem(50, plugin.setLoreName(new ItemStack(plugin.nms.getGlass("橘色"), 1, (short) 1),lore, "§e下一页"));
	}
	public void setPage(int page){
		this.page = page;
	}
	public int getPage(){
		return page;
	}
}
