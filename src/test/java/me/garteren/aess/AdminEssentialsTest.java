package me.garteren.aess;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class AdminEssentialsTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Player steve = new Player("Steve");
	StubServer server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		server = new StubServer();
		steve.setOp(true);
	}

	void assertPrinted(String text) {
		assertTrue(out.toString().endsWith(text));
	}

	@Test
	public void gameModes() {
		server.dispatch(steve, "gmc");
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		server.dispatch(steve, "gmsp");
		assertEquals(GameMode.SPECTATOR, steve.getGameMode());
		server.dispatch(steve, "gms");
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	public void flyAndGodToggle() {
		server.dispatch(steve, "fly");
		server.dispatch(steve, "god");
		assertTrue(steve.getAllowFlight() && steve.isInvulnerable());
		server.dispatch(steve, "fly");
		server.dispatch(steve, "god");
		assertFalse(steve.getAllowFlight() || steve.isInvulnerable());
	}

	@Test
	public void heal() {
		steve.setHealth(3);
		steve.setFoodLevel(4);
		steve.setFireTicks(100);
		server.dispatch(steve, "heal");
		// 20.0 is needed because health is a double; a boxed Integer 20 would not equal it.
		assertEquals(List.of(20.0, 20, 0), List.of(steve.getHealth(), steve.getFoodLevel(), steve.getFireTicks()));
	}

	@Test
	public void refusals() {
		server.dispatch(server, "heal");
		// The trailing /heal is the line Command.execute sends when onCommand returns false.
		assertPrinted("This command can't be used by Console!\n/heal\n");
		steve.setOp(false);
		for (String label : "gmc gms gmsp fly god heal".split(" ")) server.dispatch(steve, label);
		// Six refusals, one per label, each printed under Steve's name with the configured prefix.
		assertPrinted(("[Steve] " + server.plugin.getConfig().getString("Prefix") + "You Don't Have Permission!\n").repeat(6));
	}

	@Test
	public void prefix() throws Exception {
		Path file = Path.of("plugins/AdminEssentials/config.yml");
		// The file must already exist here, or readAllBytes throws; its bytes are written back in
		// the finally block.
		byte[] before = Files.readAllBytes(file);
		try {
			Files.delete(file);
			// Recreating the server builds and enables a new plugin, which is expected to write a
			// fresh default config.
			start();
			assertTrue(Files.exists(file));
			server.dispatch(steve, "gmc");
			assertPrinted("[Steve] §7[§cAdminEssentials§7] Your Gamemode has been set to Creative!\n");
			Files.writeString(file, "Prefix: '[New] '");
			start();
			server.dispatch(steve, "heal");
			assertPrinted("[Steve] [New] You have been healed!\n");
		} finally {
			Files.write(file, before);
		}
	}
}
