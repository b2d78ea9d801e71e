/*
 * Behaves like FinishActivityLambda: each call with Unit closes the held list selector activity.
 */
package app.lists.selector

import com.honeywell.operate.modules.lists.selector.ListSelectorActivity

class FinishActivityOnClickLambda(val activity: ListSelectorActivity): (Unit) -> Unit {
  override fun invoke(value: Unit): Unit {
    activity.finish()
    return Unit
  }
}
