// Stand-in for the Bukkit server API (served by no registry here): who types commands and receives messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class CommandSender {
	private final String name;
	private final Server server;
	/** Every message this sender received, oldest first. */
	public final List<String> messages = new ArrayList<String>();

	public CommandSender(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/** Keeps the message and prints it as "[NAME] message". */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
