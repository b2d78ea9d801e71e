package app.bratanex

import com.honeywell.operate.entities.ErrorState

class WritePointStatusLogMessage(
  val pointData: WritePointStatusCapture, val state: ErrorState
) : Function0<Any> {
  override fun invoke(): Any {
    // Built only when invoked. Table and point are joined by a dot, so table T1 and point P2 give
    // "to T1.P2".
    return ("WritePointData | Failed to write value ${pointData.valueName} " +
        "of type ${pointData.valueType} to ${pointData.tableName}.${pointData.pointName} " +
        "with status $state.")
  }
}
