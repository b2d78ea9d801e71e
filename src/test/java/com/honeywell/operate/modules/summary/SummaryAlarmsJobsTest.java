package com.honeywell.operate.modules.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.connection.EncryptedPreferences;

import org.junit.Test;

import start.StartRun;

/**
 * From the program's start, through the start host against the
 * stand-in server: each test signs in as start/signin.txt does and reads the screens it prints.
 */
public class SummaryAlarmsJobsTest extends StartRun {
    private String play(java.util.function.Consumer<android.app.Activity> then, String... more) throws Exception {
        return signedIn(plant -> { }, then, more);
    }

    /** The last screen the host printed. */
    private static String last(String transcript) {
        return transcript.substring(transcript.lastIndexOf("== after"));
    }

    /** The host's one test, run here: a tab for each section of the chosen asset's view. */
    @Override
    public void run() throws Exception {
        String screen = last(play(null));
        assertTrue(screen, screen.contains("activity: SummaryActivity"));
        assertTrue(screen, screen.contains("#titleText \"Assets\""));
        assertTrue(screen, screen.contains("TabLayout #tabStrip\n        AppCompatTextView \"Points\"\n        AppCompatTextView \"Trend\""));
    }

    /**
     * The title drop-down offers the asset tree and the lists; an arrow expands an asset, and
     * a pick of a nested asset reloads the summary and is remembered.
     */
    @Test
    public void pickedAssetReloadsTheSummaryAndIsRemembered() throws Exception {
        String[] remembered = new String[1];
        String transcript = play(activity -> remembered[0] = new EncryptedPreferences(activity).getString("lastSelectedFilter"),
                "tap showFilter", "wait 1000", "tap expandCollapseArrow @ Water Plant", "wait 1000", "tap Treatment", "wait 3000");
        String dropDown = transcript.substring(transcript.indexOf("== after: tap showFilter"), transcript.indexOf("== after: wait 1000"));
        assertTrue(dropDown, dropDown.contains("\"Key Points\"") && dropDown.contains("\"Water Plant\"") && !dropDown.contains("\"Treatment\""));
        assertTrue(last(transcript), last(transcript).contains("#titleText \"Treatment\""));
        assertEquals("TREATMENT", remembered[0]);
    }

    /** An asset whose view has no sections shows the empty state instead of tabs. */
    @Test
    public void assetWithoutSectionsShowsTheEmptyState() throws Exception {
        String screen = last(play(null, "tap showFilter", "wait 1000", "tap Outfall", "wait 3000"));
        assertTrue(screen, screen.contains("#titleText \"Outfall\""));
        assertTrue(screen, screen.contains("TabLayout #tabStrip\n      OperateViewPager #viewPager\n      ConstraintLayout"));
        assertTrue(screen, screen.contains("\"There are no items in this asset.\""));
    }

    /** The badge counts the asset's active alarms and follows the plant when it raises one. */
    @Test
    public void badgeCountsTheAlarmTheStandInRaises() throws Exception {
        String screen = last(play(null, "plant LIC201 PVHI 1", "wait 3000"));
        assertTrue(screen, screen.contains("AppCompatTextView \"Alarms\"\n        AppCompatTextView \"2\""));
    }

    /** The alarm toolbar opens the asset alarms screen with its alarm and event tabs. */
    @Test
    public void alarmToolbarOpensTheAssetAlarms() throws Exception {
        String screen = last(play(null, "tap alarmsButton", "wait 3000"));
        assertTrue(screen, screen.contains("activity: AssetAlarmsActivity"));
        assertEquals(screen, 2, screen.split("OperateWebView #webView").length - 1);
    }

    /** From a point's detail, the alarm toolbar opens the equipment alarms, whose page lists that equipment's alarms only. */
    @Test
    public void detailAlarmToolbarListsThatEquipmentsAlarms() throws Exception {
        String transcript = play(null, "plant LIC201 PVHI 1", "tap searchButton", "query TI203", "wait 1500", "item TI203",
                "wait 4000", "tap alarmsButton", "wait 3000", "page pageReady", "wait 1000",
                "page createNotifSubscription {\"relayId\":1,\"type\":1,\"fieldNames\":[\"Point\"],\"view\":{\"position\":0,\"size\":100},"
                        + "\"filter\":{\"equipmentFilters\":{\"filters\":[\"TREATMENT:TI203\"]}}}", "wait 1500");
        assertTrue(last(transcript), last(transcript).contains("activity: EquipmentAlarmsActivity"));
        String view = transcript.substring(transcript.indexOf("page <- window.postbox.publish(\"viewDefinition\""));
        assertTrue(view, view.startsWith("page <- window.postbox.publish(\"viewDefinition\", {viewId:'alarms/alarms'")
                && view.substring(0, view.indexOf('\n')).contains("TREATMENT:TI203"));
        String alarms = transcript.substring(transcript.indexOf("page <- window.postbox.publish(\"notification.response\""));
        alarms = alarms.substring(0, alarms.indexOf('\n'));
        // newest first: the raised LIC201 alarm would come first were the list not the equipment's
        assertTrue(alarms, alarms.contains("TI203") && !alarms.contains("LIC201"));
    }
}
