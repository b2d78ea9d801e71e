/*
 * Success callback that finishes the list editor activity and ignores the Unit result it receives.
 */
package app.listeditor.actions

import com.honeywell.operate.modules.lists.editor.ListEditorActivity

class ListEditorFinisher(private val activity: ListEditorActivity): (Unit) -> Unit {
    override fun invoke(result: Unit): Unit {
        activity.finish()
        return Unit
    }
}
