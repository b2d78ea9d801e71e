package app.factories

import app.connection.ConnectionResources
import b.b.a.a.k
import com.honeywell.operate.OperateApplication

/**
 * Resolves nothing from the receiver; resources come straight from the application it was created
 * with.
 */
class ResourcesFactory(val ctx: OperateApplication) : (k, Unit) -> ConnectionResources {
  override fun invoke(receiver: k, it: Unit): ConnectionResources {
    val resources = ctx.resources
    return ConnectionResources(resources)
  }
}
