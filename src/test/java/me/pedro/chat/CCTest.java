/*
 * Checks clearing: beto, who is not op, is refused, the console's /cc adds nothing for players,
 * and ana's /clearchat clears both players' chats.
 */
package me.pedro.chat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.java.StubServer;
import org.junit.Test;

public class CCTest {

	@Test
	public void limpaOChat() throws Exception {
		StubServer server = new StubServer();
		server.line("/op ana");
		server.line("beto /cc");
		server.line("/cc");
		server.line("ana /clearchat");
		// An expected clear is 104 blank lines then the notice; beto's list starts with his
		// refusal, and ana's ends with her confirmation.
		List<String> limpo = new ArrayList<>(Collections.nCopies(104, ""));
		limpo.add("§aO chat foi limpo.");
		List<String> beto = new ArrayList<>(limpo);
		beto.add(0, "§cVoce nao tem permissao.");
		assertEquals(beto, server.player("beto").messages);
		limpo.add("§aVoce limpou o chat.");
		assertEquals(limpo, server.player("ana").messages);
	}
}
