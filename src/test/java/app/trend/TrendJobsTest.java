package app.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.rentavan.charts.Data;
import com.rentavan.charts.ShinobiChart;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import standin.Plant;
import start.StartRun;

/**
 * From the program's start, through the start host against the stand-in
 * server: each test signs in as start/signin.txt does, then opens the detail or a trend.
 */
public class TrendJobsTest extends StartRun {
    private Plant plant;
    private final List<Data<?, ?>> plot = new ArrayList<>();

    /** Plays the steps after signing in; then keeps the first plot of the chart on top. */
    private String play(String... more) throws Exception {
        String transcript = signedIn(p -> plant = p, this::keepPlot, more);
        return transcript.substring(transcript.lastIndexOf("== after"));
    }

    private void keepPlot(Activity activity) {
        ShinobiChart chart = (ShinobiChart) activity.findViewById(com.honeywell.operate.R.id.chart);
        if (chart != null && !chart.getSeries().isEmpty()) {
            plot.addAll(chart.getSeries().get(0).getDataAdapter().getDataPointsForDisplay());
        }
    }

    /** The plant's value of FIC101.PV at a plotted point's time. */
    private double pv(Data<?, ?> point) {
        return ((Number) plant.value(plant.point("FIC101").param("PV"), ((java.util.Date) point.getX()).getTime())).floatValue();
    }

    private static double y(Data<?, ?> point) {
        return ((Number) point.getY()).doubleValue();
    }

    /** The host's one test, run here: the detail of a point found by search shows its tabs and pages. */
    @Override
    public void run() throws Exception {
        String screen = play("tap searchButton", "query P101", "wait 1500", "item P101", "wait 3000");
        assertTrue(screen, screen.contains("activity: DetailActivity"));
        assertTrue(screen, screen.contains("TabLayout #tabStrip\n        AppCompatTextView \"Facts\"\n        AppCompatTextView \"Views\"\n"
                + "      OperateViewPager #viewPager"));
    }

    /** The detail's trend tab plots FIC101.PV from the history blocks, a sample each 5 s, scaled to the pen. */
    @Test
    public void trendTabPlotsTheStandInHistory() throws Exception {
        play("link FIC101 facts", "wait 3000", "tap Views", "wait 4000");
        assertTrue(plot.size() > 100);
        assertEquals(5000, ((java.util.Date) plot.get(1).getX()).getTime() - ((java.util.Date) plot.get(0).getX()).getTime());
        Data<?, ?> low = plot.get(0);
        Data<?, ?> high = plot.get(0);
        for (Data<?, ?> point : plot) {
            low = pv(point) < pv(low) ? point : low;
            high = pv(point) > pv(high) ? point : high;
        }
        double scale = (y(high) - y(low)) / (pv(high) - pv(low));
        for (Data<?, ?> point : plot) {
            assertEquals(y(low) + (pv(point) - pv(low)) * scale, y(point), 1e-3);
        }
    }

    /** A parameter link opens its trend with the point, label and units, plotting the stand-in's values. */
    @Test
    public void parameterTrendShowsLabelUnitsAndPlot() throws Exception {
        String screen = play("link FIC101 - PV {\"label\":\"Raw water flow\",\"units\":\"m3/h\"}", "wait 4000");
        assertTrue(screen, screen.contains("activity: ParameterTrendActivity"));
        assertTrue(screen, screen.contains("#parameterTrendTitle \"FIC101\""));
        assertTrue(screen, screen.contains("AppCompatTextView \"Raw water flow\"") && screen.contains("AppCompatTextView \"m3/h\""));
        assertTrue(plot.size() > 100);
        for (Data<?, ?> point : plot) {
            assertEquals(pv(point), y(point), 1e-3);
        }
    }

    /** Live: after the history blocks, the live timer appends the plant's new values at the plot's end. */
    @Test
    public void liveValuesExtendThePlot() throws Exception {
        play("link FIC101 - PV {\"label\":\"Raw water flow\",\"units\":\"m3/h\"}", "wait 2000", "plant FIC101 SP 180", "wait 15000");
        Data<?, ?> last = plot.get(plot.size() - 1);
        assertEquals(180, y(last), 2.0);
        assertEquals(pv(last), y(last), 1e-3);
    }

    /** An enumerated plot: the pump is stopped now; the marker 30 min back reads its state then as the enumeration's text. */
    @Test
    public void enumeratedPlotShowsStateTexts() throws Exception {
        String screen = play("plant P101 CMD 0", "link P101 trend", "wait 4000", "marker 0.5", "wait 500");
        assertTrue(screen, screen.contains("#textview \" P101 STATE : RUNNING  \""));
    }
}
