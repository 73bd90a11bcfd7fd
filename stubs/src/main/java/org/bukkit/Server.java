// Stand-in for the Bukkit server API (served by no registry here): the players online, the plugin's commands and its events.
package org.bukkit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	protected final Map<String, Player> players = new LinkedHashMap<String, Player>();
	protected final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();

	/** The online player of exactly that name, ignoring case. */
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/** The online player of that name, else the first whose name starts with it, ignoring case. */
	public Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) return exact;
		for (Player player : players.values())
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) return player;
		return null;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
