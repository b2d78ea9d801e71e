/*
 * Holds one plot's display state as BehaviorSubjects, each created per instance with a default:
 * empty strings, visible true and selected false. A new subscriber therefore receives the current
 * value at once. Equality and toString work on the subject objects, not on the values they hold.
 */
package app.trend.presenter

import io.reactivex.subjects.BehaviorSubject

data class TrendPlotViewSettings(val color: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
                                 val label: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
                                 val value: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
                                 val units: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
                                 val visible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true),
                                 val selected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false))
{
    override fun toString(): String =
            "TrendPlotViewSettings(color=$color" +
            ", label=$label" +
            ", value=$value" +
            ", units=$units" +
            ", visible=$visible" +
            ", selected=$selected)"

    /** The legend's icon toggles the plot's visibility. */
    val toggleSubject: BehaviorSubject<Boolean> get() = visible
}
