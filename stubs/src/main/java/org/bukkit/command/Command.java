// Stand-in for the Bukkit server API (served by no registry here): a command that a plugin registers.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
