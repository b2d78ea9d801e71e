package app.bratanex

import unnamed.WritePointData

/**
 * The write that WritePointStatusLogMessage and WritePointExceptionLogMessage report is the one
 * WritePointLog reports: WritePointData, its device being the table.
 */
typealias WritePointStatusCapture = WritePointData
typealias WritePointExceptionCapture = WritePointData
