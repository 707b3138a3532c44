/*
 * Writes a kit's upgrade entry into the upgrades configuration under "Kits.<name>.". All of the
 * work happens in the constructor, which then saves, reloads, and reloads kit items. Unlike
 * CreateKit, it does not default null items and does not add the name to the plugin's kits list.
 */
package net.dordatec.thread733365;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class CreateKitUpgrade {
  /**
   * This is taken from main.plugin when the object is created.
   */
  private main pl = main.plugin;
  
  public CreateKitUpgrade(String kitName, List<String> armor, List<String> items, List<String> lores, List<String> abilities, List<String> PotionEffects) {
    FileConfiguration config = this.pl.getUpgradesConfig();
    String path = "Kits." + kitName + ".";
    // Armor follows the same rule as in CreateKit. Missing slots become AIR, a non-null list needs
    // at least one entry, and entries after the fourth are ignored.
    if (armor != null) {
      config.set(path + "Armor.Helmet", String.valueOf(armor.get(0)));
      if (armor.size() >= 2) {
        config.set(path + "Armor.Chestplate", String.valueOf(armor.get(1)));
      } else {
        config.set(path + "Armor.Chestplate", "AIR");
      } 
      if (armor.size() >= 3) {
        config.set(path + "Armor.Leggings", String.valueOf(armor.get(2)));
      } else {
        config.set(path + "Armor.Leggings", "AIR");
      } 
      if (armor.size() >= 4) {
        config.set(path + "Armor.Boots", String.valueOf(armor.get(3)));
      } else {
        config.set(path + "Armor.Boots", "AIR");
      } 
    } else {
      config.set(path + "Armor.Helmet", "AIR");
      config.set(path + "Armor.Chestplate", "AIR");
      config.set(path + "Armor.Leggings", "AIR");
      config.set(path + "Armor.Boots", "AIR");
    } 
    config.set(path + "items", items);
    // The lores argument is stored under the key "upgrades", not "lore".
    config.set(path + "upgrades", lores);
    config.set(path + "Abilities", abilities);
    config.set(path + "Potion-Effects", PotionEffects);
    this.pl.saveUpgradesConfig();
    this.pl.reloadUpgradesConfig();
    this.pl.loadKitItems();
  }
}
