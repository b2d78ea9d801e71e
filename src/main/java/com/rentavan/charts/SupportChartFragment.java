package com.rentavan.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A support-library {@link Fragment} that shows a chart, like {@link ChartFragment}. It is kept
 * across configuration changes, so the chart keeps its data and settings.
 */
public class SupportChartFragment extends Fragment {

    private ChartView chart;

    public final ShinobiChart getShinobiChart() {
        return chart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        chart = new ChartView(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return chart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewGroup parent = (ViewGroup) chart.getParent();
        if (parent != null) {
            parent.removeView(chart);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        chart.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        chart.onResume();
    }
}
