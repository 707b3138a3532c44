package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.List;

import net.dordatec.thread733365.util.Util;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Splits a list of items into fixed-size pages for a framed inventory. The static init must run
 * before any method that uses pl.
 */
public class PageManager {
	private int reserves;
	private List<ItemStack> items;
	private int totalPages;
	private static main pl;
	
	public static void init(main plugin){
		pl = plugin;
	}
	
	public PageManager(List<ItemStack> items,int APageOfReserves){
		this.items=items;
		this.reserves=APageOfReserves;
		// One less than the size, divided, plus one gives, for 28 per page, 0 to 28 items → 1 page,
		// 29 → 2, and 56 → 2 (division truncates toward zero). A page size of 0 throws.
		this.totalPages=(items.size()-1)/APageOfReserves+1;
	}
	public int getTotalPages(){
		return this.totalPages;
	}
	public int getPageReserves(){
		return this.reserves;
	}
	public List<ItemStack> getPageItems(int page){
		List<ItemStack> list = new ArrayList<ItemStack>();
		// Page numbers start at 1. Page p covers indices reserves*(p-1) up to reserves*p-1,
		// clipped to the list size, so a page past the end comes back empty.
		for(int i=this.reserves*(page-1);i<this.reserves*page&&i<this.items.size();i++){
			list.add(this.items.get(i));
		}
		return list;
	}
	public boolean hasNextPage(int currentpage){
		// Only an exact match with the total ends paging, so a page number above the total still
		// reports a next page.
		if(currentpage==this.totalPages){
			return false;
		}else{
			return true;
		}
	}
	public boolean hasLastPage(int currentpage){
		if(currentpage==1){
			return false;
		}else{
			return true;
		}
	}
	public int getCurrentPage(Inventory inv){
		return Util.getCurrentPage(inv);
	}
	
	public void updateArrowLore(Inventory inv,boolean increase,Player p){
		inv.setItem(48, setLoreName(new ItemStack(pl.nms.getGlass("橘色"), 1, (short) 1),null, "§e上一页"));
		inv.setItem(50, setLoreName(new ItemStack(pl.nms.getGlass("橘色"), 1, (short) 1),null, "§e下一页"));
		final ItemStack previousArrow = inv.getItem(48);
		final ItemStack nextArrow = inv.getItem(50);
		// This unboxes the stored page and throws if the player has no entry in currentPage. The
		// page turned to (one up or one down) is shown on both arrows and recorded as the new page.
		int currentPage = pl.currentPage.get(p.getName());
		if(increase){
			Util.setItemLore(previousArrow, new String[]{"§7当前页数： §c"+(currentPage+1)});
			Util.setItemLore(nextArrow, new String[]{"§7当前页数： §c"+(currentPage+1)});
		}else{
			Util.setItemLore(previousArrow, new String[]{"§7当前页数： §c"+(currentPage-1)});
			Util.setItemLore(nextArrow, new String[]{"§7当前页数： §c"+(currentPage-1)});
		}
		pl.currentPage.put(p.getName(), increase ? currentPage+1 : currentPage-1);
	}
	
	public void setItem(int page, Inventory inv){
		inv.clear();
		// The frame is drawn before the items, so addItem fills only the free inner slots, in slot
		// order.
		addFrame(inv);
		for (ItemStack item:this.getPageItems(page)) {
			inv.addItem(item);
		}
	}
	
	private void addFrame(Inventory inv){
		ItemStack glassPane = setLoreName(new ItemStack(pl.nms.getGlassPane("绿色"), 1, (short) 5), null, " ");
		for (int i = 0; i < 9; i++) {
			inv.setItem(i, glassPane);
		}
		int[] loc = new int[]{9,17,18,26,27,35,36,44,45,46,47,49,51,52,53};
		for(int slot : loc){
			inv.setItem(slot, glassPane);
		}
	}
	
	private ItemStack setLoreName(ItemStack item,List<String> lore, String name){
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if(lore != null){
			meta.setLore(lore);
		}
		item.setItemMeta(meta);
		return item;
	}
}
