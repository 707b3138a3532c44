// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;
import org.standin.server.v1_12_R1.StandInServer;

/** A task that schedules and cancels itself. */
public abstract class BukkitRunnable implements Runnable {
	private int taskId = -1;

	private BukkitScheduler scheduler() {
		return StandInServer.get().getScheduler();
	}

	private void checkNotScheduled() {
		if (taskId != -1)
			throw new IllegalStateException("Already scheduled as task " + taskId);
	}

	/**
	 * Returns nothing, where Bukkit returns the BukkitTask.
	 */
	public void runTaskLater(Plugin plugin, long delay) {
		checkNotScheduled();
		taskId = scheduler().schedule(plugin, this, delay, 0);
	}

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		checkNotScheduled();
		taskId = scheduler().schedule(plugin, this, delay, Math.max(1, period));
	}

	public void cancel() {
		if (taskId == -1)
			throw new IllegalStateException("Not scheduled yet");
		scheduler().cancel(taskId);
	}
}
