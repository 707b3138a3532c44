/*
 * Records, for each player hit by another player, the attacker's name in plugin.lastDamageCause.
 * It also keeps a countdown in plugin.lastDamageCauseSeconds, keyed by the victim's name. A
 * repeating task started in the constructor lowers each countdown once per run and drops both
 * entries when it reaches zero or below.
 */
package net.dordatec.thread733365;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class lastDamageCause implements Listener
{
    private main plugin;

    public lastDamageCause(main plugin)
    {
        this.plugin = plugin;
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                // Does nothing on a run where either map is empty.
                if (plugin.lastDamageCause.size() <= 0 || plugin.lastDamageCauseSeconds.size() <= 0)
                {
                    return;
                }
                for (String key: plugin.lastDamageCause.keySet())
                {
                    // Only names present in both maps are decremented.
                    if (plugin.lastDamageCauseSeconds.containsKey(key))
                    {
                        plugin.lastDamageCauseSeconds.replace(key, plugin.lastDamageCauseSeconds.get(key) - 1);
                    }
                }
                // Iterating over a copied key array lets the loop remove entries without changing
                // the set it walks.
                for (String key: plugin.lastDamageCauseSeconds.keySet().toArray(new String[0]))
                {
                    if (plugin.lastDamageCauseSeconds.get(key) <= 0)
                    {
                        plugin.lastDamageCause.remove(key);
                        plugin.lastDamageCauseSeconds.remove(key);
                    }
                }
            }
        }.runTaskTimer(plugin, 0L, 20L);
    }

    @EventHandler
    public void onDamagedByPlayer(EntityDamageByEntityEvent e)
    {
        if (e.getDamager() instanceof Player && e.getEntity() instanceof Player)
        {
            Player player = (Player) e.getEntity();
            Player attacker = (Player) e.getDamager();
            if (player != null && attacker != null)
            {
                // The attacker is recorded, and the counter is set to 5 runs of the timer, which
                // is about five seconds.
                plugin.lastDamageCause.put(player.getName(), attacker.getName());
                // A new hit resets the counter. For example, a counter at 2 goes back to 5, so the
                // entry lasts five more runs.
                plugin.lastDamageCauseSeconds.put(player.getName(), 5);
            }
        }
    }
}
