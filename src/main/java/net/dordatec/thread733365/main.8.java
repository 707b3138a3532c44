package net.dordatec.thread733365;

import com.google.common.base.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.dordatec.thread733365.util.Util;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin{
    public File file;
    public FileConfiguration c;
    String kb = ChatColor.BLUE + "[" + ChatColor.YELLOW +"KitBattle" + ChatColor.BLUE + "] " + ChatColor.YELLOW;
    public List<String> lobby = new ArrayList<String>();
    List<String> areas = new ArrayList<String>();
    public PageManage page;

    private static char color = 'a';
    public String getColorString(ItemStack is){
        // Returns the Chinese name of a leather armour piece's dye colour. Only exact matches with
        // the listed Bukkit colours get a name; other items, missing meta or any other colour all
        // return null.
        if(is.getType().equals (Material.LEATHER_HELMET) || is.getType().equals (Material.LEATHER_CHESTPLATE)
                || is.getType().equals (Material.LEATHER_LEGGINGS) || is.getType().equals (Material.LEATHER_BOOTS)){
            LeatherArmorMeta l =(LeatherArmorMeta) is.getItemMeta ();
            if(l !=null){
                if(l.getColor ().equals (Color.RED)) return "红色";
                if(l.getColor ().equals (Color.AQUA)) return "浅绿色";
                if(l.getColor ().equals (Color.BLACK)) return "黑色";
                if(l.getColor ().equals (Color.BLUE)) return "蓝色";
                if(l.getColor ().equals (Color.FUCHSIA)) return "紫红色";
                if(l.getColor ().equals (Color.GRAY)) return "灰色";
                if(l.getColor ().equals (Color.GREEN)) return "绿色";
                if(l.getColor ().equals (Color.LIME)) return "黄绿色";
                if(l.getColor ().equals (Color.MAROON)) return "深红色";
                if(l.getColor ().equals (Color.NAVY)) return "深蓝色";
                if(l.getColor ().equals (Color.OLIVE)) return "黄褐色";
                if(l.getColor ().equals (Color.ORANGE)) return "橙色";
                if(l.getColor ().equals (Color.PURPLE)) return "紫色";
                if(l.getColor ().equals (Color.SILVER)) return "银色";
                if(l.getColor ().equals (Color.TEAL)) return "青色";
                if(l.getColor ().equals (Color.WHITE)) return "白色";
                if(l.getColor ().equals (Color.YELLOW)) return "黄色";
            }else{
                return null;
            }
        }else{
            return null;
        }
        return null;
    }

    public void ki(Player p, Inventory inv,List kitss){
        for(int i = 0;i < kitss.size();i++){
            String kitconfigname = (String)kitss.get(i);
            if(getKitsConfig().contains ("Kits." + kitconfigname)){
                String id = getKitsConfig().getString ("Kits." + kitconfigname + ".Item");
                if(getKitsConfig().contains ("Kits." + kitconfigname + ".ItemMeta")){
                    Map<Enchantment,Integer> enchants = new HashMap<Enchantment, Integer>();
                    short durability = 0;
                    int amount = 1;
                    String metapath = getKitsConfig().getString ("Kits." + kitconfigname + ".ItemMeta");
                    String splite = " : ";
                    // Entries are separated by " : " with spaces, and the fields inside an entry
                    // by a bare ":". An example is "enchant:SHARPNESS:2 : color:RED : amount:3".
                    // Entries with any other key are skipped.
                    String[] split = metapath.split (splite);
                    Color color = null;
                    for(int s = 0;s < split.length;s++){
                        if(split[s].split (":")[0].equalsIgnoreCase ("enchant") || split[s].split (":")[0].equalsIgnoreCase ("color")
                                || split[s].split (":")[0].equalsIgnoreCase ("rgb") || split[s].split (":")[0].equalsIgnoreCase ("amount")
                                || split[s].split (":")[0].equalsIgnoreCase ("durability")){
                            if(split[s].split (":")[0].equalsIgnoreCase ("enchant")){
                                enchants.put (getEnchantment (split[s].split (":")[1]),Integer.valueOf (split[s].split (":")[2]));
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("color")){
                                // color and rgb both write the same variable, so whichever entry
                                // comes last in the string wins.
                                color = getColor (split[s].split (":")[1]);
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("rgb")){
                                color = Color.fromRGB (
                                        Integer.valueOf (split[s].split (":")[1]),
                                        Integer.valueOf (split[s].split (":")[2]),
                                        Integer.valueOf (split[s].split (":")[3]));
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("amount")){
                                amount = Integer.valueOf (split[s].split (":")[1]);
                            }else if(split[s].split (":")[0].equalsIgnoreCase ("durability")){
                                int nu = Integer.valueOf (split[s].split (":")[1]);
                                // The value is narrowed to a short, so values beyond its range
                                // wrap, e.g. 70000 becomes 4464.
                                durability = (short) nu;
                            }
                        }
                    }
                    page.setItems (inv,1);
                    inv.addItem (new ItemStack[] {checkKit (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants)});
                }else{
                    // Only a kit that exists but lacks its ItemMeta path aborts the whole loop.
                    // Kits missing from kits.yml entirely are passed over silently.
                    throw new NullPointerException ("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits." + kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
                }
            }
        }
    }

    /**
     * Fills one page of at most 28 kits, starting at index current. type 1 and 3 bound the page by
     * the unlocked kit count and type 2 by the locked count. Any other type leaves the bound at 0,
     * so nothing is added. kitss must hold at least that many entries.
     */
    public void kil(Player p,Inventory inv,List kitss,int current,int type){
        int typ = 0;
        if(type == 1){
            typ = unlockedKits(p).size();
        }else if(type == 2){
            typ = lockedKits (p).size ();
        }else if(type == 3){
            typ = unlockedKits (p).size ();
        }
        // With current = 28 and 40 kits, only indices 28 to 39 pass the check below, giving 12
        // items.
        for(int i = current;i < current + 28;i++){
            if(i < typ){
                String kitconfigname = (String)kitss.get(i);
                if(getKitsConfig().contains ("Kits." + kitconfigname)){
                    String id = getKitsConfig().getString ("Kits." + kitconfigname + ".Item");
                    if(getKitsConfig().contains ("Kits." + kitconfigname + ".ItemMeta")){
                        Map<Enchantment,Integer> enchants = new HashMap<Enchantment, Integer>();
                        short durability = 0;
                        int amount = 1;
                        String metapath = getKitsConfig().getString ("Kits." + kitconfigname + ".ItemMeta");
                        String splite = " : ";
                        String[] split = metapath.split (splite);
                        Color color = null;
                        for(int s = 0;s < split.length;s++){
                            if(Util.abc (split,s)){
                                if(Util.hasStringEnchant (split,s)){
                                    enchants.put (getEnchantment (split[s].split (":")[1]),Integer.valueOf (split[s].split (":")[2]));
                                }else if(Util.hasStringColor (split,s)){
                                    color = getColor (split[s].split (":")[1]);
                                }else if(Util.hasStringRGB (split,s)){
                                    color = Color.fromRGB (
                                            Integer.valueOf (split[s].split (":")[1]),
                                            Integer.valueOf (split[s].split (":")[2]),
                                            Integer.valueOf (split[s].split (":")[3]));
                                }else if(Util.hasStringAmount (split,s)){
                                    amount = Integer.valueOf (split[s].split (":")[1]);
                                }else if(Util.hasStringDurability (split,s)){
                                    int nu = Integer.valueOf (split[s].split (":")[1]);
                                    durability = (short) nu;
                                }
                            }
                        }
                        page.setItems (inv,1);
                        if(type == 1){
                            inv.addItem (new ItemStack[] {checkKit (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants)});
                        }else if(type == 2){
                            inv.addItem (new ItemStack[] {checkShop (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants)});
                        }else if(type == 3){
                            inv.addItem (new ItemStack[] {checUpgrade (p,kitconfigname,Material.valueOf (id),durability,amount,color,enchants)});
                        }
                    }else{
                        throw new NullPointerException ("插件已经损坏，请重新下载！原因：不能自动生成 kits.yml 的 Kits." + kitconfigname + ".ItemMeta 路径！或者请重启服务器!");
                    }
                }
            }
        }
    }

    public void checkEnvirment(Player p,ArrayList<String> ability){
        if(lobby.contains (p.getName ())){
            if(ability.contains (p.getName ())) return;
        }else{
            return;
        }
    }

    /**
     * Counts one second per run, with the first run at once and then every 20 ticks. The player's
     * name must already be in the map, or the task cancels on its first run. With cooldownsecond =
     * 3 the stored value goes 2, 1, 0, and the entry is removed on the fourth run. Removing the
     * entry elsewhere ends the task early.
     */
    public void startAbilityCooldown(Player p,int cooldownsecond,HashMap<String,Integer> ability,String powerBackMsg){
        new BukkitRunnable (){
            int currentsecond = 0;
            int winsecond = cooldownsecond;
            @Override
            public void run(){
                if(ability.containsKey (p.getName ())){
                    if(currentsecond != winsecond){
                        currentsecond++;
                        ability.replace (p.getName (),winsecond - currentsecond);
                    }else{
                        currentsecond = 0;
                        ability.remove (p.getName ());
                        if(powerBackMsg != null){
                            // Turns '&' colour codes into the section sign the client reads.
                            p.sendMessage (kb + powerBackMsg.replace ("&","§"));
                        }
                        cancel ();
                    }
                }else{
                    cancel ();
                }
            }
        }.runTaskTimer (this,0L,20L);
    }
    /**
     * Returns the four horizontal neighbours at the same Y. Each one is cloned, so the passed
     * location is left unchanged.
     */
    public ArrayList<Location> getSurroundingLocations(Location location) {
        ArrayList<Location> locations = new ArrayList<>();

        locations.add (location.clone ().add(-1, 0, 0));
        locations.add (location.clone ().add(0, 0, 1));
        locations.add (location.clone ().add(0, 0, -1));
        locations.add (location.clone ().add(1, 0, 0));
        return locations;
    }
    public void spawnFirework(Location location) {
        Random random = new Random();

        // 创建一个烟花实体
        Firework firework = (Firework) location.getWorld().spawn(location, Firework.class);
        FireworkMeta fireworkMeta = firework.getFireworkMeta();

        // 烟花形状固定为球形
        FireworkEffect.Type[] types = new FireworkEffect.Type[1];
        types[0] = FireworkEffect.Type.BALL;

        // 生成随机的烟花颜色
        FireworkEffect effect = FireworkEffect.builder()
                .flicker(random.nextBoolean())
                .withColor (Color.fromBGR (random.nextInt(256), random.nextInt(256), random.nextInt(256)))
                .withFade (Color.fromBGR (random.nextInt(256), random.nextInt(256), random.nextInt(256)))
                .with(types[0])
                .trail(random.nextBoolean())
                .build();

        // 将随机的烟花效果添加到烟花实体中
        fireworkMeta.addEffect(effect);
        // Power 0 gives the shortest flight before the firework bursts.
        fireworkMeta.setPower(0);

        // 将设置写回烟花实体
        firework.setFireworkMeta(fireworkMeta);
    }
    public FileConfiguration getAreaProtectConfig(){
        return this.c;
    }
    public void saveAreaProtectConfig() {
        // Needs reloadAreaProtectConfig to have run first, so that file and c are set. A failed
        // write is only printed and is not rethrown.
        try {
            getAreaProtectConfig().save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads from disk, then attaches the bundled AreaProtect.yml as defaults. The defaults only
     * answer for keys the disk file lacks, and nothing is written back.
     */
    public void reloadAreaProtectConfig() {
        if (file == null) {
            file = new File(getDataFolder(), "AreaProtect.yml");
        }
        c = YamlConfiguration.loadConfiguration(file);
        InputStream defConfigStream = getResource("AreaProtect.yml");

        if (defConfigStream != null) {
            @SuppressWarnings("deprecation")
            YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
            c.setDefaults(defConfig);
        }

    }
    public boolean isLocationInRegion(Location l) {
        // A missing coordinate reads as 0 through getInt.
        for(String area :areas) {
            if(l.getWorld().getName().equals(getAreaProtectConfig().getString(area + ".World"))) {
                int X, Y, Z, X2, Y2, Z2;
                X = getAreaProtectConfig().getInt(area + ".POS1.X");
                Y = getAreaProtectConfig().getInt(area + ".POS1.Y");
                Z = getAreaProtectConfig().getInt(area + ".POS1.Z");
                X2 = getAreaProtectConfig().getInt(area + ".POS2.X");
                Y2 = getAreaProtectConfig().getInt(area + ".POS2.Y");
                Z2 = getAreaProtectConfig().getInt(area + ".POS2.Z");
                // Each axis uses strict comparisons and accepts either order of POS1 and POS2.
                // With POS1.X = 10 and POS2.X = 0, x = 5 is inside but x = 10 and x = 0 are not. A
                // corner point with an equal coordinate on any axis is outside.
                if((Y > l.getY() && Y2 < l.getY() || Y < l.getY() && Y2 > l.getY())
                        && (X > l.getX() && X2 < l.getX() || X < l.getX() && X2 > l.getX())
                        && (Z > l.getZ() && Z2 < l.getZ() || Z < l.getZ() && Z2 > l.getZ())) return true;
            }
        }
        return false;
    }

    public void addExp(Player p,int exp){
        String name = p.getName ();
        // A player with no stored Exp counts as 0. Every call saves the whole players file to
        // disk.
        int cexp = getPlayersConfig().getInt ("Players." + name + ".Exp");
        getPlayersConfig().set ("Players." + name + ".Exp",cexp + exp);
        savePlayersConfig ();
    }
    /**
     * Returns every top-level name under Players, or an empty list when that section is absent.
     */
    public List<String> getKBOfficePlayers(){
        List<String> list = new ArrayList<String>();
        if(getPlayersConfig().getConfigurationSection ("Players") != null){
            for(String player :getPlayersConfig().getConfigurationSection ("Players").getKeys (false)){
                list.add (player);
            }
            return list;
        }
        return list;
    }
}
