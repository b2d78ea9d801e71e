/*
 * Deferred call that fetches the given certificate from ConnectionManager with the default flag
 * set to false.
 */
package app.connection

internal class AlarmCountSubscriptionAction(
  private val service: ConnectionManager,
  private val certificate: String
) : Function0<Any?> {
  override fun invoke(): Any? = service.getCertificate(certificate, false)
}
