// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.standin.server.v1_12_R1.StandInServer;

/**
 * Runs tasks on server ticks (20 a second). A delay below one tick means the next tick. "Async"
 * tasks run on the ticks as well, so every run is the same.
 */
public class BukkitScheduler {
	private static final class Task {
		final int id;
		final Plugin plugin;
		final Runnable job;
		final long period;
		long due;
		boolean cancelled;

		Task(int id, Plugin plugin, Runnable job, long due, long period) {
			this.id = id;
			this.plugin = plugin;
			this.job = job;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;
	private int nextId = 1;

	/** Stand-in internal: schedules the job; a period below 1 means it runs once. */
	int schedule(Plugin plugin, Runnable job, long delay, long period) {
		Task t = new Task(nextId++, plugin, job, tick + Math.max(1, delay), period);
		tasks.add(t);
		return t.id;
	}

	void cancel(int id) {
		for (Task t : tasks)
			if (t.id == id)
				t.cancelled = true;
	}

	/**
	 * This and runTaskTimer return nothing, unlike Bukkit, which returns the BukkitTask.
	 */
	public void runTaskLater(Plugin plugin, Runnable job, long delay) {
		schedule(plugin, job, delay, 0);
	}

	public void runTaskTimer(Plugin plugin, Runnable job, long delay, long period) {
		schedule(plugin, job, delay, Math.max(1, period));
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable job, long delay) {
		return schedule(plugin, job, delay, 0);
	}

	public int scheduleAsyncDelayedTask(Plugin plugin, Runnable job, long delay) {
		return schedule(plugin, job, delay, 0);
	}

	/** Stand-in internal: cancels every task of the plug-in. */
	public void cancelTasks(Plugin plugin) {
		for (Task t : tasks)
			if (t.plugin == plugin)
				t.cancelled = true;
	}

	/** Stand-in internal: advances one tick and runs the tasks due, oldest first. */
	public void tick() {
		tick++;
		List<Task> due = new ArrayList<>();
		for (Task t : tasks)
			if (!t.cancelled && t.due <= tick)
				due.add(t);
		due.sort(Comparator.comparingLong((Task t) -> t.due).thenComparingInt(t -> t.id));
		for (Task t : due) {
			if (t.cancelled)
				continue;
			try {
				t.job.run();
			} catch (Throwable e) {
				StandInServer.get().report("Task #" + t.id + " for " + t.plugin.getDescription().getName() + " generated an exception", e);
			}
			if (t.period > 0)
				t.due = tick + t.period;
			else
				t.cancelled = true;
		}
		tasks.removeIf(t -> t.cancelled);
	}
}
