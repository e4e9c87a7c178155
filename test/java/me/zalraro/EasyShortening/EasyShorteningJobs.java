/*
 * Runs the plugin's commands end to end: before each test, a fresh server loads the plugin from
 * target/classes with a temporary data folder while System.out is captured, and joins Ann as an
 * operator and Bob as a plain player. check dispatches one typed line and compares only the
 * messages that line produced. The tests cover the config written on enable and kept across a
 * restart, and the heal, kill, ignite and invisible commands, from operators, non-operators and
 * the console. Each part's EasyShorteningTest inherits them all.
 */
package me.zalraro.EasyShortening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The jobs both parts share: the plugin as the server stand-in loads it from the part's target/classes,
 * players typing its commands. Each part's EasyShorteningTest adds its help page. */
public abstract class EasyShorteningJobs {
    /**
     * Each test gets an empty data folder, so every start finds no config.yml and the plugin has
     * to write its own defaults.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Holds the real standard output so restore can put it back; otherwise the captured stream
     * would swallow output after the test.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Server server;
    protected Player ann, bob;

    @Before
    public void start() throws Exception {
        // Capturing must come before the Server is built, because onEnable prints the author and
        // version lines that the config test looks for.
        System.setOut(new PrintStream(printed, true));
        server = new Server(new File("target/classes"), folder.getRoot());
        ann = server.join("Ann", true);
        bob = server.join("Bob", false);
    }

    @After
    public void restore() {
        System.setOut(console);
    }

    /** Dispatches the line and checks what the player is told, chat colours left out. */
    protected void check(Player player, String line, String... told) {
        // Only messages added by this dispatch are compared: with 2 earlier messages and 3 new
        // ones, got is subList(2, 5).
        int from = player.messages.size();
        server.dispatch(player, line);
        List<String> got = player.messages.subList(from, player.messages.size());
        // Joining with newlines makes the count and order of messages matter; colour codes (§ plus
        // one character) are stripped only from what was received, so expected lines are written
        // plain.
        assertEquals(String.join("\n", told), String.join("\n", got).replaceAll("\u00a7.", ""));
    }

    private File config() {
        // Server puts data in plugins/NAME, so this path holds only while plugin.yml names the
        // plugin EasyShortening.
        return new File(folder.getRoot(), "plugins/EasyShortening/config.yml");
    }

    @Test
    public void enableWritesConfigKeepsAdminValuesAndDisableSaysSo() throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(config());
        assertEquals(10, yml.getInt("Config.h.healthvalue"));
        assertEquals(10, yml.getInt("Config.h.foodlevel"));
        assertTrue(printed.toString().contains("[EasyShortening] Plugin by [zalraro]"));
        assertTrue(printed.toString().contains("[EasyShortening] Version 1.0"));
        server.shutdown();
        assertTrue(printed.toString().contains("[EasyCommand] deactivated"));

        // An administrator's value of 3 is saved and the server restarted on the same folder; /h
        // then gives health 6 and the file still holds 3, so enabling must not overwrite existing
        // values.
        yml.set("Config.h.healthvalue", 3);
        yml.save(config());
        server = new Server(new File("target/classes"), folder.getRoot());
        ann = server.join("Ann", true);
        server.dispatch(ann, "/h");
        assertEquals(6, ann.health, 0);
        assertEquals(3, YamlConfiguration.loadConfiguration(config()).getInt("Config.h.healthvalue"));
    }

    @Test
    public void heal() {
        ann.health = 1;
        ann.foodLevel = 1;
        ann.fireTicks = 50;
        check(ann, "/h", "[EasyShortening] healed");
        assertEquals(20, ann.health, 0);
        assertEquals(20, ann.foodLevel);
        assertEquals(0, ann.fireTicks);

        bob.health = 1;
        check(ann, "/h Bob", "[EasyShortening] Bob was healed");
        assertEquals(20, bob.health, 0);
        assertTrue(bob.messages.get(0).endsWith("healed"));
        check(ann, "/h Zed", "Player not found");
        // The second line is the usage from plugin.yml, which Server sends with the label in place
        // of <command> when onCommand returns false.
        check(ann, "/h Bob Ann", "Nope!", "/h [player]");

        bob.health = 1;
        check(bob, "/h", "NOPE!");
        assertEquals(1, bob.health, 0);

        List<String> console = new ArrayList<>();
        // A method reference serves as the console sender; the brackets in the expected text come
        // from List.toString of its single message.
        server.dispatch(console::add, "/h Bob");
        assertEquals("[Only players can use this command]", console.toString().replaceAll("\u00a7.", ""));
        assertEquals(1, bob.health, 0);
    }

    @Test
    public void kill() {
        check(ann, "/k Bob", "[EasyShortening] ;D");
        assertEquals(0, bob.health, 0);
        // With no player named, kill acts on the sender.
        check(ann, "/k", "[EasyShortening] ;D");
        assertEquals(0, ann.health, 0);
    }

    @Test
    public void ignite() {
        check(ann, "/ig Bob", "[EasyShortening] ;D");
        assertEquals(20000, bob.fireTicks);
        assertTrue(bob.messages.get(0).endsWith("Do not play with fire"));
        // Igniting oneself gives only the fire warning, with no ;D confirmation.
        check(ann, "/ig", "Do not play with fire");
        assertEquals(20000, ann.fireTicks);
    }

    @Test
    public void invisible() {
        check(ann, "/in Bob", "[EasyShortening] You are now invisible to Bob");
        assertTrue(bob.hidden.contains(ann));
        // Bob's first message is a made-up leave notice, so Ann looks gone rather than hidden.
        assertEquals("Ann left the game", bob.messages.get(0).replaceAll("\u00a7.", ""));
        // Unlike /k and /ig, /in without a player does not fall back to the sender.
        check(ann, "/in", "NOPE!", "/in [player]");
    }
}
