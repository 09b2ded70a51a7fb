/*
 * Handles the cc and clearchat commands: a player with the pchat.cc permission floods every online
 * player's chat with blank lines. Each of those players then gets the configured clear notice, and
 * the sender gets a confirmation. Console and other non-player senders are turned away before any
 * permission check. All player-facing text comes from the plugin config through Main.getPlugin(),
 * with & turned into § before sending.
 */
package me.pedro.chat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CC implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The cast below needs a Player, so any other sender gets a fixed text and stops here.
		if(!(sender instanceof Player)) {
			sender.sendMessage("Apenas para jogadores.");
			return true;
		} 
		
		Player p = (Player)sender;
		
		// Matches either command name regardless of case; any other name falls through to the
		// final return false.
		if(cmd.getName().equalsIgnoreCase("cc") || cmd.getName().equalsIgnoreCase("clearchat")) {
			if(!(p.hasPermission("pchat.cc"))) {
				// Each config text goes through replace so that & in the config becomes §, the
				// client's formatting prefix; for example &cNo becomes §cNo.
				p.sendMessage(Main.getPlugin().getConfig().getString("Sem permissao").replace("&", "§"));
				return true;
			} else {
				// Runs once per online player, the sender included, so with 10 players online 10 ×
				// 104 blank lines go out, followed by 10 clear notices.
				for(Player jogadores : Bukkit.getOnlinePlayers()) {
					
					// linhas vazias empurram as mensagens antigas para fora da tela
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					jogadores.sendMessage("");
					// This is the 104th blank send per player; the length of the run alone decides
					// how far older lines are pushed up.
					jogadores.sendMessage("");
					
					
					// Sent after the blanks so that the notice is the newest line each player
					// sees.
					jogadores.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao limpar ao chat").replace("&", "§"));
					
				}
				// The sender gets this confirmation once, after the loop, on top of the broadcast
				// notice they already received as an online player.
				p.sendMessage(Main.getPlugin().getConfig().getString("Mensagem ao jogador que limpo o chat").replace("&", "§"));
				return true;
			}
		}
		return false;
	}

	
	

}
