/*
 * Builds the cursor update error log line from the toString forms of the exception and the
 * protobuf Any payload.
 */
package app.connection

class CursorUpdateErrorLogger(
  private val error: Exception,
  private val update: com.google.protobuf.Any
) : Function0<String> {
  override fun invoke(): String = "Cursor update error $error, $update"
}
