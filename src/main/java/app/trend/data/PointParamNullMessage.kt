/*
 * Supplies log text for a null point parameter dropped from a history request.
 */
package app.trend.data

class PointParamNullMessage : () -> String { override fun invoke() =
    "getPointHistory | PointParameter should not be null"
}
