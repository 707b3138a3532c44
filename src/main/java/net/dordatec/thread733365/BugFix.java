/*
 * Adds a SecondaryItem entry set to AIR to every kit under Kits in the kits and upgrades
 * configurations that lacks one, then saves and reloads both. Entries that already exist are left
 * unchanged. init stores the plugin in a static field that Fix1 reads, so init must run before
 * Fix1.
 */
package net.dordatec.thread733365;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public class BugFix {

	private static main pl;
	
	public static void init(main pl){
		BugFix.pl = pl;
		
		Fix1("你打开（反编译）这个类干嘛？这只是修复BUG的.... 关掉吧！");
		
	}
	
	@SuppressWarnings("unused")
	public static void Fix1(String message){
		FileConfiguration kitsConfig = pl.getKitsConfig();
		FileConfiguration upgradesConfig = pl.getUpgradesConfig();
		
		// 副手只在 1.9 及以上版本存在
		if (!pl.nms.is190up()) return;
		File kitsFile = new File(pl.getDataFolder(), "kits.yml");
		File upgradesFile = new File(pl.getDataFolder(), "upgrades.yml");
		String path;
		
		if(kitsFile.exists()){
			// Only direct children of Kits are visited. A kits.yml that exists must contain a Kits
			// section, because its keys are read without a null check.
			for (String kitname : kitsConfig.getConfigurationSection("Kits").getKeys(false)){
				path = "Kits."+kitname+".";
				
				//如果配置文件没有 副手 这项 设置默认的 AIR
				if (!kitsConfig.contains(path+"SecondaryItem")) kitsConfig.set(path+"SecondaryItem", "AIR");
			}
			
		}
		
		if(upgradesFile.exists()){
			System.out.println(upgradesConfig.getName());
			for (String kitname : upgradesConfig.getConfigurationSection("Kits").getKeys(false)){
				path = "Kits."+kitname+".";
				
				//如果配置文件没有 副手 这项 设置默认的 AIR
				if (!upgradesConfig.contains(path+"SecondaryItem")) upgradesConfig.set(path+"SecondaryItem", "AIR");
			}
			
		}
		
		// The saves and reloads also run when neither file exists.
		pl.saveKitsConfig();
		pl.saveUpgradesConfig();
		pl.reloadKitsConfig();
		pl.reloadUpgradesConfig();
	}
}
