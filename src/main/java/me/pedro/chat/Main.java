/*
 * On enable, stores itself for getPlugin, routes /chat to a Chat that also receives events, and
 * routes /cc and /clearchat to one shared CC.
 */
package me.pedro.chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	private static Main plugin;

	@Override
	public void onEnable() {
		plugin = this;
		Chat chat = new Chat();
		getCommand("chat").setExecutor(chat);
		Bukkit.getPluginManager().registerEvents(chat, this);
		CC cc = new CC();
		getCommand("cc").setExecutor(cc);
		getCommand("clearchat").setExecutor(cc);
	}

	public static Main getPlugin() {
		return plugin;
	}
}
