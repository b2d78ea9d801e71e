package app.bratanex

class WritePointExceptionLogMessage(
  val context: WritePointExceptionCapture, val exception: Exception
) : Function0<Any> {
  override fun invoke(): Any {
    // Same text as the status message, but it ends with the exception's toString instead of a
    // status.
    return ("WritePointData | Failed to write value ${context.valueName} " +
        "of type ${context.valueType} to ${context.tableName}.${context.pointName} " +
        "with exception $exception.")
  }
}
