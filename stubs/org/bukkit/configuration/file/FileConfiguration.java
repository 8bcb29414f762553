// Stand-in for Bukkit's FileConfiguration: top-level YAML values.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values = new HashMap<>();

	/**
	 * Dotted paths are not resolved, unlike Bukkit's sections.
	 */
	public String getString(String path) { return Objects.toString(values.get(path), null); }

	public FileConfigurationOptions options() { return new FileConfigurationOptions(); }
}
