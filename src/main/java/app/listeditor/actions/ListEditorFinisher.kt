package app.listeditor.actions

import com.honeywell.operate.modules.lists.editor.ListEditorActivity
import core.VoidValue

/**
 * Closes the editor activity whatever the result; the input value is ignored.
 */
class ListEditorFinisher(private val activity: ListEditorActivity): (VoidValue) -> VoidValue {
    override fun invoke(result: VoidValue): VoidValue {
        activity.finish()
        return VoidValue
    }
}
