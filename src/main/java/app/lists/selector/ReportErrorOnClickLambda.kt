/*
 * Like ReportErrorLambda: the exception is dropped and the activity's unable-to-add error is
 * shown.
 */
package app.lists.selector

import com.honeywell.operate.modules.lists.selector.ListSelectorActivity

class ReportErrorOnClickLambda(val activity: ListSelectorActivity): (Exception) -> Unit {
  override fun invoke(exception: Exception): Unit {
    ListSelectorActivity.showUnableToAddError(activity)
    return Unit
  }
}
