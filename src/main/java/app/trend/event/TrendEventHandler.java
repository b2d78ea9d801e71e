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
        // Ignores the incoming value and reads units from the presenter's current plot settings.
        presenter.unitsField.setText(presenter.plotViewSettings.value.getUnits());
    }

}
