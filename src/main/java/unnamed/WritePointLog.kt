/*
 * Builds WritePointData log messages from a command cast to WritePointData. Type 0 names the
 * device.pointName that needs control confirmation, and type 1 the written value and the command's
 * own type field.
 */
package unnamed

class WritePointLog(
    private val type: Int,
    private val detailedCommand: Any
) : Function0<String> {

    override fun invoke(): String {
        when (this.type) {
            0 -> return "WritePointData | Control confirmation required for ${(this.detailedCommand as WritePointData).device}.${this.detailedCommand.pointName}."
            1 -> return "WritePointData | Wrote value ${(this.detailedCommand as WritePointData).value} of type ${this.detailedCommand.type} to ${this.detailedCommand.device}.${this.detailedCommand.pointName}."
            else -> throw NullPointerException()
        }
    }
}
