/*
 * Builds and drives chest menus found by their exact titles: a 27-slot index, a 54-slot ranking
 * view, and two confirm menus for buying and upgrading kits. Rankings come from integer stats in
 * the players config for each name from getKBOfficePlayers, sorted largest first by sort. The
 * heads from the index open a fresh ranking view, and invitem draws the divider and buttons into
 * it. Clicking a button at 45-47 then fills slots 0-35 with up to 36 heads in rank order. The inv
 * field is one field shared by every viewer of this listener, so each click first points it at the
 * clicked view.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopGui implements Listener {
    private main plugin;
    /**
     * The 54-slot ranking view that invitem draws into. Each viewer gets a fresh one when opening
     * it from the index, and a click in a view points this at that view. Rows 0-3 (slots 0-35)
     * hold ranking heads, row 4 (36-44) is a glass divider, and row 5 holds the buttons at 45-47
     * and 53.
     */
    private Inventory inv = Bukkit.createInventory(null, 54, "§9数据排行榜");
    /**
     * Set by checkPages to the number of 32-kit pages for the player's unlocked kits, rounded up;
     * for example 70 unlocked kits gives 70 / 32.0 = 2.1875, which rounds up to 3.
     */
    public double pages;
    /**
     * Page index mapped to a string of kit names, each followed by " X:X ", filled by checkPages.
     */
    public Map < Integer, String > map;
    /**
     * Reads one stored integer per listed player under "Players.<name>.<type>" and hands the
     * name-to-value map to sort. A name listed twice becomes one map entry.
     */
    public List < String > getRanking(String type) {
        Map < String , Integer > map = new HashMap<>();
        List < String > list = plugin.getKBOfficePlayers();
        int value;
        for (int i = 0; i < list.size(); i++) {
            value = plugin.getPlayersConfig().getInt("Players." + list.get(i) + "." + type);
            map.put(list.get(i), value);
        }
        return sort(map);
    }
    /**
     * Returns the 1-based position of name in the full ranking for type. Ties keep the order that
     * sort leaves them in.
     */
    public Integer getPlayerRanking(String name, String type) {
        List < String > list = getRanking(type);
        // The full ranking is built before this check, so the config is still read for Tokens when
        // Vault is on.
        if(type=="Tokens"&&plugin.isVaultEnabled)return 0;
        for (int i = 0; i < list.size(); i++) {
            // Index 0 of the split is the part before the first "《》", which is the player name.
            String listedName = list.get(i).split("《》")[0];
            if (name.equals(listedName)) {
                return i + 1;
            }
        }
        // A name that is not in the list yields 0 (unranked).
        return 0;
    }
    /**
     * Orders the entries by value, largest first, and returns them as "key《》value" strings. The
     * key array and the value array are filled from keySet() and values() of the same map, so
     * position i in both refers to the same entry. An empty map gives an empty list.
     */
    public List < String > sort(Map < String , Integer > map) {
        List < String > list = new ArrayList<>();
        String[] keys = new String[map.keySet().size()];
        int[] values = new int[map.keySet().size()];
        int i = 0;
        for (String key: map.keySet()) {
            keys[i] = key;
            i++;
        }
        i = 0;
        for (Integer value: map.values()) {
            values[i] = value;
            i++;
        }
        // An empty map gives zero-length arrays, which skips straight to the empty list.
        if (keys.length == values.length && keys.length > 0) {
            // Bubble sort with the two arrays swapped together. Each pass sinks the smallest
            // remaining value to the end, and the strict < never swaps equal values. For values
            // [3,7,5], the first pass swaps 3 with 7 and then 3 with 5, giving [7,5,3].
            for (i = 0; i < keys.length; i++) {
                for (int k = 0; k < keys.length - 1 - i; k++) {
                    if (values[k] < values[k + 1]) {
                        int temp = values[k];
                        String tempKey = keys[k];
                        values[k] = values[k + 1];
                        values[k + 1] = temp;
                        keys[k] = keys[k + 1];
                        keys[k + 1] = tempKey;
                    }
                }
            }
            // Empties the caller's map once the arrays hold the sorted data. getRanking passes a
            // local map, so nothing else sees this.
            map.clear();
            for (int k = 0; k < keys.length; k++) {
                // An entry with value 12 becomes "<name>《》12", the format that getPlayerRanking
                // and onInventoryClick split on.
                list.add(keys[k] + "《》" + values[k]);
            }
            return list;
        } else {
            return list;
        }
    }
    public ShopGui(main plugin) {
        this.plugin = plugin;
        this.map = new HashMap<>();
    }
    /**
     * First kit index of the page checkPages is building, i * 32.
     */
    private int pageStart;
    /**
     * Does nothing unless plugin.kits holds more than 32 kits. The page count comes from the
     * player's unlocked kits, while the names come from plugin.kits. Page i holds kits 0 through
     * i*32+31, capped at the kit count.
     */
    public void checkPages(Player p) {
        if (plugin.kits.size() > 32) {
            pages = plugin.unlockedKits(p).size() / 32.0;
            pages = Math.ceil(pages);
            for (int i = 0; i < pages; i++) {
                this.pageStart = i * 32;
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < this.pageStart + 32; j++) {
                    if (j < plugin.kits.size()) {
                        sb.append(plugin.kits.get(j) + " X:X ");
                    }
                }
                map.put(i, sb.toString());
            }
        } else {
            // With 32 or fewer kits, pages and map keep their earlier values.
            return;
        }
    }
    /**
     * Builds the index for p and opens it before returning it. Rows 0 and 2 are glass, and the
     * profile head is placed at 10, 12, 14 and 16, the slots onInventoryClick treats as links to
     * the ranking view.
     */
    public Inventory index(Player p) {
        Inventory Index = Bukkit.createInventory(null, 27, "§5导读界面§f");
        for (int i = 0; i < 9; i++) {
            Index.setItem(i, IndexGlass());
        }
        for (int i = 18; i < 27; i++) {
            Index.setItem(i, IndexGlass());
        }
        // Data value 3 selects the player-head variant of the legacy skull item.
        ItemStack is = new ItemStack(plugin.nms.getSkull(2), 1,(short) 3);
        List < String > lore = new ArrayList<String>();
        lore.add("§4§n     §3§n个人信息§4§n     ");
        lore.add(" ");
        lore.add("§6§l● §2§l当前硬币： §c" + plugin.getTokens(p));
        lore.add("§6§l● §2§l当前等级： §c" + plugin.getRank(p));
        lore.add("§6§l● §2§l当前经验值： §c" + plugin.getExp(p));
        lore.add("§6§l● §2§l杀敌数： §c" + plugin.getKills(p));
        lore.add("§6§l● §2§l死亡数： §c" + plugin.getDeath(p));
        lore.add("§4§n                   ");
        lore.add("");
        lore.add("§2§l● §b当前身份：");
        // The status line shows VIP only for holders of kitbattle.vip.
        if (p.hasPermission("kitbattle.vip")) {
            lore.add("§2§l● §a§lVIP");
        } else {
            lore.add("§2§l● §a§l普通玩家");
        }
        lore.add("§e§l> §b点击查看排行榜");
        plugin.setLoreName(is, lore, "  §6§l您好：§6" + p.getName());
        Index.setItem(10, is);
        Index.setItem(12, is);
        Index.setItem(14, is);
        Index.setItem(16, is);
        // Slots 9 and 17 close the middle row, leaving 11, 13 and 15 empty.
        Index.setItem(9, IndexGlass());
        Index.setItem(17, IndexGlass());
        p.openInventory(Index);
        return Index;
    }
    /**
     * Returns a new pane stack on each call, with data value 15 and an empty display name.
     */
    public ItemStack IndexGlass() {
        ItemStack is = new ItemStack(plugin.nms.getGlassPane("绿色"), 1,(short) 15);
        ItemMeta meta = is.getItemMeta();
        meta.setDisplayName("");
        is.setItemMeta(meta);
        return is;
    }
    /**
     * Redraws the divider and button rows of the view in inv with this owner's own rank. The
     * owner is the player's key in players.yml (plugin.target). Slots 0-35 are left alone.
     */
    public void invitem(String owner) {
        for (int i = 36; i < 45; i++) {
            inv.setItem(i, IndexGlass());
        }
        // These buttons go in slots 45, 46 and 47, the slots onInventoryClick maps to Tokens,
        // Kills and SoloWins.
        ItemStack tokensRanking = new ItemStack(Material.EMERALD);
        ItemStack killsRanking = new ItemStack(Material.DIAMOND_SWORD);
        ItemStack soloRanking = new ItemStack(Material.BLAZE_ROD);
        // Each call rebuilds a full ranking, so one redraw reads the config three times over.
        int tokensRank = getPlayerRanking(owner, "Tokens");
        int killsRank = getPlayerRanking(owner, "Kills");
        int soloRank = getPlayerRanking(owner, "SoloWins");
        // A rank of 0 shows "无" instead of a number. getPlayerRanking returns 0 for a name not in
        // the list, and for Tokens when Vault is enabled.
        plugin.setLoreName(tokensRanking, Arrays.asList("§7列出前三十六名硬币数在前的玩家", "","§7> 您当前的排名：  §b" + (tokensRank>0?tokensRank:"无")), "§e查看硬币数排名");
        inv.setItem(45, tokensRanking);
        plugin.setLoreName(killsRanking, Arrays.asList("§7列出前三十六名击杀数在前的玩家", "", "§7> 您当前的排名：  §b" + (killsRank>0?killsRank:"无")), "§e查看击杀数排名");
        inv.setItem(46, killsRanking);
        plugin.setLoreName(soloRanking, Arrays.asList("§7列出前三十六名SOLO模式在前的玩家", "", "§7> 您当前的排名：  §b" + (soloRank>0?soloRank:"无")), "§e查看SOLO模式排名");
        inv.setItem(47, soloRanking);
        ItemStack quit = new ItemStack(Material.REDSTONE);
        plugin.setName(quit, "§8§l > §7返回 §8§l< ");
        inv.setItem(53, quit);
    }
    /**
     * Handles both the index and the ranking view, and cancels every click in either so items
     * cannot be moved out.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        Inventory einv = e.getInventory();
        if (einv.getTitle().equals("§5导读界面§f")) {
            e.setCancelled(true);
            if (e.getRawSlot() == 10 || e.getRawSlot() == 12 || e.getRawSlot() == 14 || e.getRawSlot() == 16) {
                p.closeInventory();
                // A new view is created for each open and assigned to inv first, because invitem
                // draws into inv.
                inv = Bukkit.createInventory(null, 54, "§9数据排行榜");
                invitem(plugin.target(p));
                p.openInventory(inv);
            }
        }
        if (einv.getTitle().equals("§9数据排行榜")) {
            // Every click in a ranking view redraws rows 4-5 into that view, so the rank lines
            // stay current.
            inv = einv;
            invitem(plugin.target(p));
            if (e.getRawSlot() == 53) {
                p.closeInventory();
                // index already opens the menu, and the returned inventory is opened again here.
                p.openInventory(index(p));
            }
            // Raw slots 45-47 lie in the top 54-slot view. Raw slots 54 and above belong to the
            // player's own inventory, so they are only cancelled.
            if (e.getRawSlot() >= 45 && e.getRawSlot() <= 47) {
                p.playSound(p.getLocation(), plugin.nms.CLICK, 1.0F, 1.0F);
                // Clearing 0-35 makes addItem fill from slot 0 in rank order. Rows 4-5 are already
                // full, so heads never land there.
                for (int i = 0; i < 36; i++) {
                    einv.setItem(i, new ItemStack(Material.AIR));
                }
                if (e.getRawSlot() == 45) {
                    List < String > list = getRanking("Tokens");
                    // With Vault enabled, no heads are drawn, and a single bottle at slot 13 says
                    // token rankings are unsupported.
                    if(!plugin.isVaultEnabled)
                    {
                        for (int i = 0; i < list.size(); i++) {
                            String name = list.get(i).split("《》")[0];

                            // Stops after 36 heads, the 36 slots from 0 to 35.
                            if (i >= 36) {
                                break;
                            }
                            ItemStack head = new ItemStack(plugin.nms.getSkull(2), 1,(short) 3);
                            ItemMeta meta = head.getItemMeta();
                            meta.setDisplayName("§a§l" + name);
                            List < String > lore = new ArrayList<String>();
                            lore.add(" ");
                            // The value is read again from the config, using the same path
                            // getRanking used.
                            lore.add("§7硬币数： §c" + plugin.getPlayersConfig().getInt("Players." + name + ".Tokens"));
                            lore.add("§7当前排名： §c" + (i + 1));
                            meta.setLore(lore);
                            head.setItemMeta(meta);
                            einv.addItem(head);
                        }
                    }else
                    {
                        einv.setItem(13,plugin.setLoreName(new ItemStack(Material.GLASS_BOTTLE),Arrays.asList("§7目前服务器不支持硬币排行"),"§c空的"));
                    }
                } else {
                    if (e.getRawSlot() == 46) {
                        List < String > list = getRanking("Kills");
                        for (int i = 0; i < list.size(); i++) {
                            String name = list.get(i).split("《》")[0];

                            if (i >= 36) {
                                break;
                            }
                            ItemStack head = new ItemStack(plugin.nms.getSkull(2), 1,(short) 3);
                            ItemMeta meta = head.getItemMeta();
                            meta.setDisplayName("§a§l" + name);
                            List < String > lore = new ArrayList<String>();
                            lore.add(" ");
                            lore.add("§7击杀数： §c" + plugin.getPlayersConfig().getInt("Players." + name + ".Kills"));
                            lore.add("§7当前排名： §c" + (i + 1));
                            meta.setLore(lore);
                            head.setItemMeta(meta);
                            einv.addItem(head);
                        }
                    } else {
                        if (e.getRawSlot() == 47) {
                            List < String > list = getRanking("SoloWins");
                            for (int i = 0; i < list.size(); i++) {
                                String name = list.get(i).split("《》")[0];

                                if (i >= 36) {
                                    break;
                                }
                                ItemStack head = new ItemStack(plugin.nms.getSkull(2), 1,(short) 3);
                                ItemMeta meta = head.getItemMeta();
                                meta.setDisplayName("§a§l" + name);
                                List < String > lore = new ArrayList<String>();
                                lore.add(" ");
                                lore.add("§7SOLO模式胜场数： §c" + plugin.getPlayersConfig().getInt("Players." + name + ".SoloWins"));
                                lore.add("§7当前排名： §c" + (i + 1));
                                meta.setLore(lore);
                                head.setItemMeta(meta);
                                einv.addItem(head);
                            }
                        }
                    }
                }
                // Sends the changed slots to the client.
                p.updateInventory();
            }
            e.setCancelled(true);
        }
    }
    /**
     * Handles the buy confirm menu. Slot 0 buys the kit named by the item in slot 4, and slot 8
     * goes back to the shop through a command the player runs.
     */
    @EventHandler
    public void onClickConform(InventoryClickEvent e) {
        if (e.getWhoClicked() instanceof Player) {
            Player p = (Player) e.getWhoClicked();
            if (e.getInventory().getTitle().equals("§2是否购买？")) {
                if (e.getRawSlot() == 0) {
                    ItemStack kit = e.getInventory().getItem(4);
                    if (kit.getType().equals(Material.AIR))
                        return;
                    // The kit name is the display name with the "   §e§l" prefix removed.
                    String kitname = kit.getItemMeta().getDisplayName().replace("   §e§l", "");
                    plugin.checkBuy(p, kitname);
                    p.closeInventory();
                }
                if (e.getRawSlot() == 8) {
                    p.closeInventory();
                    p.chat("/kb shop");
                }
                e.setCancelled(true);
            }
        }
    }
    /**
     * Same layout as onClickConform, but the title ends in §6. Because titles are compared with
     * equals, only one of the two handlers matches a given menu.
     */
    @EventHandler
    public void onClickUpgrades(InventoryClickEvent e) {
        if (e.getWhoClicked() instanceof Player) {
            Player p = (Player) e.getWhoClicked();
            if (e.getInventory().getTitle().equals("§2是否购买？§6")) {
                if (e.getRawSlot() == 0) {
                    ItemStack kit = e.getInventory().getItem(4);
                    if (kit.getType().equals(Material.AIR))
                        return;
                    String kitname = kit.getItemMeta().getDisplayName().replace("   §e§l", "");
                    plugin.checkUpgrade(p, kitname);
                    p.closeInventory();
                }
                if (e.getRawSlot() == 8) {
                    p.closeInventory();
                    p.chat("/kb upgrades");
                    p.playSound(p.getLocation(), plugin.nms.getPling(), 5.0F, 5.0F);
                }
                e.setCancelled(true);
            }
        }
    }
}
