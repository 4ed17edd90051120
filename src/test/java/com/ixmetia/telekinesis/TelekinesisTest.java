/*
 * Drives the mod through a scripted Server and checks what it does. Each test writes the
 * telekinesis flag into the common TOML file, reloads configs and builds a Server. It then runs
 * text commands and asserts on the replies, the player's inventory map and the ground map of
 * dropped items. Mods load once before all tests, while start gives each scenario its own Server.
 */
package com.ixmetia.telekinesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Server;

// Runs the mod in the stand-in server, which loads it once per JVM as the game does.
class TelekinesisTest {
    private static final Path GAME = Paths.get("target", "test-run");

    @BeforeAll
    static void loadMod() throws Exception {
        Server.loadMods();
    }

    /**
     * The flag is written before loadConfigs so that the new Server reads this test's value. The
     * file is rewritten with only that key on every call, and the commands run in the order given.
     */
    private static Server start(boolean telekinesis, String... commands) throws Exception {
        Path config = GAME.resolve("config").resolve("telekinesis-common.toml");
        Files.createDirectories(config.getParent());
        Files.write(config, ("telekinesis = " + telekinesis + "\n").getBytes(StandardCharsets.UTF_8));
        Server.loadConfigs(GAME);
        Server server = new Server();
        for (String command : commands) {
            server.run(command);
        }
        return server;
    }

    @Test
    void modLoadsAndTheEnchantmentIsOffered() throws Exception {
        Server server = start(true, "hold diamond_pickaxe");
        // The enchantment's only level is 1, so level 2 is refused and the reply shows the range.
        assertEquals("level 2 is outside 1 to 1", server.run("enchant telekinesis:telekinesis 2"));
        assertEquals("applied Telekinesis 1 to diamond_pickaxe", server.run("enchant telekinesis:telekinesis 1"));
        // Table power 30 offers the enchantment and 70 does not; the chestplate check covers the
        // armour exclusion.
        assertEquals("the table offers Telekinesis 1", server.run("table 30"));
        assertEquals("the table offers nothing", server.run("table 70"));
        server.run("hold iron_chestplate");
        assertEquals("the table offers nothing", server.run("table 30"));
    }

    @Test
    void miningWithTheEnchantment() throws Exception {
        // Without the enchantment, the cobblestone lands on the ground and not in the inventory.
        Server server = start(true, "hold diamond_pickaxe", "break stone");
        assertEquals(1, server.ground.get("cobblestone"));
        assertNull(server.player.inventory.get("cobblestone"));
        server.run("enchant telekinesis:telekinesis 1");
        server.run("break stone");
        // A break in creative mode gives no drop at all, so both counts are still 1 after the
        // third break.
        server.run("creative");
        server.run("break stone");
        assertEquals(1, server.player.inventory.get("cobblestone"));
        assertEquals(1, server.ground.get("cobblestone"));
    }

    @Test
    void killingWithTheEnchantment() throws Exception {
        // With the enchanted stick, the zombie's drop goes into the inventory and nothing is left
        // on the ground.
        Server server = start(true, "hold stick", "enchant telekinesis:telekinesis 1", "nether", "kill zombie");
        assertEquals(1, server.player.inventory.get("rotten_flesh"));
        assertTrue(server.ground.isEmpty());
    }

    @Test
    void shearingWithTheEnchantment() throws Exception {
        Server server = start(true, "hold shears", "enchant telekinesis:telekinesis 1", "shear");
        // The wool count is taken from the first shear rather than fixed in the test.
        Integer wool = server.player.inventory.get("white_wool");
        assertNotNull(wool);
        // A second shear and a baby sheep must add no wool and drop nothing.
        server.run("shear");
        server.run("shear baby");
        assertEquals(wool, server.player.inventory.get("white_wool"));
        assertTrue(server.ground.isEmpty());
    }

    @Test
    void configOffGivesToEveryPlayerOnce() throws Exception {
        // With the flag off and nothing held, shearing and breaking stone put nothing in the
        // inventory.
        assertTrue(start(false, "shear", "break stone").player.inventory.isEmpty());
        Server server = start(false, "hold shears", "shear", "hold diamond_pickaxe", "nether", "break stone",
                "kill zombie");
        assertEquals(1, server.player.inventory.get("cobblestone"));
        assertEquals(1, server.player.inventory.get("rotten_flesh"));
        assertNotNull(server.player.inventory.get("white_wool"));
        // Adding the enchantment must not deliver drops twice: each count rises by exactly one, to
        // 2.
        server.run("enchant telekinesis:telekinesis 1");
        server.run("break stone");
        server.run("kill zombie");
        assertEquals(2, server.player.inventory.get("cobblestone"));
        assertEquals(2, server.player.inventory.get("rotten_flesh"));
        assertTrue(server.ground.isEmpty());
    }

    @Test
    void miningRules() throws Exception {
        // Silk touch still applies alongside telekinesis, giving stone instead of cobblestone, and
        // the shears keep oak leaves as the block.
        Server server = start(true, "hold diamond_pickaxe", "enchant telekinesis:telekinesis 1",
                "enchant minecraft:silk_touch 1", "break stone",
                "hold shears", "enchant telekinesis:telekinesis 1", "break oak_leaves");
        assertEquals(1, server.player.inventory.get("stone"));
        assertNull(server.player.inventory.get("cobblestone"));
        assertEquals(1, server.player.inventory.get("oak_leaves"));
        server.run("break snow_block");
        assertEquals(5, server.player.inventory.get("snowball"));
    }

    @Test
    void fortuneGivesOneTierOfExtraDrops() throws Exception {
        // Runs the same checks with the enchantment and with the flag off, in which case every
        // player has telekinesis.
        for (boolean telekinesis : new boolean[] {true, false}) {
            Server server = start(telekinesis, "hold diamond_pickaxe", "enchant minecraft:fortune 3");
            if (telekinesis) {
                server.run("enchant telekinesis:telekinesis 1");
            }
            // coal is reread in the update step, so each pass measures the gain from one break.
            // For example, a count going from 4 to 7 gives extra 7 - 4 - 1 = 2, which is inside 1
            // to 4.
            for (int i = 0, coal = 0; i < 200; i++, coal = server.player.inventory.get("coal")) {
                server.run("break coal_ore");
                int extra = server.player.inventory.get("coal") - coal - 1;
                assertTrue(extra >= 1 && extra <= 4, "extra coal: " + extra);
            }
            // Fortune does not multiply iron ore: on this fresh server a single break leaves
            // exactly one iron_ore.
            server.run("break iron_ore");
            assertEquals(1, server.player.inventory.get("iron_ore"));
        }
    }
}
