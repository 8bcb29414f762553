// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, Map<String, ?>> description = new Yaml().load(resource("plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * Reads the config file once, at construction; Bukkit reads it on the first getConfig call.
	 */
	public JavaPlugin() {
		config.values.putAll(new Yaml().load(resource("config.yml")));
		try {
			if (configFile.exists()) config.values.putAll(new Yaml().load(new FileInputStream(configFile)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private InputStream resource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

	public void onEnable() {}

	public void onDisable() {}

	/**
	 * Aliases are not matched, unlike Bukkit's getCommand.
	 */
	public Command getCommand(String name) {
		return description.get("commands").containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists()) Files.copy(resource("config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
