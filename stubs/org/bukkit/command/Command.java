// Stand-in for Bukkit's Command, also what getCommand returns.
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(String name) { this.name = name; }

	public String getName() { return name; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public void execute(CommandSender sender, String label, String[] args) {
		// Always sends /label; Bukkit sends the plugin.yml usage text instead.
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage("/" + label);
	}
}
