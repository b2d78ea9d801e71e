/*
 * Accepts files whose text after the last dot matches the given extension exactly and
 * case-sensitively.
 */
package app.logging

import java.io.File
import java.io.FileFilter

public class ExtensionFileFilter(val extension: String) : FileFilter {

  override fun accept(theFile: File) : Boolean =
    theFile.extension == extension

}
