/*
 * Builds a SortOptionsProvider from the application's Resources. These are read from the held
 * OperateApplication on each call rather than from Kodein.
 */
package app.factories

import app.connection.SortOptionsProvider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

class ResourcesFactory(val ctx: OperateApplication) : (Kodein, Unit) -> SortOptionsProvider {
  override fun invoke(receiver: Kodein, it: Unit): SortOptionsProvider {
    val resources = ctx.resources
    return SortOptionsProvider(resources)
  }
}
