/*
 * Lazy log message that reads the zip file's size only when invoked.
 */
package app.logging

import java.io.File

internal class ZipCreatedMessage(
    private val zipFile:  File,
  ) : (() -> Any?) {

  override fun invoke(): Any =
    "Created encrypted zip of log files: ${zipFile.length()} bytes"

}
