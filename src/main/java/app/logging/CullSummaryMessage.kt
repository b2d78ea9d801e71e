/*
 * Lazy log message that formats a file count and byte count only when invoked.
 */
package app.logging

internal class CullSummaryMessage(
    private val fileCount:  Int,
    private val byteCount:  Int,
  )
: (() -> Any?) {

  override fun invoke(): Any = buildString {
    append(fileCount.toString())
    append(" log files, using ")
    append(byteCount)
    append(" bytes`")
  }

}
