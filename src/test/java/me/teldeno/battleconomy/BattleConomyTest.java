/*
 * Drives the whole plugin through a StandInServer built on a temporary folder, sending console and
 * player command lines and checking the replies and the balances in money.yml. Each test gets a
 * fresh folder, so money.yml starts absent and every balance starts at 0; Economy.file is static
 * and is repointed by each server that starts. Only Admin holds the permissions, while Bob holds
 * none, which lets the same commands check both the allowed and the refused paths.
 */
package me.teldeno.battleconomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class BattleConomyTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// Runs before each test, so no player, balance or config carries over between tests.
		server = started(folder.getRoot());
	}

	/**
	 * Constructing the server loads plugin.yml and calls Main.onEnable, so the config is copied
	 * and Economy.file set before any join; a second call on the same root reuses money.yml and
	 * the existing config.yml.
	 */
	private StandInServer started(File root) throws Exception {
		StandInServer s = new StandInServer(root);
		s.run("join Admin battleconomy.* BattleConomy.help BattleConomy.reload BattleConomy.seeMoney BattleConomy.add BattleConomy.set"
				+ " BattleConomy.substract BattleConomy.multiply BattleConomy.divide BattleConomy.reset BattleConomy.zinsen");
		s.run("join Bob");
		return s;
	}

	// runs what WHO types and returns the last message WHO received
	private String say(String who, String command) {
		// Console lines already start with "/", while player lines are prefixed with the name so
		// that StandInServer.run routes them to that player.
		server.run(who.equals("CONSOLE") ? command : who + " " + command);
		return last(who);
	}

	/**
	 * The sender must have received at least one message, or get(-1) throws.
	 */
	private String last(String who) {
		List<String> messages = (who.equals("CONSOLE") ? server.console : server.getPlayerExact(who)).messages;
		return messages.get(messages.size() - 1);
	}

	private double balance(String who) throws Exception {
		return Economy.getMoney(server.getPlayerExact(who));
	}

	/**
	 * Passing the command as the assertion message names the failing step; the 1e-9 delta absorbs
	 * double rounding.
	 */
	private void change(String who, String command, double bobHasThen) throws Exception {
		say(who, command);
		assertEquals(command, bobHasThen, balance("Bob"), 1e-9);
	}

	/**
	 * The path matches folder/plugins/NAME, which the test expects to be BattleConomy; written
	 * before a start, it stops saveDefaultConfig from copying the default.
	 */
	private void writeConfig(File root, String language, String name) throws Exception {
		File config = new File(root, "plugins/BattleConomy/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("Sprache:\n  Language: " + language + "\nAllgemein:\n  Name: " + name + "\n").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void pluginStartsWithItsCommandsAndConfig() {
		assertTrue(new File(folder.getRoot(), "plugins/BattleConomy/config.yml").isFile());
		for (String command : new String[] {"money", "geld", "guthaben"}) assertNotNull(server.getPluginCommand(command));
	}

	@Test
	public void ownBalance() {
		for (String command : new String[] {"/money", "/geld", "/guthaben"})
			assertEquals("§7You have §a0.00 Dollar §7on your Account", say("Bob", command));
	}

	@Test
	public void helpForPlayerAndConsole() {
		assertEquals("§2/money help", say("Admin", "/money help"));
		// Admin's only messages here are the help lines, so eleven counts the whole help output.
		assertEquals(11, server.getPlayerExact("Admin").messages.size());
		assertEquals("§2/money help", say("CONSOLE", "/money"));
		assertEquals("§e---------§2BattleConomy v1.0§e---------", server.console.messages.get(0));
	}

	@Test
	public void reloadReadsTheChangedConfig() throws Exception {
		// The running plugin still holds the old config until the reload command rereads this
		// file.
		writeConfig(folder.getRoot(), "EN", "Euro");
		assertEquals("§7Config reloaded!", say("Admin", "/money reload"));
		assertEquals("§7You have §a0.00 Euro §7on your Account", say("Bob", "/money"));
	}

	@Test
	public void anotherPlayersBalance() {
		// Bob is online, so both Admin and the console can look up his balance by name.
		say("Admin", "/money add Bob 10");
		assertEquals("§7Bob has §a10.00 Dollar §7on his account", say("Admin", "/money Bob"));
		assertEquals("§7You have §a10.00 Dollar §7on your Account", say("CONSOLE", "/money Bob"));
	}

	@Test
	public void adminChangesBalances() throws Exception {
		// Traced: 10, set to 8, minus 2 is 6, times 3 is 18, divided by 4 is 4.5, then reset to 0.
		change("Admin", "/money add Bob 10", 10);
		change("Admin", "/money set Bob 8", 8);
		change("Admin", "/money substract Bob 2", 6);
		change("Admin", "/money multiply Bob 3", 18);
		change("Admin", "/money divide Bob 4", 4.5);
		change("Admin", "/money reset Bob", 0);
		change("CONSOLE", "/money add Bob 5", 5);
		change("CONSOLE", "/money set Bob 9", 9);
		change("CONSOLE", "/money substract Bob 4", 5);
		// An add with no amount must leave the balance at 5.
		change("CONSOLE", "/money add Bob", 5);
		change("CONSOLE", "/money reset Bob", 0);
		// Carl holds only the add and reset permissions, which are enough for these two commands.
		server.run("join Carl BattleConomy.add BattleConomy.reset");
		change("Carl", "/money add Bob 2", 2);
		change("Carl", "/money reset Bob", 0);
	}

	@Test
	public void zinsenRaisesEveryBalanceByThePercent() throws Exception {
		say("Admin", "/money set Bob 10");
		say("Admin", "/money set Admin 20");
		// Both players are online: 10 rises to 11 and 20 to 22.
		assertEquals("§7Du hast das Geld aller Spieler um§a 10 §7Prozent erhöht", say("Admin", "/money zinsen 10"));
		assertEquals(11, balance("Bob"), 1e-9);
		assertEquals(22, balance("Admin"), 1e-9);
	}

	@Test
	public void riskTakesTheStakeAndPaysFiveTimesOrNothing() throws Exception {
		boolean won = false, lost = false;
		// Bob is reset to 10 each round and stakes all of it, so a loss leaves 0 and a win 50; the
		// loop stops once both outcomes have been seen.
		for (int i = 0; i < 200 && !(won && lost); i++) {
			say("Admin", "/money set Bob 10");
			String answer = say("Bob", "/money risk 10");
			lost |= answer.equals("§4Leider verloren");
			won |= answer.equals("§7Glückwunsch du hast §a50.00 §7Dollar auf dein Konto Gutgeschrieben bekommen");
			assertEquals(answer, answer.startsWith("§4") ? 0 : 50, balance("Bob"), 1e-9);
		}
		assertTrue(won && lost);
	}

	@Test
	public void sendMovesMoney() throws Exception {
		say("Admin", "/money add Bob 10");
		// Bob goes from 10 to 6 and Admin from 0 to 4, and Admin's last message is the notice of
		// receipt.
		assertEquals("§7You have §bAdmin §a4 Dollar §7sended", say("Bob", "/money send Admin 4"));
		assertEquals("§bBob §7has sended you §a4 Dollar", last("Admin"));
		assertEquals(6, balance("Bob"), 1e-9);
		assertEquals(4, balance("Admin"), 1e-9);
	}

	@Test
	public void signSellsItemsByNameOrId() throws Exception {
		// Gives Bob five items of id 3; each sign sale takes two of them and pays 1.5.
		server.run("give Bob 3 5");
		server.run("sign Bob [ISell]|Dirt|2|1.5");
		assertEquals("§7Du hast das Item §cDirt 2 §7Mal verkauft für §a1.5 §aDollar", last("Bob"));
		// The coloured header and the numeric id must name the same item as the plain header and
		// "Dirt": after two sales Bob has 3 and exactly one item is left.
		server.run("sign Bob §a[ISell]|3|2|1.5");
		assertEquals(3, balance("Bob"), 1e-9);
		assertTrue(server.getPlayerExact("Bob").getInventory().contains(3, 1));
		assertTrue(!server.getPlayerExact("Bob").getInventory().contains(3, 2));
	}

	@Test
	public void balancesOutlastARestart() throws Exception {
		say("Admin", "/money add Bob 10");
		// A new server on the same root must read back the balance saved in money.yml.
		server = started(folder.getRoot());
		assertEquals("§7You have §a10.00 Dollar §7on your Account", say("Bob", "/money"));
	}

	@Test
	public void germanAnswers() throws Exception {
		// A separate folder, so the German config is in place before the first start and balances
		// start at 0.
		File root = folder.newFolder();
		writeConfig(root, "DE", "Taler");
		server = started(root);
		assertEquals("§7Du hast §a0.00 Taler §7auf deinem Konto.", say("Bob", "/money"));
		assertEquals("§7Du hast §cBob §a5 Taler§7 hinzugefügt.", say("Admin", "/money add Bob 5"));
	}

	@Test
	public void missingPermissionsChangeNothing() throws Exception {
		// Bob holds no permissions, so every one of these is refused and his balance stays 0.
		assertEquals("§4Keine Permission: BattleConomy.help", say("Bob", "/money help"));
		assertEquals("§4No Permission: BattleConomy.reload", say("Bob", "/money reload"));
		assertEquals("§4No Permission: BattleConomy.seeMoney", say("Bob", "/money Admin"));
		assertEquals("§4No Permission: BattleConomy.add", say("Bob", "/money add Bob 5"));
		assertEquals("§4No Permission: BattleConomy.zinsen", say("Bob", "/money zinsen 5"));
		assertEquals(0, balance("Bob"), 1e-9);
	}

	@Test
	public void unknownPlayers() {
		// Carl never joins in this test, so each branch's own not-found message is checked.
		assertEquals("§cError: §4Player not found!", say("CONSOLE", "/money Carl"));
		assertEquals("§cError: §4Player not found", say("CONSOLE", "/money add Carl 5"));
		assertEquals("§4Fehler: Spieler nicht gefunden!", say("CONSOLE", "/money reset Carl"));
		assertEquals("§4Error: §cPlayer not found.", say("Admin", "/money reset Carl"));
		assertEquals("§cError: §4Format error", say("Admin", "/money add Carl 5"));
	}

	@Test
	public void amountsThatAreNoNumber() throws Exception {
		assertEquals("§cError: §4Format Error", say("Admin", "/money add Bob abc"));
		assertEquals("§cError: §4Format error", say("CONSOLE", "/money set Bob abc"));
		assertEquals("§cError: §4Format Error", say("Bob", "/money send Admin abc"));
		assertEquals(0, balance("Bob"), 1e-9);
	}

	@Test
	public void sendAndRiskRefuseWhatCannotBePaid() throws Exception {
		// Bob has 3: a self-send, a send above 3, a negative send and both risks must leave Bob at
		// 3 and Admin at 0.
		say("Admin", "/money add Bob 3");
		assertEquals("§4You can't send yourself money!", say("Bob", "/money send Bob 1"));
		assertEquals("§4You have not enough money", say("Bob", "/money send Admin 5"));
		say("Bob", "/money send Admin -5");
		assertEquals("§4Du hast nicht genug Geld", say("Bob", "/money risk 5"));
		say("Bob", "/money risk -5");
		assertEquals(3, balance("Bob"), 1e-9);
		assertEquals(0, balance("Admin"), 1e-9);
	}

	@Test
	public void fourArgumentsAreTooMany() {
		// Bob has no permissions, yet the argument count is what gets answered.
		assertEquals("§4Zu vile Argumente.", say("Bob", "/money a b c d"));
	}

	@Test
	public void signRefusesUnknownItemsAndTooFew() throws Exception {
		// Bob holds one item while the sign asks for two; "Dirtt" names no item.
		server.run("give Bob 3 1");
		server.run("sign Bob [ISell]|Dirtt|2|1.5");
		assertEquals("§cFehler: §4Nenne bitte ein Item", last("Bob"));
		server.run("sign Bob [ISell]|Dirt|2|1.5");
		assertEquals("§4Du hast nicht genug von diesem Item", last("Bob"));
		assertEquals(0, balance("Bob"), 1e-9);
	}
}
