package com.rentavan.charts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A <b>Fragment</b> to display a Shinobi chart.
 *
 * <p>The {@code ChartFragment} is a convenience class that creates and displays a {@link ShinobiChart}.</p>
 *
 * <p>Once this Fragment has been added to an Activity, you are then free to retrieve the chart and
 * set any properties that you wish.</p>
 *
 * @see Fragment
 */
public class ChartFragment extends Fragment {
    private ChartView chart;

    /**
     * Gets the {@code ShinobiChart} associated with this Fragment.
     * @return The {@code ShinobiChart} associated with the Fragment.
     */
    public final ShinobiChart getShinobiChart() {
        return chart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so onCreate runs once and the same chart, with
        // its data and settings, is reused by every later view hierarchy.
        setRetainInstance(true);
        chart = new ChartView(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the same view each time; onDestroyView detaches it from its old parent so it can
        // be added to a new container.
        return chart;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The chart outlives the view because the instance is retained, so detach it from its parent.
        ((ViewGroup) chart.getParent()).removeView(chart);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chart != null) {
            chart.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chart != null) {
            chart.onResume();
        }
    }
}
