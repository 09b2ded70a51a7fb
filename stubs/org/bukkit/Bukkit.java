// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static Collection<? extends Player> onlinePlayers;
	public static PluginManager pluginManager;

	public static Collection<? extends Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
