/*
 * Runs the plugin's money chat commands. "geld" and "guthaben" show the sender's own balance.
 * "money" branches on the number of arguments and on the first word into several actions: balance
 * lookups, help, config reload, admin changes to one player's balance, a percentage raise for
 * every online player, a random stake game, and player-to-player transfers. Every balance read or
 * change is a static call on Economy, which can throw IOException or
 * InvalidConfigurationException; this class only parses arguments, checks permissions and builds
 * replies. Each reply picks its wording by comparing the shared config's "Sprache.Language" with
 * EN or DE, and inserts the currency name from "Allgemein.Name".
 */
package me.teldeno.battleconomy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * A single executor serves both command families. Its only state is the two references handed to
 * the constructor.
 */
public class MONEY implements CommandExecutor{
  /**
   * Used only by the reload subcommand, to call reloadConfig.
   */
  Main plugin;
  /**
   * Read on every reply for the language switch and the currency name. With a language value other
   * than EN or DE, most branches send no message at all but still return true.
   */
  FileConfiguration config;
  	/**
  	 * Stores the references unchanged; nothing is read from the config until a command runs.
  	 */
  	public MONEY(FileConfiguration config, Main main){
  		this.config = config;
  		this.plugin = main;
  	}
	/**
	 * The suppression covers the deprecated name-based player lookups used throughout the method.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {	
	// The single | evaluates both comparisons, so either alias takes this branch. Returning false
	// for a console sender makes the server print the command's usage text.
	if (cmd.getName().equalsIgnoreCase("geld") |cmd.getName().equalsIgnoreCase("guthaben")){
	if (!(sender instanceof Player)) return false;
	Player p = (Player) sender;
	// With no arguments the sender's own balance is shown, for example 12.5 is displayed as
	// "12.50".
	if (args.length == 0){
		try {
			double money = Economy.getMoney(p);
			// The "0.00" pattern always prints two decimals, so a balance of 7 becomes "7.00".
			DecimalFormat df= new DecimalFormat("0.00");
			String s = df.format(money);
			if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
			p.sendMessage("§7You have §a" + s + " "+ config.getString("Allgemein.Name") + " §7on your Account");
			}
			if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
				p.sendMessage("§7Du hast §a" + s + " "+ config.getString("Allgemein.Name") + " §7auf deinem Konto.");
			}
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Storage or config exceptions are only printed to the server log. Returning true keeps
		// the usage text from being shown to the player.
		return true;
	}
	// Any arguments at all reach this block. They are ignored, and the sender's own balance is
	// shown with the German wording whatever the language setting.
	try {
		double money = Economy.getMoney(p);
		DecimalFormat df= new DecimalFormat("0.00");
		String s = df.format(money);
		p.sendMessage("§7Du hast §a" + s + " "+ config.getString("Allgemein.Name") + " §7auf deinem Konto.");
		return true;
	} catch (FileNotFoundException e) {
		e.printStackTrace();
	} catch (InvalidConfigurationException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}
	return true;
	}
	// The console subcommands are handled first; from the player check onward only players are
	// served.
	if (cmd.getName().equalsIgnoreCase("money")){
		//Konsole
		if (sender instanceof ConsoleCommandSender){
			ConsoleCommandSender p = (ConsoleCommandSender) sender;
			// With no arguments the console gets the command list; risk, send and the other
			// player-only subcommands are absent from it.
			if (args.length == 0){
				p.sendMessage("§e---------§2BattleConomy v1.0§e---------");
		  		p.sendMessage("§2/money (player) §aDisplays the Money of a Player");
		  		p.sendMessage("§2/money add (player) (double) §aAdds money to a player");
		  		p.sendMessage("§2/money substract (player) (double) §aSubstracts money");
		  		p.sendMessage("§2/money set (player) (double) §aSets a money of a player");
		  		p.sendMessage("§2/money reset (player) §aResets the money of a player");
		  		p.sendMessage("§2/money help");
		  		return true;
			}
			
			// getPlayer matches an online player by name prefix and gives null when none matches.
			// Any NullPointerException raised in the block is reported as player not found.
			if (args.length == 1){
				try {
					Player p2 = p.getServer().getPlayer(args[0]);
					double money = Economy.getMoney(p2);
					DecimalFormat df= new DecimalFormat("0.00");
					String s = df.format(money);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§7You have §a" + s + " "+ config.getString("Allgemein.Name") + " §7on your Account");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p.sendMessage("§7Du hast §a" + s + " "+ config.getString("Allgemein.Name") + " §7auf deinem Konto.");
					}
					return true;
				} catch (NullPointerException e2){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p.sendMessage("§cError: §4Player not found!");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p.sendMessage("§4Fehler: Spieler nicht gefunden!");
					}
					return true;
				}catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Reset resolves the name with getPlayerExact, which needs the full name, unlike the
			// prefix lookup used by the other branches.
			if (args.length == 2 && args[0].equalsIgnoreCase("reset")){
				try {
					// /money reset (player): the player is the second argument
					Player p2 = p.getServer().getPlayerExact(args[1]);
					// The English confirmation reads the name from the resolved player, while the
					// German one echoes the typed argument.
					Economy.resetMoney(p2);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§7You resettet the money of the Player §a" + p2.getName());
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§7Du hast Geld von §a" + args[1] + " §7resettet.");
					}
					return true;
				} catch (IOException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					p.sendMessage("§4Fehler: Spieler nicht gefunden!");
					return true;
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				}
			}
			// For add, set and substract the name is resolved first and the amount is parsed
			// second. Double.parseDouble accepts forms such as "2.5" or "1e3". Text like "abc"
			// raises NumberFormatException before Economy is called, so the balance stays
			// unchanged.
			if (args.length == 3){
				if (args[0].equalsIgnoreCase("add")){
					try{
					Player p3 = p.getServer().getPlayer(args[1]);
					double d1 = Double.parseDouble(args[2]);
					Economy.addMoney(p3, d1);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p.sendMessage("§7You have §b" + p3.getName() + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+"§7 added.");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p.sendMessage("§7Du hast §b" + p3.getName() + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+"§7 hinzugefügt.");
					}
				return true;
				} catch (NullPointerException e3){
			    		
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Player not found");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Fehler: Spieler nicht gefunden!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p.sendMessage("§4Fehler!");
				return true;
			} catch (InvalidConfigurationException e) {
				p.sendMessage("§4Fehler!");
				e.printStackTrace();
			}
				}
				// Same flow as add, but the new balance replaces the old one instead of being
				// added to it.
				if (args[0].equalsIgnoreCase("set")){
					try{
					Player p3 = p.getServer().getPlayer(args[1]);
					double d1 = Double.parseDouble(args[2]);
					Economy.setMoney(p3, d1);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p.sendMessage("§7You have setted §b" + p3.getName() + "'s " + "§7Money up to " +args[2]+ config.getString("Allgemein.Name"));
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p.sendMessage("§7Du hast §b" + args[1] + "'s " +"§7Geld auf " + args[2] + " gesetzt.");
					}
				return true;
				} catch (NullPointerException e3){
			    		
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Player not found");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Fehler: Spieler nicht gefunden!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p.sendMessage("§4Fehler!");
				return true;
				
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
				}
				// Same flow as add. The confirmations echo the typed name and amount, not the
				// resulting balance.
				if (args[0].equalsIgnoreCase("substract")){
					try{
					Player p3 = p.getServer().getPlayer(args[1]);
					double d1 = Double.parseDouble(args[2]);
					Economy.substractMoney(p3, d1);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p.sendMessage("§7You have §b" + args[1] +"'s "+"§7money with " + args[2]+" substracted.");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p.sendMessage("§7Du hast §b" + args[1] + "'s "+"§7Geld mit " + args[2] +" subtrahiert.");
					}
				return true;
				} catch (NullPointerException e3){
			    		
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Player not found");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Fehler: Spieler nicht gefunden!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p.sendMessage("§4Fehler!");
				return true;
				
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
				}
			}
			
		}
		// Console senders that were not handled above end here with false.
		if (!(sender instanceof Player)) return false;
		Player p2 = (Player) sender;
		// With no arguments a player sees their own balance, as with the "geld" command.
		if (args.length == 0){
			try {
				double money = Economy.getMoney(p2);
				DecimalFormat df= new DecimalFormat("0.00");
				String s = df.format(money);
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
				p2.sendMessage("§7You have §a" + s + " "+ config.getString("Allgemein.Name") + " §7on your Account");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§7Du hast §a" + s + " "+ config.getString("Allgemein.Name") + " §7auf deinem Konto.");
				}
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return true;
		} else 
			if (args.length == 1){
				
				// With one argument the word is checked against help and reload first. Any other
				// word is treated as a player name.
				if (args[0].equalsIgnoreCase("help")){
					if (p2.hasPermission("BattleConomy.help") == false){
						p2.sendMessage("§4Keine Permission: BattleConomy.help");
						return true;
					}
					p2.sendMessage("§e---------§2BattleConomy v1.0§e---------");
					p2.sendMessage("§2/money §aDisplays your Money.");
					p2.sendMessage("§2/money risk (money) §aYou have a 10% Chance to duplicate the risked money with 5");
					p2.sendMessage("§2/money (player) §aDisplays the Money of a Player");
					p2.sendMessage("§2/money add (player) (double) §aAdds money to a player");
					p2.sendMessage("§2/money set (player) (double) §aSets a money of a player");
					p2.sendMessage("§2/money substract (player) (double) §aSubstracts money of a player");
					p2.sendMessage("§2/money multiply (player) (double) §aMultiplis money of a player");
					p2.sendMessage("§2/money reset (player) §aResets the money of a player");
					p2.sendMessage("§2/money divide (player) (double) §aDivides money of a player");
					p2.sendMessage("§2/money help");
					return true;
				}
				// A denial returns only inside a language check. With another language value, a
				// player without permission passes on to the reload code.
				if (args[0].equalsIgnoreCase("reload")){
			    	if (p2.hasPermission("BattleConomy.reload")==false){
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§4No Permission: BattleConomy.reload");
						return true;
			    	}
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Keine Permission: BattleConomy.reload");
							return true;
				    	}
			    	}
			    		// reloadConfig runs only inside the EN or DE branches. With any other
			    		// language value nothing is reloaded, and execution continues to the name
			    		// lookup below.
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§7Config reloaded!");
							plugin.reloadConfig();
							return true;
				    	}
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§7Config neu geladen!");
							plugin.reloadConfig();
							return true;
				    	}
			    	}
				// Looking up another player's balance needs BattleConomy.seeMoney; it has no
				// wildcard alternative.
				if (p2.hasPermission("BattleConomy.seeMoney") == false){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§4No Permission: BattleConomy.seeMoney");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Keine Permission: BattleConomy.seeMoney");
				}
					return true;
				}
			// The typed name is echoed in the reply rather than the matched player's full name, so
			// "Ste" may show the balance of a player whose name only starts with "Ste".
			try {	
				Player p3 = p2.getServer().getPlayer(args[0]);
				double money = Economy.getMoney(p3);
				DecimalFormat df= new DecimalFormat("0.00");
				String s = df.format(money);
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
				p2.sendMessage("§7" + args[0] + " has §a" + s + " "+ config.getString("Allgemein.Name") + " §7on his account");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§7" + args[0] + " hat §a" + s + " "+ config.getString("Allgemein.Name") + " §7auf seinem Konto.");
				}
				return true;
			} catch (NullPointerException e3){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
				} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		} 

	
			
	// Two arguments select reset, zinsen or risk. The Random instance is only used by risk.
	if (args.length == 2){
				// A new Random is created on each call; only risk draws from it.
				Random random = new Random();
				if (args[0].equalsIgnoreCase("reset")){
					// The single & evaluates both permission checks. The sender is denied only
					// when lacking both the specific node and "battleconomy.*".
					if(p2.hasPermission("BattleConomy.reset") == false & p2.hasPermission("battleconomy.*") == false){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§4No Permission: BattleConomy.reset");
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Keine Permission: BattleConomy.reset");
						}
						return true;
					}
					else {
					// The target is resolved outside the try block. A null result surfaces inside
					// the block and is caught as player not found.
					Player target = p2.getServer().getPlayer(args[1]);
					try {
						Economy.resetMoney(target);
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§7You resettet the money of the Player §a" + target.getName());
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§7Du hast Geld von §a" + args[1] + " §7resettet.");
						}
						return true;
					}  catch (IOException e) {
						e.printStackTrace();
					} catch (NullPointerException e){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§4Error: §cPlayer not found.");
							}
							if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
								p2.sendMessage("§4Fehler: Spieler nicht gefunden!");
							}
							return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
				}}
				// Raises every online player's balance by the given percentage. Players who are
				// offline are not touched.
				if (args[0].equalsIgnoreCase("zinsen")){
					if(p2.hasPermission("BattleConomy.zinsen") == false & p2.hasPermission("battleconomy.*") == false){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§4No Permission: BattleConomy.zinsen");}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Keine Permission: BattleConomy.zinsen");
						}
						return true;
					}
					else {
					Player[] onlinePlayers = p2.getServer().getOnlinePlayers();
					double percent;
					try {
						// The percentage is parsed before any balance changes, so a bad number
						// leaves all players unchanged.
						percent = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						p2.sendMessage("§4Nenne bitte eine Zahl!");
						return true;
					}
					// Each player is handled in its own try block, so a storage failure for one
					// player is logged and the loop continues with the rest.
					for (int i = 0; i < onlinePlayers.length; i++){
						Player target = onlinePlayers[i];
						try {
							// The factor is 1 + percent/100: an argument of 5 gives 1.05, so 200
							// becomes 210. An argument of -10 gives 0.9, so 200 becomes 180.
							Economy.MultiplyMoney(target, 1+percent/100);
						} catch (IOException e) {
							e.printStackTrace();
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
						}
				
					}
					// The confirmation is German only and echoes the typed percentage.
					p2.sendMessage("§7Du hast das Geld aller Spieler um§a " + args[1] + " §7Prozent erhöht");
					return true;
				}
				}
				// Only risk gets past this point. Any other word gets the unknown-command reply,
				// and so does reset when a storage exception left its branch without returning.
				if (!args[0].equalsIgnoreCase("risk")){
					p2.sendMessage("§4Command nicht vorhanden. Fehler");
					return true;
				}
				// nextInt(10) yields 0 to 9 and only 7 wins, a 1 in 10 chance. The roll is drawn
				// before the stake is parsed.
				int roll = random.nextInt(10);
				try {
					double stake = Double.parseDouble(args[1]);
					// A negative stake ends the command without any reply. A stake of zero is
					// allowed and simply plays a round.
					if (stake < 0){
						return true;
					}
					// The balance check comes before the deduction, so a player with 10 cannot
					// stake 15.
					if (Economy.hasLessMoney(p2, stake)){
						p2.sendMessage("§4Du hast nicht genug Geld");
						return true;
					}
					// The stake is always deducted first and the prize is credited only on a win.
					// For a stake of 20, the balance drops by 20 and a win adds 100, a net gain of
					// 80.
					Economy.substractMoney(p2, stake);
					double prize = stake*5;
					DecimalFormat df = new DecimalFormat("0.00");
					String s = df.format(prize);
					// The prize shown uses the two-decimal format, so a stake of 2.5 shows
					// "12.50".
					if (roll == 7){
					p2.sendMessage("§7Glückwunsch du hast §a"  + s + " §7Dollar auf dein Konto Gutgeschrieben bekommen");
					Economy.addMoney(p2, prize);
					return true;
					}
					p2.sendMessage("§4Leider verloren");
					return true;
				} catch (NumberFormatException e) {
					p2.sendMessage("§4Nenne bitte eine Zahl!");
					return true;
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				}
				
			}
			// Three arguments select add, divide, multiply, set, substract or send. Every one
			// except send needs its own permission node or "battleconomy.*".
			if (args.length == 3){
				if (args[0].equalsIgnoreCase("add")){
				// Denied only when both checks are false; either node alone grants access.
				if (p2.hasPermission("BattleConomy.add") == false & p2.hasPermission("battleconomy.*") ==false){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§4No Permission: BattleConomy.add");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Keine Permission: BattleConomy.add");
					}
					return true;
				} else {
				// The name is resolved and the amount parsed before the Economy call, so a bad
				// number makes no change. A NullPointerException, for example from an unmatched
				// name, gets the number-format reply.
				try{
				 String name = args[1];
				 String amount = args[2];
				 Player p3 = p2.getServer().getPlayer(name);
				 double d1 = Double.parseDouble(amount);
				 Economy.addMoney(p3, d1);
				 if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§7You have §c" + args[1] + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+"§7 added.");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§7Du hast §c" + args[1] + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+"§7 hinzugefügt.");
				}
			return true;
			} catch (NullPointerException e){
			    
			    if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
				p2.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format Error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p2.sendMessage("§4Fehler!");
				return true;
			} catch (InvalidConfigurationException e) {
				p2.sendMessage("§4Fehler!");
				e.printStackTrace();
			}
			}}
				// The parsed divisor is passed to Economy unchanged. The reply echoes the typed
				// divisor and does not show the new balance.
				if (args[0].equalsIgnoreCase("divide")){
					if (p2.hasPermission("BattleConomy.divide") == false & p2.hasPermission("battleconomy.*") ==false){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§4No Permission: BattleConomy.divide");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Keine Permission: BattleConomy.divide");
					}
					return true;
				} else {
					try{
						 String name = args[1];
						 String amount = args[2];
						 Player p3 = p2.getServer().getPlayer(name);
						 double d1 = Double.parseDouble(amount);
						 Economy.DivideMoney(p3, d1);
						 if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§7You have §b" + args[1] +"'s "+"§7money divided with " + args[2]);
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§7Du hast §b" + args[1] + "'s "+"§7Geld durch " + args[2] +" dividiert.");
						}
					return true;
					} catch (NullPointerException e){
					    
					    if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§cError: §4Format error");
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Nenne bitte eine Zahl!");
						}
						return true;
					} catch (NumberFormatException e2){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§cError: §4Format Error");
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Nenne bitte eine Zahl!");
						}
						return true;
					} catch (IOException e) {
						p2.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p2.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}}
				// The factor is passed unchanged to Economy. The confirmation is German only.
				if (args[0].equalsIgnoreCase("multiply")){
					if (p2.hasPermission("BattleConomy.multiply") == false & p2.hasPermission("battleconomy.*") ==false){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§4No Permission: BattleConomy.multiply");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Keine Permission: BattleConomy.multiply");
					}
					return true;
				} else {
					try{
						 String name = args[1];
						 String amount = args[2];
						 Player p3 = p2.getServer().getPlayer(name);
						 double d1 = Double.parseDouble(amount);
						 Economy.MultiplyMoney(p3, d1);
							// The reply is sent only after MultiplyMoney returns, so a storage
							// exception skips it.
							p2.sendMessage("§7Du hast §b" + args[1] + "'s "+"§7Geld mit " + args[2] +" multipliziert.");
					
					return true;
					} catch (NullPointerException e){
					    
					    if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§cError: §4Format error");
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Nenne bitte eine Zahl!");
						}
						return true;
					} catch (NumberFormatException e2){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§cError: §4Format Error");
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Nenne bitte eine Zahl!");
						}
						return true;
					} catch (IOException e) {
						p2.sendMessage("§4Fehler!");
						return true;
					} catch (InvalidConfigurationException e) {
						p2.sendMessage("§4Fehler!");
						e.printStackTrace();
					}
				}}
				// The try block that follows is the body of the else without braces, so it runs
				// only when the sender has permission.
				if (args[0].equalsIgnoreCase("set")){
					if (p2.hasPermission("BattleConomy.set")== false & (p2.hasPermission("battleconomy.*")== false)){
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§4No Permission: BattleConomy.set");}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§4Keine Permission: BattleConomy.set");
						}
						return true;
					} else 
						try{
					Player p3 = p2.getServer().getPlayer(args[1]);
					double d1 = Double.parseDouble(args[2]);
					Economy.setMoney(p3, d1);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§7You setted the money of  §b" + args[1] + "§7up to  " +args[2]);
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§7Du hast §b" + args[1] + "'s "+"§7Geld auf " + args[2] + " gesetzt.");
					}
				return true;
				} catch (NullPointerException e3){
			    		
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format Error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p2.sendMessage("§4Fehler!");
				return true;
				
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
				}
			
				// The denial message is German only.
				if (args[0].equalsIgnoreCase("substract")){
					if (p2.hasPermission("BattleConomy.substract") == false & p2.hasPermission("battleconomy.*") == false){
						p2.sendMessage("§4Keine Permission: BattleConomy.substract");
						return true;
						}
						else{
					try{
					Player p3 = p2.getServer().getPlayer(args[1]);
					double d1 = Double.parseDouble(args[2]);
					Economy.substractMoney(p3, d1);
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§7You have taken  §b" + args[2] +  config.getString("Allgemein.Name") + "§7of §a" + p3.getName() + "'s" + "§7account");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§7Du hast §b" + args[1] + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+"§7 abgezogen.");
					}
				return true;
				} catch (NullPointerException e3){
			    		
			    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (NumberFormatException e2){
				if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
					p2.sendMessage("§cError: §4Format Error");
				}
				if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
					p2.sendMessage("§4Nenne bitte eine Zahl!");
				}
				return true;
			} catch (IOException e) {
				p2.sendMessage("§4Fehler!");
				return true;
				
			} catch (InvalidConfigurationException e) {
				p2.sendMessage("§4Fehler!");
				e.printStackTrace();
			}
				}
				}
				// send needs no permission node; any player can transfer from their own balance.
				if (args[0].equalsIgnoreCase("send")){
					try{
						Player p3 = p2.getServer().getPlayer(args[1]);
						double d1 = Double.parseDouble(args[2]);
						// Names are compared exactly, so sending to yourself is refused before any
						// balance is checked or changed.
						if (p3.getName().equals(p2.getName())){
							if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
								p2.sendMessage("§4You can't send yourself money!");
							}
							if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
								p2.sendMessage("§4Du kannst dir nicht Selber Geld senden.");
							}
							return true;
						}
						//p2 = Spieler, der das Geld sendet
						//p3 = Player, der das Geld erhalten soll
						if ( Economy.hasEnoughMoney(p2, d1)){
						// Arguments go receiver, amount, sender, in the order the comments above
						// name them.
						Economy.sendmoney(p3, d1, p2);
						if (d1 < 0){
							return true;
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
							p2.sendMessage("§7You have §b" + args[1] + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+" §7sended");
							p3.sendMessage("§b"+ p2.getName()+" §7has sended you §a" + args[2] + " " + config.getString("Allgemein.Name"));
						}
						if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
							p2.sendMessage("§7Du hast §b" + args[1] + " §a" +args[2]+ " " + config.getString("Allgemein.Name")+" §7gesendet");
							
						}
						}
						else {
							if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
								p2.sendMessage("§4You have not enough money");
							}
							if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
								p2.sendMessage("§4Du hast zu wenig Geld");
							}
							return true;
						}
					return true;
					} catch (NullPointerException e3){
				    		
				    		if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§cError: §4Format error");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Nenne bitte eine Zahl!");
					}
					return true;
				} catch (NumberFormatException e2){
					if (config.getString("Sprache.Language").equalsIgnoreCase("EN")){
						p2.sendMessage("§cError: §4Format Error");
					}
					if (config.getString("Sprache.Language").equalsIgnoreCase("DE")){
						p2.sendMessage("§4Nenne bitte eine Zahl!");
					}
					return true;
				} catch (IOException e) {
					p2.sendMessage("§4Fehler!");
					return true;
					
				} catch (InvalidConfigurationException e) {
					p2.sendMessage("§4Fehler!");
					e.printStackTrace();
				}
		}
	}
				// Four or more arguments get a German-only reply.
				if (args.length >= 4){
				p2.sendMessage("§4Zu vile Argumente.");
				return true;
				}
	}
	// Reached for unhandled cases, such as a player using an unknown three-word subcommand or a
	// console request that fell through. Returning false makes the server show the command's usage
	// text.
	return false;
}}
