/*
 * Builds one kit entry in the kits configuration. The constructor takes the scalar settings, and
 * the optional setters take the list parts. buildNewKit then writes everything under
 * "Kits.<name>." and registers the kit. The setters must be called before buildNewKit, because it
 * reads the fields only at that point. A list that was never set is either filled with AIR or
 * passed as null.
 */
package net.dordatec.thread733365;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class CreateKit {
  private int price;
  private boolean isEnabled;
  private boolean UsePermission;
  private Material showItem;
  private int UpgradePrice;
  private String ItemMeta;
  private String path;
  private String KitName;
  /**
   * This is read from the static main.plugin when the object is created, so that field must
   * already be set.
   */
  private main pl = main.plugin;
  
  private List<String> Armor;
  private List<String> items;
  private List<String> abilities;
  private List<String> lore;
  private List<String> effects;  
  
  public CreateKit(String KitName, int price, Material showItem, boolean isEnabled, boolean UsePermission, int UpgradePrice, String ItemMeta) {
    this.price = price;
    this.isEnabled = isEnabled;
    this.UsePermission = UsePermission;
    this.showItem = showItem;
    this.UpgradePrice = UpgradePrice;
    this.ItemMeta = ItemMeta;
    // The path keeps the name's case, while the kits list gets the lowercased name. For example,
    // "Archer" writes to "Kits.Archer." and registers "archer".
    this.path = "Kits." + KitName + ".";
    this.KitName = KitName;
  }
  
  public void setKitArmor(List<String> Armor) {
    this.Armor = Armor;
  }
  
  public void setKitItemContents(List<String> items) {
    this.items = items;
  }
  
  public void setAbitities(List<String> abilities) {
    this.abilities = abilities;
  }
  
  public void setItemDescription(List<String> lore) {
    this.lore = lore;
  }
  
  public void setKitPotionEffects(List<String> effects) {
    this.effects = effects;
  }
  
  public void buildNewKit() {
    FileConfiguration config = this.pl.getKitsConfig();
    config.set(this.path + "Enabled", this.isEnabled);
    config.set(this.path + "Use-Permission", this.UsePermission);
    config.set(this.path + "Price", this.price);
    config.set(this.path + "Upgrade-Price", this.UpgradePrice);
    config.set(this.path + "Item", this.showItem.name());
    // String.valueOf turns a null ItemMeta into the text "null".
    config.set(this.path + "ItemMeta", String.valueOf(this.ItemMeta));
    // Slots are filled in order: helmet, chestplate, leggings, boots. A short list pads the rest
    // with AIR, so two entries give AIR leggings and boots. Entries after the fourth are ignored.
    // A non-null list must hold at least one entry, or get(0) throws.
    if (this.Armor != null) {
      config.set(this.path + "Armor.Helmet", String.valueOf(this.Armor.get(0)));
      if (this.Armor.size() >= 2) {
        config.set(this.path + "Armor.Chestplate", String.valueOf(this.Armor.get(1)));
      } else {
        config.set(this.path + "Armor.Chestplate", "AIR");
      } 
      if (this.Armor.size() >= 3) {
        config.set(this.path + "Armor.Leggings", String.valueOf(this.Armor.get(2)));
      } else {
        config.set(this.path + "Armor.Leggings", "AIR");
      } 
      if (this.Armor.size() >= 4) {
        config.set(this.path + "Armor.Boots", String.valueOf(this.Armor.get(3)));
      } else {
        config.set(this.path + "Armor.Boots", "AIR");
      } 
    } else {
      config.set(this.path + "Armor.Helmet", "AIR");
      config.set(this.path + "Armor.Chestplate", "AIR");
      config.set(this.path + "Armor.Leggings", "AIR");
      config.set(this.path + "Armor.Boots", "AIR");
    } 
    if (this.items != null) {
      config.set(this.path + "items", this.items);
    } else {
      // When no items were set, the kit gets a single AIR entry.
      config.set(this.path + "items", Arrays.asList(new String[] { "AIR" }));
    } 
    // These three lists are written as given. If one is null, Bukkit's set removes any value
    // already at that path.
    config.set(this.path + "lore", this.lore);
    config.set(this.path + "Abilities", this.abilities);
    config.set(this.path + "Potion-Effects", this.effects);
    // Each call saves the whole kits file and reloads it, then adds the kit to kits (once) and
    // loads the kit items, as /kitadd does, so the kit can be selected at once.
    this.pl.saveKitsConfig();
    this.pl.reloadKitsConfig();
    // The lowercase check keeps repeated builds of the same kit from adding the name twice.
    if (!this.pl.kits.contains(this.KitName.toLowerCase())) {
      this.pl.kits.add(this.KitName.toLowerCase());
    }
    this.pl.loadKitItems();
  }
}
