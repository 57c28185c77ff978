/*
 * Gives English labels for a few keys. getString returns any unknown key itself, so "news" gives
 * "news".
 */
package com.pellavio.appwall;

import java.util.HashMap;
import java.util.Map;

public class AppwallUtils {

	private static final Map<String, String> STRINGS = new HashMap<String, String>();

	static {
		STRINGS.put("market", "Market");
		STRINGS.put("featured", "Featured");
		STRINGS.put("games", "Games");
		STRINGS.put("tools", "Tools");
	}

	public static String getString(String key) {
		String text = STRINGS.get(key);
		return text == null ? key : text;
	}
}
