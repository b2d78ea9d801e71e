/*
 * Accepts any file whose extension is exactly rawnsloggerdata, including empty files.
 */
package app.logging

import java.io.File
import java.io.FileFilter

object RawLogDataFilterAlt : FileFilter {

  override fun accept(theFile: File): Boolean =
    theFile.extension == "rawnsloggerdata"

}
