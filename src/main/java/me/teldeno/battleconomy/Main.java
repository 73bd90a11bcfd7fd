/*
 * Enables the plugin by copying the default config, pointing Economy at money.yml and sharing one
 * config object with the commands and the sign listener.
 */
package me.teldeno.battleconomy;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

import shops.sell;

public class Main extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		// Set before any executor can run, since every Economy call uses this file.
		Economy.file = new File(getDataFolder(), "money.yml");
		MONEY money = new MONEY(getConfig(), this);
		getCommand("money").setExecutor(money);
		getCommand("geld").setExecutor(money);
		getCommand("guthaben").setExecutor(money);
		getServer().getPluginManager().registerEvents(new sell(getConfig()), this);
	}
}
