/*
 * Keeps each player's balance as a double in a YAML file keyed by player name, rereading the whole
 * file on every read and rewriting it on every change, so nothing is cached between calls. Every
 * arithmetic method reads through getMoney and writes through setMoney, and file must be assigned
 * before the first call.
 */
package me.teldeno.battleconomy;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Economy {
	// money.yml in the plugin's data folder, set by Main: the balances keyed by player name
	static File file;

	/**
	 * createNewFile makes an empty file when none exists, so a first call loads no keys instead of
	 * failing, and getDouble then gives 0 for every player.
	 */
	private static YamlConfiguration load() throws IOException, InvalidConfigurationException {
		file.createNewFile();
		YamlConfiguration money = new YamlConfiguration();
		money.load(file);
		return money;
	}

	public static double getMoney(Player p) throws IOException, InvalidConfigurationException {
		return load().getDouble(p.getName());
	}

	public static void setMoney(Player p, double amount) throws IOException, InvalidConfigurationException {
		YamlConfiguration money = load();
		money.set(p.getName(), amount);
		money.save(file);
	}

	public static void addMoney(Player p, double amount) throws IOException, InvalidConfigurationException {
		// The read and the write are two separate loads of the file: with a balance of 10, adding
		// 5 reads 10 and saves 15.
		setMoney(p, getMoney(p) + amount);
	}

	public static void substractMoney(Player p, double amount) throws IOException, InvalidConfigurationException {
		setMoney(p, getMoney(p) - amount);
	}

	public static void MultiplyMoney(Player p, double factor) throws IOException, InvalidConfigurationException {
		setMoney(p, getMoney(p) * factor);
	}

	public static void DivideMoney(Player p, double divisor) throws IOException, InvalidConfigurationException {
		// A divisor of 0 follows double arithmetic, so 4 / 0 gives Infinity and 0 / 0 gives NaN.
		setMoney(p, getMoney(p) / divisor);
	}

	public static void resetMoney(Player p) throws IOException, InvalidConfigurationException {
		setMoney(p, 0);
	}

	public static boolean hasEnoughMoney(Player p, double amount) throws IOException, InvalidConfigurationException {
		return getMoney(p) >= amount;
	}

	public static boolean hasLessMoney(Player p, double amount) throws IOException, InvalidConfigurationException {
		return getMoney(p) < amount;
	}

	// moves the amount from one player to another; a negative amount moves nothing
	public static void sendmoney(Player to, double amount, Player from) throws IOException, InvalidConfigurationException {
		if (amount < 0) return;
		// Each step is its own load and save, so from's new balance is on disk before to's.
		substractMoney(from, amount);
		addMoney(to, amount);
	}
}
