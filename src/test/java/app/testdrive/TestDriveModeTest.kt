package app.testdrive

import app.api.contracts.SyncApi
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.StartRun

/**
 * From the program's start, as start/testdrive.txt runs it: the test-drive server name lands
 * on the summary of the test-drive page's asset model, a display row opens a point's detail, and
 * after signing out another server name leaves test-drive mode for the server (the stand-in).
 */
class TestDriveModeTest : StartRun() {
    @Test
    override fun run() {
        var testDrive = true
        val transcript = transcript({ }, { testDrive = (it.application as OperateApplication).pendingFlag ||
                    (it.application as OperateApplication).kodein.instance<SyncApi>() is TestDrivePlexus },
                "wait 500", "back", "type login_server demo.example", "tap login_button_login", "wait 3000", "back", "wait 3000",
                "page tryNavigateInternal {\"point\":\"PUMP1\"}", "wait 3000", "back", "wait 1000",
                "tap settingsButton", "wait 1000", "tap signOutRow", "wait 2000", "back",
                "type login_server localhost", "tap login_button_login", "wait 2000", "back", "wait 3000",
                "tap Continue", "wait 2000", "signin operator plant-1", "wait 4000")
        val detailAt = transcript.indexOf("== after: page tryNavigateInternal")
        val summary = transcript.substring(transcript.lastIndexOf("== after", detailAt - 1), detailAt)
        assertTrue(summary, summary.contains("SummaryActivity") && summary.contains("#titleText \"Assets\""))
        val detail = transcript.substring(detailAt, transcript.indexOf("== after", detailAt + 1))
        assertTrue(detail, detail.contains("DetailActivity") && detail.contains("#titleText \"PUMP1 Feed pump\""))
        assertTrue(transcript.contains("AppCompatTextView \"Test Drive User\""))
        val last = transcript.substring(transcript.lastIndexOf("== after: wait 4000"))
        assertTrue(last, last.contains("SummaryActivity") && last.contains("AppCompatTextView \"Points\""))
        assertFalse(testDrive)
    }
}
