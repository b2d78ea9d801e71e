package com.rentavan.charts;

import java.util.List;

// Creates a list of InternalDataPoints from the provided list of Data elements.
public interface DataPointFactory {
    /**
     * Builds one internal point per data element, writing each into the point store through the
     * given writer.
     */
    List<InternalDataPoint> create(List<? extends Data<?, ?>> data,
                                   InternalDataPointFactory internalDataPointFactory,
                                   SeriesPointStore pointStore,
                                   DataPointWriter dataPointWriter,
                                   AxisFactory axisFactory,
                                   Series<?> series);
}
