// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.standin.server.v1_12_R1.StandInServer;

/** The loaded plug-ins and their event handlers. */
public class PluginManager {
	private static final class Handler {
		final Listener listener;
		final Method method;
		final EventHandler info;
		final Plugin plugin;

		Handler(Listener listener, Method method, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.info = method.getAnnotation(EventHandler.class);
			this.plugin = plugin;
		}
	}

	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	/** Stand-in internal. */
	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	/** Stand-in internal. */
	public List<Plugin> getPlugins() {
		return new ArrayList<>(plugins);
	}

	public Plugin getPlugin(String name) {
		for (Plugin p : plugins)
			if (p.getDescription().getName().equals(name))
				return p;
		return null;
	}

	/** Registers the listener's @EventHandler methods, ordered by name within the listener. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Unlike Bukkit, which throws when the plugin is not enabled, this stub registers handlers
		// for any plugin.
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& Event.class.isAssignableFrom(m.getParameterTypes()[0]) && !m.isBridge())
					methods.add(m);
		methods.sort(Comparator.comparing(Method::getName));
		for (Method m : methods) {
			m.setAccessible(true);
			handlers.add(new Handler(listener, m, plugin));
		}
	}

	/** Runs the handlers that take this event, LOWEST priority first. */
	public void callEvent(Event event) {
		List<Handler> list = new ArrayList<>(handlers);
		list.sort(Comparator.comparing((Handler h) -> h.info.priority()));
		for (Handler h : list) {
			// This stub does not check whether the handler's plugin is enabled, as Bukkit does
			// before each call.
			if (!h.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (h.info.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled())
				continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				StandInServer.get().report("Could not pass event " + event.getEventName() + " to "
						+ h.plugin.getDescription().getName(), e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Disables the plug-in: onDisable, then its handlers and tasks are dropped. */
	public void disablePlugin(Plugin plugin) {
		if (!plugin.isEnabled())
			return;
		if (plugin instanceof JavaPlugin) {
			((JavaPlugin) plugin).setEnabled(false);
			try {
				((JavaPlugin) plugin).onDisable();
			} catch (Throwable e) {
				StandInServer.get().report("Error occurred while disabling " + plugin.getDescription().getName(), e);
			}
		}
		// Services the plugin registered with ServicesManager stay registered here, unlike Bukkit,
		// which unregisters them on disable.
		handlers.removeIf(h -> h.plugin == plugin);
		StandInServer.get().getScheduler().cancelTasks(plugin);
	}
}
