// Stand-in for a Minecraft server: loads the plugin of plugin.yml, then takes console lines:
// "/op NAME", "/command args" (console), "NAME /command args" (player), "NAME text" (chat).
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements PluginManager {

	private final Map<String, StubPlayer> players = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private final JavaPlugin plugin;

	public StubServer() throws Exception {
		Bukkit.onlinePlayers = players.values();
		Bukkit.pluginManager = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance();
		for(Object name : ((Map<?, ?>)yml.get("commands")).keySet()) {
			plugin.commands.put((String)name, new PluginCommand((String)name));
		}
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getDeclaredMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				handlers.put(method, listener);
			}
		}
	}

	public StubPlayer player(String name) {
		// Any name creates a player on first use; a real server knows only players who joined.
		return players.computeIfAbsent(name, StubPlayer::new);
	}

	public void line(String line) throws Exception {
		String[] words = line.split(" ", 2);
		if(words[0].equals("/op")) {
			player(words[1]).op = true;
		} else if(words[0].startsWith("/")) {
			command(console, line);
		} else if(words[1].startsWith("/")) {
			command(player(words[0]), words[1]);
		} else {
			StubPlayer player = player(words[0]);
			PlayerChatEvent event = new PlayerChatEvent(player);
			callEvent(event);
			if(!event.isCancelled()) {
				for(StubPlayer other : players.values()) {
					other.sendMessage("<" + player.name + "> " + words[1]);
				}
			}
		}
	}

	public void callEvent(PlayerChatEvent event) throws Exception {
		for(Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			// Handlers run in registration order; Bukkit orders them by priority.
			if(!event.isCancelled() || !handler.getKey().getAnnotation(EventHandler.class).ignoreCancelled()) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	private void command(CommandSender sender, String typed) {
		String[] words = typed.substring(1).split(" ");
		PluginCommand cmd = plugin.getCommand(words[0]);
		if(cmd != null) {
			// The returned boolean is ignored and unknown commands do nothing; Bukkit shows the
			// usage or an unknown-command reply.
			cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.line(in.nextLine());
		}
	}

	public static class StubPlayer implements Player {

		private final String name;
		private boolean op;
		public final List<String> messages = new ArrayList<>();

		StubPlayer(String name) {
			this.name = name;
		}

		public boolean hasPermission(String permission) {
			// Ops get every permission and others none, whatever the argument; Bukkit checks the
			// given node.
			return op;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
			messages.add(message);
		}
	}
}
