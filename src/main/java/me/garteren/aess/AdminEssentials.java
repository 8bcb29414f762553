/*
 * Adds six player-only admin commands to a Bukkit server, all handled by this one plugin class.
 * onEnable registers the class as the executor for each command and then makes sure a default
 * config is written. onCommand picks a branch by command name and turns away console senders and
 * players without that branch's permission. It then changes the player's game mode, flight,
 * invulnerability or health. The configured prefix starts every player-facing reply except the
 * console rejection.
 */
package me.garteren.aess;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminEssentials extends JavaPlugin{
	/**
	 * Read once when the plugin object is constructed, before onEnable runs, so later edits to the
	 * Prefix entry are not picked up by this field.
	 */
	String prefix = this.getConfig().getString("Prefix");
	
	public void onEnable(){
		getCommand("gmc").setExecutor(this);
		getCommand("fly").setExecutor(this);
		getCommand("god").setExecutor(this);
		getCommand("heal").setExecutor(this);
		getCommand("gmsp").setExecutor(this);
		getCommand("gms").setExecutor(this);
		System.out.println("-----------------[AdminEssentials]-----------------");
		System.out.println("Status: Enabled");
		System.out.println("Made by: ExampleDev");
		System.out.println("-----------------[AdminEssentials]-----------------");
		// copyDefaults merges default values into the loaded config, and saveDefaultConfig writes
		// the bundled config.yml to the data folder only when no file exists there yet.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	public void onDisable(){
		System.out.println("-----------------[AdminEssentials]-----------------");
		System.out.println("Status: Disabled");
		System.out.println("Made by: ExampleDev");
		System.out.println("-----------------[AdminEssentials]-----------------");
	}
	
	
	/**
	 * One executor serves all six commands and dispatches on the command's name; returning false
	 * makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		// Overwriting label with the registered name means an alias typed by the player still
		// matches the branches below.
		label = command.getName();
		if(label.equalsIgnoreCase("gmc")) { 
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				return true;
			}
			if(!(sender.hasPermission("adminess.creative"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage(prefix + "Your Gamemode has been set to Creative!");
			return true;
		}
		
		if(label.equalsIgnoreCase("fly")) { 
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				return true;
			}
			if(!(sender.hasPermission("adminess.fly"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			// A player who cannot fly is allowed to; the return keeps the following check from
			// seeing the new true value and flipping it straight back.
			if(player.getAllowFlight() == false){
				player.setAllowFlight(true);
				player.sendMessage(prefix + "Your Flight Mode has been toggled §6on!");
				return true;
			}
			if(player.getAllowFlight() == true){
				player.setAllowFlight(false);
				player.sendMessage(prefix + "Your Flight Mode has been toggled §6off!");
				return true;
			}
		}
		if(label.equalsIgnoreCase("god")) { 
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				return true;
			}
			// God mode is gated by the general admin node rather than by a node named after the
			// command.
			if(!(sender.hasPermission("adminess.admin"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			if(player.isInvulnerable() == false){
				player.setInvulnerable(true);
				player.sendMessage(prefix + "Your God Mode has been toggled §6on!");
				return true;
			}
			if(player.isInvulnerable() == true){
				player.setInvulnerable(false);
				player.sendMessage(prefix + "Your God Mode has been toggled §6off!");
				return true;
			}
		}
		if(label.equalsIgnoreCase("heal")) {
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				// Unlike the other branches, a console sender here gets false, so Bukkit also
				// prints the usage text after this message.
				return false;
			}
			if(!(sender.hasPermission("adminess.heal"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			// 20 is full health at the default maximum and the top of the food bar; setting fire
			// ticks to 0 puts out any burning.
			player.setHealth(20);
			player.setFoodLevel(20);
			player.setFireTicks(0);
			player.sendMessage(prefix + "You have been healed!");
			return true;
		}
		if(label.equalsIgnoreCase("gmsp")) { 
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				return true;
			}
			if(!(sender.hasPermission("adminess.spectator"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			player.setGameMode(GameMode.SPECTATOR);
			player.sendMessage(prefix + "Your Gamemode has been set to Spectator!");
			return true;
		}
		if(label.equalsIgnoreCase("gms")) { 
			if(!(sender instanceof Player)){
				sender.sendMessage("This command can't be used by Console!");
				return true;
			}
			if(!(sender.hasPermission("adminess.survival"))){
				sender.sendMessage(prefix + "You Don't Have Permission!");
				return true;
			}
			Player player = (Player) sender;
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage(prefix + "Your Gamemode has been set to Survival!");
			return true;
		}
		// Reached only for a command name that none of the branches above handles, so Bukkit shows
		// that command's usage text.
		return false;
	}
}
