package com.honeywell.operate.modules.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import start.StartRun;

/**
 * From the program's start, through the start host against the stand-in server, as
 * start/stepping.txt plays it: the summary's display opens a row's detail, which steps to the next
 * and previous row and takes a pick from its navigation list.
 */
public class DetailSteppingJobTest extends StartRun {

    /** The host's one test, run here: each step shows the chosen row's point in the title. */
    @Override
    public void run() throws Exception {
        String transcript = signedIn(plant -> { }, null,
                "page pageReady", "wait 1000", "page createTableCursor points:$ASSETMODEL undefined undefined 0 20", "wait 2000",
                "row points:$ASSETMODEL FIC101", "wait 4000", "tap btnNavDown", "wait 3000", "tap btnNavUp", "wait 3000",
                "tap filterButton", "wait 1000", "tap P101", "wait 3000");
        List<String> titles = new ArrayList<>();
        Matcher title = Pattern.compile("#titleText \"([^\"]*)\"").matcher(transcript);
        while (title.find()) {
            if (titles.isEmpty() || !titles.get(titles.size() - 1).equals(title.group(1))) {
                titles.add(title.group(1));
            }
        }
        assertEquals(transcript, List.of("Assets", "FIC101 Raw water flow", "LIC201 Clear well level",
                "FIC101 Raw water flow", "P101 Raw water pump"), titles);
        // the drop-down lists the display's rows with the shown one checked; on the first row there is no previous
        assertTrue(transcript, transcript.contains("AppCompatCheckedTextView \"P101\" [unchecked]\n    AppCompatCheckedTextView \"FIC101\" [checked]"));
        String last = transcript.substring(transcript.lastIndexOf("== after"));
        assertTrue(last, last.contains("#btnNavUp [disabled]"));
    }
}
