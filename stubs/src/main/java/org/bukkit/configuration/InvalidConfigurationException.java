// Stand-in for the Bukkit server API (served by no registry here): a configuration file that is no valid YAML map.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidConfigurationException(String message) {
		super(message);
	}
}
