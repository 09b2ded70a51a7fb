/*
 * Tests the /chat toggle and its effect on talking: who may switch it, the replies to a missing
 * argument, to repeats and to the on/off aliases, and that while it is closed only permitted
 * players get through.
 */
package me.pedro.chat;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.StubServer;
import org.junit.Test;

public class ChatTest {

	@Test
	public void abreEFechaOChat() throws Exception {
		// Chat.chat is static and survives between tests, so each test sets it before building a
		// server.
		Chat.chat = true;
		StubServer server = new StubServer();
		server.line("/op ana");
		server.line("beto /chat off");
		server.line("ana /chat");
		server.line("/chat off");
		// The console's /chat off changed nothing, so chat is still on when ana turns it off next.
		assertTrue(Chat.chat);
		server.line("ana /chat off");
		server.line("ana /chat desativar");
		server.line("ana /chat on");
		server.line("ana /chat ativar");
		assertEquals(asList("§cVoce nao tem permissao.", "§cO chat foi desativado.", "§aO chat foi ativado."), server.player("beto").messages);
		assertEquals(asList("§cUse /chat on ou /chat off.", "§cO chat foi desativado.", "§cO chat ja esta desativado.",
				"§aO chat foi ativado.", "§cO chat ja esta ativado."), server.player("ana").messages);
	}

	@Test
	public void chatFechadoSoDeixaFalarQuemTemPermissao() throws Exception {
		Chat.chat = false;
		StubServer server = new StubServer();
		server.line("/op ana");
		server.line("beto oi");
		server.line("ana ola");
		server.line("ana /chat on");
		server.line("beto oi");
		assertEquals(asList("§cO chat esta desativado.", "<ana> ola", "§aO chat foi ativado.", "<beto> oi"), server.player("beto").messages);
		assertEquals(asList("<ana> ola", "§aO chat foi ativado.", "<beto> oi"), server.player("ana").messages);
		// An event cancelled before dispatch must stay cancelled; the listener does not reopen it.
		PlayerChatEvent silenciado = new PlayerChatEvent(server.player("beto"));
		silenciado.setCancelled(true);
		server.callEvent(silenciado);
		assertTrue(silenciado.isCancelled());
	}
}
