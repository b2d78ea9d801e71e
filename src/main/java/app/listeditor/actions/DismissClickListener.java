/*
 * A dialog button listener that finishes the list editor activity on any press, ignoring which
 * button was chosen.
 */
package app.listeditor.actions;

import android.content.DialogInterface;

import com.honeywell.operate.modules.lists.editor.ListEditorActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final ListEditorActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    public DismissClickListener(ListEditorActivity activity) {
        this.activity = activity;
    }
}
