package app.trend.event;

public final class TrendEventHandler<T> implements io.reactivex.functions.Consumer {
    public final LegendCell presenter;

    /**
     * Constructs trend event handler
     */
    public TrendEventHandler(LegendCell presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // Ignores the incoming value and reads the value from the presenter's current plot settings.
        presenter.getUnitsField().set(presenter.getPlotViewSettings().getValue().getValue());
    }

}
