/*
 * Drives the plug-in end to end through StandInServer: each test builds a fresh server, grants
 * permissions and sets player state with console lines, then types commands as a player or as the
 * console. Assertions read the players' plain fields and the messages each sender kept. Expected
 * texts come from the loaded config through message. Senders keep every message for the whole
 * test, so each expected list holds every reply in order, refusals and no-op replies included.
 */
package me.mitador.basics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInPlayer;
import standin.StandInServer;

// Runs the plug-in as the stand-in server does: plugin.yml read, Main enabled, commands typed on its console.
class BasicsTest {
    /**
     * JUnit gives each test a new empty folder, so the config.yml written on enable never carries
     * over from one test to the next.
     */
    @TempDir
    File plugins;
    StandInServer server;
    StandInPlayer steve;

    @BeforeEach
    void start() throws Exception {
        // The constructor already loads and enables the plug-in and points Bukkit at this server,
        // so each test starts from a just-enabled plug-in.
        server = new StandInServer(plugins);
        steve = server.player("Steve");
    }

    void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    /** The configured message as a player sees it, its '&' codes turned into section signs. */
    String message(String key) {
        // replace turns every '&' into a section sign, while
        // ChatColor.translateAlternateColorCodes converts only an '&' followed by a code char and
        // lower-cases that char, so the two agree only for texts whose every '&' precedes a
        // lower-case code; a missing key throws a NullPointerException here.
        return server.plugin.getConfig().getString(key).replace('&', '\u00a7');
    }

    @Test
    void enablingWritesEveryBundledKeyToTheDataFolder() throws Exception {
        // The two sides are compared as parsed YAML, not as text, so key order, quoting and layout
        // in the saved file do not matter.
        Object bundled = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        assertEquals(bundled, new Yaml().load(Files.readString(new File(plugins, "Basics/config.yml").toPath())));
    }

    @Test
    void flyOnTheGroundTogglesAllowFlight() {
        run("perm Steve basicsof.fly", "Steve /fly");
        assertTrue(steve.allowFlight);
        run("Steve /fly");
        assertFalse(steve.allowFlight);
        assertEquals(List.of(message("fly-enable"), message("fly-disable")), steve.messages);
    }

    @Test
    void flyLeavesFlightAloneWhileFlyingOrFalling() {
        // The first /fly runs while flying, the second only while falling 2 blocks; flying is
        // reset in between so that the second reply can come from fall distance alone.
        run("perm Steve basicsof.fly", "set Steve flying true", "Steve /fly");
        run("set Steve flying false", "set Steve fall 2", "Steve /fly");
        assertFalse(steve.allowFlight);
        assertEquals(List.of(message("well-flying"), message("well-falling")), steve.messages);
    }

    @Test
    void suicideKillsAndBroadcastsOnlyOnce() {
        // Alex joins before the command so that he receives the broadcast; broadcastMessage
        // reaches every joined player and the console.
        StandInPlayer alex = server.player("Alex");
        run("perm Steve basicsof.suicide", "Steve /suicide");
        assertTrue(steve.isDead());
        // Already dead: no second broadcast.
        run("Steve /suicide");
        // A one-element list proves the second /suicide broadcast nothing.
        assertEquals(List.of(message("suicide-player-name-color") + "Steve " + message("suicide-message")), alex.messages);
    }

    @Test
    void screensOpenWithTheirMessage() {
        run("perm Steve basicsof.workbench", "Steve /wb");
        assertEquals("WORKBENCH", steve.open);
        run("perm Steve basicsof.enchant", "Steve /enchant");
        assertEquals("ENCHANTING", steve.open);
        run("perm Steve basicsof.echest", "Steve /echest");
        assertEquals("ENDER_CHEST", steve.open);
        assertEquals(List.of(message("crafting-table"), message("enchantment-table"), message("ender-chest")), steve.messages);
    }

    @Test
    void feedFillsFoodAndSaturationUnlessFull() {
        // The first /feed runs at the starting food of 20 and expects no-feed; saturation is set
        // directly because the console's set command has no saturation state.
        run("perm Steve basicsof.feed", "Steve /feed", "set Steve food 4");
        steve.saturation = 1;
        run("Steve /feed");
        assertEquals(20, steve.food);
        assertEquals(5, steve.saturation);
        assertEquals(List.of(message("no-feed"), message("get-feed")), steve.messages);
    }

    @Test
    void healRaisesHealthBelowFull() {
        // 19.5 checks that any health below 20 counts as not full.
        run("perm Steve basicsof.heal", "Steve /heal", "set Steve health 19.5", "Steve /heal");
        assertEquals(20, steve.health);
        assertEquals(List.of(message("no-heal"), message("get-heal")), steve.messages);
    }

    @Test
    void smiteStrikesTheTargetAndBroadcastsOnlyWithPermission() {
        // The target's doubles are recorded as "3.0 70.0 -2.0" by string concatenation in the
        // server's world.
        run("perm Steve basicsof.smite", "set Steve target 3 70 -2", "Steve /smite");
        assertEquals(List.of("3.0 70.0 -2.0"), server.strikes);
        // Broadcasts also reach the console, so its empty list shows that the first smite, without
        // the broadcast permission, broadcast nothing.
        assertEquals(List.of(), server.console.messages);
        run("perm Steve basicsof.smite.broadcast", "Steve /smite");
        assertEquals(2, server.strikes.size());
        assertEquals(List.of(message("smite-player-name-color") + "Steve " + message("smite-message")), server.console.messages);
    }

    @Test
    void theConsoleAndPlayersWithoutPermissionAreRefused() {
        // Health and food are lowered so that /heal and /feed would visibly change Steve if a
        // refused command ran anyway; the toString snapshot covers all his state at once.
        run("set Steve health 10", "set Steve food 10");
        String state = steve.toString();
        for (String command : List.of("fly", "suicide", "wb", "feed", "enchant", "heal", "smite", "echest")) {
            // Each command is tried once from the console and once by Steve, so each list expects
            // 8 refusals in command order.
            run("console /" + command, "Steve /" + command);
        }
        assertEquals(Collections.nCopies(8, message("only-players")), server.console.messages);
        assertEquals(Collections.nCopies(8, message("no-permissions")), steve.messages);
        assertEquals(state, steve.toString());
        assertEquals(List.of(), server.strikes);
    }
}
