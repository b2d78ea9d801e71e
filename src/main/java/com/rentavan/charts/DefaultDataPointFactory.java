package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts each data item that is not skipped into an internal point, remembers where it came
 * from and whether it is selected, and writes it into the point store's ranges.
 */
public class DefaultDataPointFactory implements DataPointFactory {

    @Override
    public List<InternalDataPoint> create(List<? extends Data<?, ?>> data,
                                          InternalDataPointFactory internalDataPointFactory,
                                          SeriesPointStore pointStore,
                                          DataPointWriter dataPointWriter,
                                          AxisFactory axisFactory,
                                          Series<?> series) {
        List<InternalDataPoint> points = new ArrayList<InternalDataPoint>(data.size());
        for (int i = 0; i < data.size(); i++) {
            Data<?, ?> item = data.get(i);
            if (axisFactory.isSkipped(item, series)) {
                continue;
            }
            InternalDataPoint point = internalDataPointFactory.convertDataPoint(item, series, i);
            point.index = i;
            point.dataIndex = i;
            point.selected = pointStore.isPointSelected(i);
            dataPointWriter.write(pointStore, point);
            points.add(point);
        }
        return points;
    }
}
