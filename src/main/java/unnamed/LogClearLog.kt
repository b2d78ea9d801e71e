/*
 * Builds a log clearing result message from two captured values whose types depend on type; any
 * other type throws NullPointerException.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

class LogClearLog(private val type: Int, private val param: Any, private val param2: Any) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> {
                var element = (param as Ref.IntRef).element.toString()
                "Successfully cleared $element .${param2 as String}files."
            }
            1 -> {
                // Failures are the file array size minus the IntRef value, so 5 files and a value
                // of 3 report "Failed to delete 2 logs."
                val valueOf = (this.param as Array<File>).size
                param2 as Ref.IntRef
                "Failed to delete ${valueOf - param2.element} logs."
            }
            else -> throw NullPointerException()
        }
    }
}
