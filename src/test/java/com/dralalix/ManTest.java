/*
 * Runs the plugin end to end through the stub server: each test scripts console lines on
 * System.in, captures everything printed to System.out, and checks either the written config or
 * the exact message lines. The stub's main enables the plugin and then reads commands until the
 * input runs out, so start returns only after the whole script has run.
 */
package com.dralalix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ManTest
{
    private static final File CONFIG = new File("plugins/Staffs/config.yml");
    private static final File EDITED = new File("edited.yml");

    // Starts with no config; EDITED, if any, replaces it once enabled.
    private String start(String console, String... players) throws Exception
    {
        // Deleting the file first makes onEnable write a fresh default copy in every test.
        CONFIG.delete();
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(console.getBytes("UTF-8"))
        {
            public int read(byte[] b, int off, int len)
            {
                // This runs on every read, but once EDITED has been moved it is gone, and renameTo
                // then just returns false.
                EDITED.renameTo(CONFIG);
                return super.read(b, off, len);
            }
        });
        Bukkit.main(players);
        System.setOut(stdout);
        return out.toString("UTF-8");
    }

    @Test
    public void enableWritesTheDefaultConfig() throws Exception
    {
        start("");
        assertEquals(Files.readString(new File("classes/config.yml").toPath()), Files.readString(CONFIG.toPath()));
    }

    @Test
    public void staffsListsEveryRoleOnlineOrOffline() throws Exception
    {
        // Admin1 is connected but invisible, so it is listed as offline, the same as staff who are
        // not connected.
        assertEquals("§b§lLista de staffs Servidor\n§b[Diretor] Diretor1§c Esta Offline\n§b[Moderador] Mod1§a Esta Online\n"
            + "§b[Admin] Admin1§c Esta Offline\n§b[Helper] Helper1§c Esta Offline\n§b[Configurador] Config1§c Esta offline\n"
            + "§b[Builder] Builder1§c Esta offline\n", start("staffs", "Mod1", "Admin1:invisible"));
    }

    @Test
    public void reloadRereadsTheConfigForAnOpOnly() throws Exception
    {
        Files.writeString(EDITED.toPath(), "Nome do server: Editado\nQuantidade de admins: 2");
        // The denied reload is out[0], and the first list (a header and six staff lines) fills
        // out[1] to out[7]. The console reload then lands on out[8] and the reread header on
        // out[9].
        String[] out = start("Mod1: staffs-reload\nstaffs\nstaffs-reload\nstaffs", "Mod1").split("\n");
        assertEquals("§cSem permicao §b§lLista de staffs Servidor", out[0] + " " + out[1]);
        assertEquals("§aReload feito §b§lLista de staffs Editado", out[8] + " " + out[9]);
    }
}
