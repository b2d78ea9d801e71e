/*
 * Finishes the list editor activity when its dialog button is pressed. The button index and the
 * dialog argument are both ignored.
 */
package app.listeditor.actions;

import android.content.DialogInterface;

import com.honeywell.operate.modules.lists.editor.ListEditorActivity;

public final class CloseClickListener implements DialogInterface.OnClickListener {

    public final ListEditorActivity activity;

    public CloseClickListener(ListEditorActivity listEditorActivity) {
        this.activity = listEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
