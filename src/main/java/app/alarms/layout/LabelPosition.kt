package app.alarms.layout

/** Which side of the marker line a label group sits on, or hidden. */
typealias LabelPosition = LabelAlignment
