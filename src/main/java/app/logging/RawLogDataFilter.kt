/*
 * Accepts files with the rawnsloggerdata extension, matched exactly, whatever their size.
 */
package app.logging

import java.io.File
import java.io.FileFilter

public object RawLogDataFilter : FileFilter {

  override fun accept(theFile: File) : Boolean =
    theFile.extension == "rawnsloggerdata"

}
