/*
 * Accepts only non-empty files with the rawnsloggerdata extension; zero-length files are rejected.
 */
package app.logging

import java.io.File
import java.io.FileFilter

public object NonEmptyRawLogFilter : FileFilter {

  override fun accept(theFile: File) : Boolean =
    theFile.length() > 0
    && theFile.extension == "rawnsloggerdata"

}
