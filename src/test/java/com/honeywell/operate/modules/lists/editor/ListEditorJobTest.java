package com.honeywell.operate.modules.lists.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import standin.Plant;
import start.StartRun;

/**
 * From the program's start, through the start host against the stand-in server: signed in
 * as start/signin.txt does, the summary's list opens ListEditorActivity, which renames the list
 * and removes two checked items.
 */
public class ListEditorJobTest extends StartRun {
    private Plant plant;

    @Override
    public void run() throws Exception {
        String transcript = signedIn(p -> plant = p, null,
                "tap showFilter", "wait 1000", "tap Key Points", "wait 3000", "tap editListButton", "wait 2000",
                "tap renameNavItem", "enter", "enter Pump list", "tap OK", "wait 2000",
                "item FIC101", "item LIC201", "tap binNavItem", "tap Delete", "wait 2000");
        String empty = transcript.substring(transcript.indexOf("== after: enter\n"), transcript.indexOf("== after: enter Pump list"));
        assertTrue(empty, empty.contains("#button1 \"OK\" [disabled]"));
        String screen = transcript.substring(transcript.lastIndexOf("== after"));
        assertTrue(screen, screen.contains("activity: ListEditorActivity") && screen.contains("#listEditorTitle \"Pump list\""));
        assertEquals("Pump list", plant.lists.get("LIST1").label);
        assertEquals(List.of("TI203"), plant.lists.get("LIST1").members);
    }
}
