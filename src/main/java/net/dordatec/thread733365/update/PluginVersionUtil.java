package net.dordatec.thread733365.update;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

@SuppressWarnings("all")
public class PluginVersionUtil {

	/**
	 * The response is expected as name&version&mcversion&downloadURL&info. The JVM system property
	 * kitbattle.updateUrl points it elsewhere, e.g. at a local file:/ URL.
	 */
	private static final String URL_STR = System.getProperty("kitbattle.updateUrl", "https://updates.example/");
	private String name;
 	private String version;
	private String mcversion;
	private String downloadURL;
	private String info;
	
	public PluginVersionUtil() {
		String pluginVersion = null;
		try {
			pluginVersion = load(URL_STR);
			// Fewer than five fields throws out of the parse, leaving the later fields null. A
			// failed query also leaves them null.
			String[] split = pluginVersion.split("&");
			this.name = split[0];
			this.version = split[1];
			this.mcversion = split[2];
			this.downloadURL = split[3];
			this.info = split[4];
		}catch (Exception e) {
			System.out.println("[KitBattleReload] 插件版本查询失败。可能原因：查询网址失效；目标失去关联。");
		}
	}

	public String getVersion(){
		return version;
	}
	
	/**
	 * Splits a range like "19to112" into ["19", "112"]. It throws if the query failed, because
	 * mcversion is then null.
	 */
	public String[] getMcVersion() {
		return mcversion.split("to");
	}

	public String getInfo() {
		return info;
	}

	public String getDownloadURL() {
		return this.downloadURL;
	}

	public String getName() {
		return name;
	}
	
	public String load(String url) throws Exception {
		String line = null, result = null;
		// The reader, and with it the connection's stream, is closed on the way out. All lines are
		// joined with no separators.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openConnection().getInputStream(),"utf-8"))) {
			result ="";
			while((line = in.readLine())!=null) {
				result += line;
			}
		}
		return result;
	}
}
