// Stand-in for the Bukkit server API (served by no registry here): the base of a plugin, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final YamlConfiguration config = new YamlConfiguration();
	private boolean configLoaded;
	private Server server;
	private File dataFolder;

	/** Called by the server that loads the plugin, before onEnable. */
	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/** The plugin's config.yml, read on first use; always the same object. */
	public FileConfiguration getConfig() {
		if (!configLoaded) reloadConfig();
		return config;
	}

	/** Copies the plugin's own config.yml into the data folder when it is not there yet. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads config.yml from the data folder again, into the object that getConfig() hands out. */
	public void reloadConfig() {
		configLoaded = true;
		try {
			config.load(new File(dataFolder, "config.yml"));
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
