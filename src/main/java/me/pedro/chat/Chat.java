/*
 * Lets players with pchat.chat switch public chat on or off, and blocks chat from everyone else
 * while it is off. The command and the chat listener share the static chat flag. The command
 * writes the flag and broadcasts each change, and the listener reads it on every chat message.
 * Texts come from the plugin config with & changed to §.
 */
package me.pedro.chat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class Chat implements CommandExecutor, Listener{
	
	
	
	/**
	 * Starts true, so chat is open until someone turns it off; nothing here saves it, so it is
	 * true again whenever the class is loaded.
	 */
	public static boolean chat = true;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Apenas para jogadores");
			return true;
		}
		
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("chat")) {
			if(!(p.hasPermission("pchat.chat"))) {
				p.sendMessage(Main.getPlugin().getConfig().getString("Sem permissao").replace("&", "§"));
				return true;
			}  else if(args.length == 0) {
				p.sendMessage(Main.getPlugin().getConfig().getString("Erro de sintaxe").replace("&", "§"));
				return true;
			}
			
			if(args.length == 1) {
				// on and ativar are synonyms, as are off and desativar below, and case does not
				// matter.
				if(args[0].equalsIgnoreCase("on") || args[0].equalsIgnoreCase("ativar")) {
					// Only a real change is broadcast to everyone; asking for the current state
					// only answers the sender.
					if(!chat) {
						chat = true;
						for(Player jogadores : Bukkit.getOnlinePlayers()) {
							jogadores.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao ativar o chat").replace("&", "§"));
						}
					} else {
						p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem quando o chat ja esta ativado").replace("&", "§"));
					}
				}
				if(args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("desativar")) {
					if(chat) {
						chat = false;
						for(Player jogadores : Bukkit.getOnlinePlayers()) {
							jogadores.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao desativar o chat").replace("&", "§"));
						}
						return false;
					} else {
						p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem quando o chat ja esta desativado").replace("&", "§"));
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * With ignoreCancelled, messages already cancelled by another listener never reach this
	 * method.
	 */
	@EventHandler(ignoreCancelled = true)
	private void aoChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		
		if(chat) {
			e.setCancelled(false);
		}
		else if(p.hasPermission("pchat.chat")) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
			p.sendMessage(Main.getPlugin().getConfig().getString("Ao falar com chat desativado").replace("&", "§"));
		}
	}
}
