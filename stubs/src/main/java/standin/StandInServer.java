// Stand-in for the Bukkit server (served by no registry here): loads the plugin from plugin.yml and plays it from the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Server {
	public final ConsoleCommandSender console = new ConsoleCommandSender(this);

	/** Loads the plugin named by plugin.yml on the class path, with its data folder in folder/plugins/NAME, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(File folder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, Object>> commandList = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : commandList.entrySet())
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/**
	 * One console line: "join NAME [PERMISSION ...]", "give NAME ITEMID AMOUNT",
	 * "sign NAME LINE1|LINE2|LINE3|LINE4" (a right click on that sign), "NAME /LABEL ARGS..." or "/LABEL ARGS..." (the console).
	 */
	public void run(String line) {
		line = line.trim();
		String[] words = line.split(" +");
		if (words[0].startsWith("/")) dispatch(console, line);
		else if (words[0].equals("join")) players.put(words[1].toLowerCase(), new Player(words[1], this, Arrays.copyOfRange(words, 2, words.length)));
		else if (words[0].equals("give")) getPlayerExact(words[1]).getInventory().addItem(new ItemStack(Integer.parseInt(words[2]), Integer.parseInt(words[3]), (short) 0));
		else if (words[0].equals("sign")) getPluginManager().callEvent(new PlayerInteractEvent(getPlayerExact(words[1]), Action.RIGHT_CLICK_BLOCK, new Block(line.split(" +", 3)[2].split("\\|"))));
		else dispatch(getPlayerExact(words[0]), line.substring(words[0].length()).trim());
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.substring(1).split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** Server folder as args[0] (else the working directory); reads console lines from standard input until it ends. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!line.trim().isEmpty()) server.run(line);
	}
}
