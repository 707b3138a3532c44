/*
 * Handles two commands for one-on-one fights. /solomode with <name> appends the sender's name to a
 * lobby player's accepts list in the pk config. That player then answers /solomode <name> to start
 * the fight: the name is cleared, the pair is recorded under PVP, both are hidden from everyone
 * else, teleported to the two spawn points and given a kit. /solopk pos1 and pos2 store those
 * spawn points in the PA config from the sender's location. Each config is saved right after it
 * changes, and a fight can only start once both points exist.
 */
package net.dordatec.thread733365;

import java.util.ArrayList;
import java.util.List;

import net.dordatec.thread733365.face.M;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PK implements CommandExecutor {
	/**
	 * Owning plugin, shared by every branch for the pk and PA configs, messages, configuration and
	 * the soloPlayers list.
	 */
	private main plugin;

	public PK(main plugin) {
		this.plugin = plugin;

	}


	/**
	 * Returns false, so the server shows the usage, for /solomode with no arguments, for an
	 * argument that is neither a pending name nor a successful "with", and for /solopk arguments
	 * it does not handle or that the sender lacks permission for.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// This check runs before any command-name or sender check, so it answers any sender.
		if (!plugin.config.V1){
			sender.sendMessage(plugin.kb+"未启用 SOLO 模式！");
			return true;
		}
		
		// The name is matched ignoring case here, but exactly for solopk below.
		if (cmd.getName().equalsIgnoreCase("solomode")) {
			if (args.length == 0) return false;
			
			//============[答应单挑的普通命令]============//
			if (!(sender instanceof Player))
				return true;
			Player p = (Player) sender;
			// The loop matches args[0] against each name in the sender's accepts list. A name the
			// sender never received a request from does nothing here. No args at all got the usage
			// above.
			for (String str : plugin.pk.getStringList("Players."+p.getName()+".accepts")){
				if(args[0].equals(str)){
					// A matching name followed by extra arguments is ignored rather than treated
					// as a usage error.
					if(args.length != 1) return true;
					if(plugin.pk.getStringList("Players."+p.getName()+".accepts").isEmpty()){
						p.sendMessage(plugin.kb+plugin.msgs.NOPlayerSOLO);
						return true;
					}
					// The lookup uses the stored name, and if the requester has gone offline the
					// request stays in the list.
					Player target = Bukkit.getPlayer(str);
					if (target == null) {
						p.sendMessage(plugin.kb+plugin.msgs.YaoQingQuit);
						return true;
					} 
					if(!plugin.pk.getStringList("Players."+p.getName()+".accepts").contains(target.getName())){
						return true;
					}
					if(target == p){
						p.sendMessage(plugin.kb+plugin.msgs.NoOwner);
						return true;
					}
					if(plugin.hasSelected(target)){
						p.sendMessage(plugin.kb+plugin.msgs.targetAlreadySelected);
						return true;
					}
					if(!plugin.PA.contains("Area.pos1")){
						target.sendMessage(plugin.kb+"未设置 SOLO PVP 出生点1！");
						p.sendMessage(plugin.kb+"未设置 SOLO PVP 出生点1！");
						return true;
					}
					if(!plugin.PA.contains("Area.pos2")){
						target.sendMessage(plugin.kb+"未设置 SOLO PVP 出生点2！");
						p.sendMessage(plugin.kb+"未设置 SOLO PVP 出生点2！");
						return true;
					}
					// The list is re-read and entries equal to the target's name are removed, so
					// the same request cannot start a second fight.
					List<String> l = plugin.pk.getStringList("Players."+p.getName()+".accepts");
					for(int a = 0; a < l.size(); a++){
						if(l.get(a).equals(target.getName())){
							l.remove(a);
						}
					}
					plugin.pk.set("Players."+p.getName()+".accepts", l);
					// All three keys sit under the accepting player's name: Stream1 holds that
					// player, while Stream2 and Online hold the requester.
					plugin.pk.set("PVP."+p.getName()+".Stream1", p.getName());
					plugin.pk.set("PVP."+p.getName()+".Stream2", target.getName());
					plugin.pk.set("PVP."+p.getName()+".Online", target.getName());
					// The spawn points were checked above, so a missing pos1 or pos2 leaves the
					// request pending and nothing recorded or hidden.
					plugin.savePk();

					p.sendMessage(plugin.kb+plugin.msgs.SOLOStart);

					//双方与其他玩家互相隐藏
					for(Player current : Bukkit.getOnlinePlayers()){
						if(current != p && current != target){
							M.hp.hidePlayer(plugin, current, p);
							M.hp.hidePlayer(plugin, current, target);
							M.hp.hidePlayer(plugin, p, current);
							M.hp.hidePlayer(plugin, target, current);
						}
					}


					String world1 = plugin.PA.getString("Area.pos1.World");
					int x = plugin.PA.getInt("Area.pos1.x");
					int y = plugin.PA.getInt("Area.pos1.y");
					int z = plugin.PA.getInt("Area.pos1.z");
					int yaw = plugin.PA.getInt("Area.pos1.Yaw");
					int Pitch = plugin.PA.getInt("Area.pos1.Pitch");

					String world2 = plugin.PA.getString("Area.pos2.World");
					int x1 = plugin.PA.getInt("Area.pos2.x");
					int y1 = plugin.PA.getInt("Area.pos2.y");
					int z1 = plugin.PA.getInt("Area.pos2.z");
					int yaw1 = plugin.PA.getInt("Area.pos2.Yaw");
					int Pitch1 = plugin.PA.getInt("Area.pos2.Pitch");

					// Coordinates are whole block values, so both players land on a block corner,
					// and each world is looked up by its stored name.
					p.teleport(new Location(Bukkit.getServer().getWorld(world1),
							x, y, z, yaw, Pitch));
					target.teleport(new Location(Bukkit.getServer().getWorld(world2),
							x1, y1, z1, yaw1, Pitch1));
					// Both run the kb command with the configured default kit, p by chatting the
					// slash command and target by performing it directly.
					p.chat("/kb "+plugin.config.soloDefKit);
					target.performCommand("kb "+plugin.config.soloDefKit);

					target.sendMessage(plugin.kb+plugin.msgs.SOLOStart);
					// The pair is stored as accepter name, ⑴, requester name, and is added only
					// once.
					if(!plugin.soloPlayers.contains(p.getName()+"⑴"+target.getName())){
						plugin.soloPlayers.add(p.getName()+"⑴"+target.getName());
					}
					return true;

				}
			}
			
			//============[发起单挑的普通命令]============//
			if(args[0].equals("with")){

				// Only the exact form with one name is handled, and anything else ends the command
				// silently.
				if(args.length != 2) return true;
				// The target must be online and listed in the lobby, and a name that matches
				// nobody there falls through to the usage.
				for(Player player : Bukkit.getOnlinePlayers()){
					if(plugin.lobby.contains(player.getName())){
						if(args[1].equals(player.getName())){
							if(player == p){
								p.sendMessage(plugin.kb+plugin.msgs.noSOLOyourself);
								return true;
							}
							if(player.getName() == null){
								p.sendMessage(plugin.kb+plugin.msgs.YaoQingQuit);
								return true;
							}
							if(plugin.hasSelected(player)){
								p.sendMessage(plugin.kb+plugin.msgs.targetAlreadySelected);
								return true;
							}
							// A second request to the same player is refused while the first is
							// still pending.
							if(plugin.pk.getStringList("Players."+player.getName()+".accepts").contains(p.getName())){
								p.sendMessage(plugin.kb+"您已经向 "+player.getName()+" 发送了单挑请求了！");
								return true;
							}
							Inventory inv = Bukkit.createInventory(null, 
									9*6, "§c§l§n请您选择要单挑的玩家：");
							ItemStack head = new ItemStack(plugin.nms.getSkull(2), 1, (short) 3);
							ItemMeta meta = head.getItemMeta();
							meta.setDisplayName("§6"+player.getName());
							List<String> lore = new ArrayList<String>();
							lore.add("§3当前等级： §a"+plugin.getRank(player));
							lore.add("§eSOLO胜利次数： "+plugin.getSoloWinTimes(p));
							lore.add("§eSOLO失败次数： "+plugin.getSoloUnWinTimes(p));
							meta.setLore(lore);
							head.setItemMeta(meta);
							inv.addItem(head);
							// The stored list is copied into a new list before the sender is
							// appended, and the copy is written back and saved.
							List<String> accepts = new ArrayList<String>();
							String tname = player.getName();
							List<String> list = plugin.pk.getStringList("Players."+tname+".accepts");
							for(String strs : list){
								accepts.add(strs);
							}
							accepts.add(p.getName());
							plugin.pk.set("Players."+tname+".accepts", accepts);
							plugin.savePk();
							p.sendMessage(plugin.kb+"已经向"+player.getName()+"发送单挑请求！");
							player.sendMessage(plugin.kb+p.getName()+"§2向您发送单挑请求！");
							p.closeInventory();
							return true;
						}
					}
				}
			}
			

		}

		if (cmd.getName().equals("solopk")) {
			
			// The help goes to any sender, the console included, because it is sent before the
			// player check.
			if (args.length == 0) {
				sender.sendMessage("§3=== SOLO PVP ===");
				sender.sendMessage("§2/solopk pos1 设置出生点1");
				sender.sendMessage("§2/solopk pos2 设置出生点2");
				sender.sendMessage("§3=== SOLO PVP ===");
				
				return true;
			}
			
			if (!(sender instanceof Player))
				return true;
			Player p = (Player) sender;

			if (args[0].equals("pos1") ){
				
				// Without the permission nothing is sent, and the command falls through to the
				// final false.
				if(p.hasPermission("kitbattle.solo.pos1")){
					if(args.length != 1){
						sender.sendMessage("§c正确用法： §2/solopk pos1 设置出生点1");
						return true;
					}
					// Position is stored as the block stood on (floor), so x -3.7 is stored as -4.
					// Yaw and pitch are truncated toward zero by the int cast.
					plugin.PA.set("Area.pos1.x", p.getLocation().getBlockX());
					plugin.PA.set("Area.pos1.y", p.getLocation().getBlockY());
					plugin.PA.set("Area.pos1.z", p.getLocation().getBlockZ());

					plugin.PA.set("Area.pos1.Yaw", (int)p.getLocation().getYaw());
					plugin.PA.set("Area.pos1.Pitch", (int)p.getLocation().getPitch());
					plugin.PA.set("Area.pos1.World", p.getWorld().getName());
					plugin.savePA();
					// The values are read back from the config after saving, so the message shows
					// what was stored.
					int x,y,z;
					x = plugin.PA.getInt("Area.pos1.x");
					y = plugin.PA.getInt("Area.pos1.y");
					z = plugin.PA.getInt("Area.pos1.z");

					p.sendMessage(plugin.kb+"SOLO PVP 的竞技场 出生点1 设置为 X: " + x + " Y: " + y + "  Z:" +z);
					return true;
				}
			}
			// Same steps as pos1, writing the Area.pos2 keys under its own permission.
			if (args[0].equals("pos2") ){
				
				if(p.hasPermission("kitbattle.solo.pos2")){
					if(args.length != 1){
						sender.sendMessage("§c正确用法： §2/solopk pos2 设置出生点2");
						return true;
					}
					plugin.PA.set("Area.pos2.x", p.getLocation().getBlockX());
					plugin.PA.set("Area.pos2.y", p.getLocation().getBlockY());
					plugin.PA.set("Area.pos2.z", p.getLocation().getBlockZ());

					plugin.PA.set("Area.pos2.Yaw", (int)p.getLocation().getYaw());
					plugin.PA.set("Area.pos2.Pitch", (int)p.getLocation().getPitch());
					plugin.PA.set("Area.pos2.World", p.getWorld().getName());
					plugin.savePA();
					int x,y,z;
					x = plugin.PA.getInt("Area.pos2.x");
					y = plugin.PA.getInt("Area.pos2.y");
					z = plugin.PA.getInt("Area.pos2.z");

					p.sendMessage(plugin.kb+"SOLO PVP 的竞技场 出生点2 设置为  X: " + x + " Y: " + y + "  Z:" +z);
					return true;
				}
			}

		}

		return false;
	}

}
