package app.factories

import app.connection.BlinkTimer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

/**
 * Needs no dependencies; each call returns a new BlinkTimer.
 */
object EmptyControllerFactory : (Kodein, Unit) -> BlinkTimer {
  override fun invoke(receiver: Kodein, it: Unit): BlinkTimer {
    return BlinkTimer()
  }
}
