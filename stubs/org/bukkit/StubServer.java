// Stand-in for a Bukkit server, and its console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements CommandSender {
	public final JavaPlugin plugin;

	public StubServer() throws Exception {
		Map<String, String> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public void sendMessage(String message) { System.out.println(message); }

	public boolean hasPermission(String permission) { return true; }

	/**
	 * Unlike Bukkit's Server.dispatchCommand, which returns a boolean, this returns nothing.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0].toLowerCase();
		Command command = plugin.getCommand(label);
		if (command == null) sender.sendMessage("Unknown command.");
		else command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
			int colon = line.indexOf(": /");
			if (colon > 0) server.dispatch(players.computeIfAbsent(line.substring(0, colon), Player::new), line.substring(colon + 3));
			else if (line.startsWith("op ")) players.computeIfAbsent(line.substring(3), Player::new).setOp(true);
			else server.dispatch(server, line);
		}
		server.plugin.onDisable();
	}
}
