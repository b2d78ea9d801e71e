package app.factories

import app.connection.ConnectionResources
import b.b.a.a.k
import com.honeywell.operate.OperateApplication
import core.VoidValue

/**
 * Resolves nothing from the receiver; resources come straight from the application it was created
 * with.
 */
class ResourcesFactory(val ctx: OperateApplication) : (k, VoidValue) -> ConnectionResources {
  override fun invoke(receiver: k, it: VoidValue): ConnectionResources {
    val resources = ctx.resources
    return ConnectionResources(resources)
  }
}
