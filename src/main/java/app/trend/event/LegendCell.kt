/*
 * Mirrors one plot's TrendPlotViewSettings into a legend row. On construction, each of the six
 * subjects is subscribed with its own consumer that is given this cell. Every subscription joins
 * one CompositeDisposable, so dispose() ends them all at once and isDisposed reports that
 * composite's state.
 */
package app.trend.event

import androidx.databinding.ObservableField
import app.addTo
import app.trend.presenter.TrendPlotViewSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import unnamed.ColorToggleConsumer
import unnamed.StringConsumer

class LegendCell(val plotViewSettings: TrendPlotViewSettings) : Disposable
{
    private val disposables = CompositeDisposable()

    val labelField = ObservableField("")
    val colorField = ObservableField("")
    val selectedField = ObservableField(0)
    val unitsField = ObservableField("")
    val visibleField = ObservableField(false)
    val valueField = ObservableField(0)

    // The row's background colour and the plot's visibility, by the names the consumers set them
    val backgroundColor: ObservableField<Int> get() = valueField
    val visible: ObservableField<Boolean> get() = visibleField

    override fun dispose()
    {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean
    {
        return disposables.isDisposed
    }

    // Runs after the property initializers above, so disposables and the fields already exist when
    // subscribing starts. A BehaviorSubject emits its current value synchronously on subscribe, so
    // each consumer receives a first value during construction.
    init
    {
        // Label, color and units use StringConsumer with indices 0, 1 and 2, while selected and
        // visible use ColorToggleConsumer with indices 0 and 1. Errors go to ON_ERROR_MISSING,
        // which in RxJava 2 passes them to RxJavaPlugins.onError; completion and the subscription
        // callback do nothing.
        plotViewSettings.label.subscribe(StringConsumer(0, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

        plotViewSettings.color.subscribe(StringConsumer(1, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

        plotViewSettings.selected.subscribe(ColorToggleConsumer(0, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

        plotViewSettings.units.subscribe(StringConsumer(2, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

        plotViewSettings.visible.subscribe(ColorToggleConsumer(1, this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

        plotViewSettings.value.subscribe(TrendEventHandler<String>(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).addTo(disposables)

    }
}
