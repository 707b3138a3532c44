// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

/**
 * A section of a configuration: ordered keys, values reached by dotted paths, nested sections.
 * Reads fall back to the root's defaults; with copyDefaults on, the defaults also count as keys and
 * are written out on save.
 */
public class ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();
	private final ConfigurationSection root, parent;
	private final String path, name;
	protected ConfigurationSection defaults;
	protected boolean copyDefaults;

	protected ConfigurationSection() {
		root = this;
		parent = null;
		path = "";
		name = "";
	}

	private ConfigurationSection(ConfigurationSection parent, String name) {
		this.root = parent.root;
		this.parent = parent;
		this.name = name;
		this.path = parent.path.isEmpty() ? name : parent.path + "." + name;
	}

	public String getName() {
		return name;
	}

	/** The value at the path, or the default's, or null. An empty path is this section. */
	public Object get(String path) {
		if (path.isEmpty())
			return this;
		Object v = getOwn(path);
		return v != null ? v : getDefault(path);
	}

	private Object getOwn(String path) {
		ConfigurationSection s = this;
		String[] parts = path.split("\\.", -1);
		for (int i = 0; i < parts.length - 1; i++) {
			Object o = s.map.get(parts[i]);
			if (!(o instanceof ConfigurationSection))
				return null;
			s = (ConfigurationSection) o;
		}
		return s.map.get(parts[parts.length - 1]);
	}

	private Object getDefault(String path) {
		ConfigurationSection d = root.defaults;
		if (d == null)
			return null;
		String full = this.path.isEmpty() ? path : this.path + "." + path;
		return d.get(full);
	}

	/** Sets the value; null removes the key. A map becomes a section. */
	public void set(String path, Object value) {
		ConfigurationSection s = this;
		String[] parts = path.split("\\.", -1);
		for (int i = 0; i < parts.length - 1; i++) {
			Object o = s.map.get(parts[i]);
			if (!(o instanceof ConfigurationSection)) {
				if (value == null)
					return;
				o = new ConfigurationSection(s, parts[i]);
				s.map.put(parts[i], o);
			}
			s = (ConfigurationSection) o;
		}
		String key = parts[parts.length - 1];
		if (value == null)
			s.map.remove(key);
		else if (value instanceof Map) {
			ConfigurationSection sec = new ConfigurationSection(s, key);
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
				sec.set(String.valueOf(e.getKey()), e.getValue());
			s.map.put(key, sec);
		} else
			s.map.put(key, value);
	}

	public ConfigurationSection createSection(String path) {
		set(path, new LinkedHashMap<String, Object>());
		return (ConfigurationSection) getOwn(path);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public boolean isSet(String path) {
		return copyDefaultsOn() ? contains(path) : path.isEmpty() || getOwn(path) != null;
	}

	private boolean copyDefaultsOn() {
		return root.copyDefaults && root.defaults != null;
	}

	/** Keys of this section (with deep, the dotted paths of every level below). */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		collectKeys(this, "", deep, keys);
		if (copyDefaultsOn() && root.defaults.get(path) instanceof ConfigurationSection)
			collectKeys((ConfigurationSection) root.defaults.get(path), "", deep, keys);
		return keys;
	}

	private static void collectKeys(ConfigurationSection s, String prefix, boolean deep, Set<String> out) {
		for (Map.Entry<String, Object> e : s.map.entrySet()) {
			out.add(prefix + e.getKey());
			if (deep && e.getValue() instanceof ConfigurationSection)
				collectKeys((ConfigurationSection) e.getValue(), prefix + e.getKey() + ".", true, out);
		}
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object own = path.isEmpty() ? this : getOwn(path);
		if (own != null)
			return own instanceof ConfigurationSection ? (ConfigurationSection) own : null;
		return getDefault(path) instanceof ConfigurationSection ? createSection(path) : null;
	}

	public String getString(String path) {
		Object v = get(path);
		return v == null || v instanceof ConfigurationSection ? null : v.toString();
	}

	public int getInt(String path) {
		return (int) number(get(path));
	}

	public double getDouble(String path) {
		return number(get(path));
	}

	/**
	 * Text such as "5" is parsed here; Bukkit's getInt and getDouble skip values that are not
	 * numbers.
	 */
	private static double number(Object v) {
		if (v instanceof Number)
			return ((Number) v).doubleValue();
		try {
			return v == null ? 0 : Double.parseDouble(v.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean && (Boolean) v;
	}

	/** The list stored at the path (the live list), or null. */
	public List<?> getList(String path) {
		Object v = get(path);
		return v instanceof List ? (List<?>) v : null;
	}

	/** A new list of the path's list entries as text; empty when there is no list. */
	public List<String> getStringList(String path) {
		List<String> out = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null)
			for (Object o : list)
				if (o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Character)
					out.add(o.toString());
		return out;
	}

	public ItemStack getItemStack(String path) {
		Object v = get(path);
		return v instanceof ItemStack ? (ItemStack) v : null;
	}

	public void addDefault(String path, Object value) {
		if (root.defaults == null)
			root.defaults = new ConfigurationSection();
		root.defaults.set(path, value);
	}

	public void setDefaults(ConfigurationSection defaults) {
		root.defaults = defaults;
	}

	/** Stand-in internal: this section as plain maps and lists, defaults merged in when copyDefaults is on. */
	public Map<String, Object> plainValues() {
		Map<String, Object> out = new LinkedHashMap<>();
		if (copyDefaultsOn() && root.defaults.get(path) instanceof ConfigurationSection)
			merge(out, ((ConfigurationSection) root.defaults.get(path)).plain());
		merge(out, plain());
		return out;
	}

	private Map<String, Object> plain() {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : map.entrySet())
			out.put(e.getKey(), e.getValue() instanceof ConfigurationSection ? ((ConfigurationSection) e.getValue()).plain() : e.getValue());
		return out;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object old = into.get(e.getKey());
			if (old instanceof Map && e.getValue() instanceof Map)
				merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
			else
				into.put(e.getKey(), e.getValue() instanceof Map ? new LinkedHashMap<>((Map<String, Object>) e.getValue()) : e.getValue());
		}
	}
}
