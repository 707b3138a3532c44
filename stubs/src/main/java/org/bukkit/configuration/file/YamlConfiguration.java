// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.representer.Representer;

/**
 * A YAML file configuration through SnakeYAML. Item stacks are written as maps tagged with the key
 * "==" and come back as equal ItemStack objects.
 */
public class YamlConfiguration extends FileConfiguration {
	static final String TAG = "==";

	private static Yaml yaml() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setIndent(2);
		o.setAllowUnicode(true);
		o.setWidth(4096);
		return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(o), o);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.isFile()) {
			try {
				c.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (Exception e) {
				Logger.getLogger("Minecraft").severe("Cannot load " + file + ": " + e);
			}
		}
		return c;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			StringBuilder sb = new StringBuilder();
			char[] buf = new char[8192];
			for (int n; (n = reader.read(buf)) > 0;)
				sb.append(buf, 0, n);
			reader.close();
			c.loadFromString(sb.toString());
		} catch (Exception e) {
			Logger.getLogger("Minecraft").severe("Cannot load configuration from stream: " + e);
		}
		return c;
	}

	private void loadFromString(String text) {
		Object data = yaml().load(text);
		// A top level that is not a map, such as a lone scalar, is silently ignored here and
		// leaves the configuration empty; Bukkit rejects it as invalid, and loadConfiguration then
		// logs it as severe.
		if (data instanceof Map)
			for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet())
				set(String.valueOf(e.getKey()), fromYaml(e.getValue()));
	}

	@Override
	public String saveToString() {
		Map<String, Object> values = plainValues();
		return values.isEmpty() ? "" : yaml().dump(toYaml(values));
	}

	/** Item stacks become tagged maps; maps and lists are copied through. */
	@SuppressWarnings("unchecked")
	private static Object toYaml(Object v) {
		if (v instanceof ItemStack) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put(TAG, "org.bukkit.inventory.ItemStack");
			m.putAll(((ItemStack) v).serialize());
			return m;
		}
		if (v instanceof Map) {
			Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
				m.put(String.valueOf(e.getKey()), toYaml(e.getValue()));
			return m;
		}
		if (v instanceof List || v instanceof Object[]) {
			List<Object> l = new ArrayList<>();
			for (Object o : v instanceof List ? (List<Object>) v : java.util.Arrays.asList((Object[]) v))
				l.add(toYaml(o));
			return l;
		}
		if (v instanceof ConfigurationSection)
			return toYaml(((ConfigurationSection) v).plainValues());
		return v;
	}

	/** Tagged maps become item stacks again, also inside lists. */
	@SuppressWarnings("unchecked")
	private static Object fromYaml(Object v) {
		// The tag's value is never read, so every map holding the key becomes an ItemStack; Bukkit
		// instead looks the value up among its registered serializable classes.
		if (v instanceof Map && ((Map<?, ?>) v).containsKey(TAG))
			return ItemStack.deserialize((Map<String, Object>) v);
		if (v instanceof Map) {
			Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
				m.put(String.valueOf(e.getKey()), fromYaml(e.getValue()));
			return m;
		}
		if (v instanceof List) {
			List<Object> l = new ArrayList<>();
			for (Object o : (List<Object>) v)
				l.add(fromYaml(o));
			return l;
		}
		return v;
	}
}
