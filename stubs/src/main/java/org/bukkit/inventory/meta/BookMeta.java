// Part of the Minecraft server stand-in (stubs/): not the real Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Meta of written books: pages, author, title. */
public class BookMeta extends ItemMeta {
	private List<String> pages = new ArrayList<>();
	private String author, title;

	public void addPage(String... text) {
		// This stub appends every page as given, with no cap on page count or page length, unlike
		// a server, which limits both.
		pages.addAll(Arrays.asList(text));
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public BookMeta clone() {
		BookMeta m = (BookMeta) super.clone();
		m.pages = new ArrayList<>(pages);
		return m;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> m = super.serialize();
		if (!pages.isEmpty())
			m.put("pages", new ArrayList<>(pages));
		if (author != null)
			m.put("author", author);
		if (title != null)
			m.put("title", title);
		return m;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void deserialize(Map<String, Object> m) {
		super.deserialize(m);
		if (m.get("pages") instanceof List)
			pages = new ArrayList<>((List<String>) m.get("pages"));
		author = (String) m.get("author");
		title = (String) m.get("title");
	}
}
