/*
 * Lazily builds the log line for a received view definition response, naming the service, point
 * and view.
 */
package app.connection

class ViewDefinitionLogHolder(
    private val owner: NotifServiceBase,
    private val point: Any,
    private val view: Any
) : Function0<String> {
    override fun invoke(): String {
        return "${owner.serviceName}Service | GetViewDefinition | Received response for $point $view"
    }
}
