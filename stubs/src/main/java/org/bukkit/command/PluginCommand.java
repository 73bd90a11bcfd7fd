// Stand-in for the Bukkit server API (served by no registry here): a command named in plugin.yml, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the usage goes to the sender. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) return true;
		sender.sendMessage(usage.replace("<command>", label));
		return false;
	}
}
