/*
 * A dialog button listener that saves the list editor's work. It shows loading, starts fetchAll on
 * the presenter, then finishes the editor on success or shows a failure dialog on error.
 */
package app.listeditor.actions;

import android.content.DialogInterface;

import com.honeywell.operate.modules.lists.editor.ListEditorActivity;

import kotlin.Unit;

import nl.komponents.kovenant.Promise;

public final class SaveClickListener implements DialogInterface.OnClickListener {

    public final ListEditorActivity activity;

    public SaveClickListener(ListEditorActivity listEditorActivity) {
        this.activity = listEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Loading is shown before the request starts. successUi and failUi deliver both outcomes
        // on the UI thread.
        this.activity.showLoading();

        Promise<Unit, Exception> fetchAllResult = this.activity.getPresenter().fetchAll();
        nl.komponents.kovenant.ui.KovenantUiApi.successUi(fetchAllResult, new ListEditorFinisher(this.activity));
        nl.komponents.kovenant.ui.KovenantUiApi.failUi(fetchAllResult, new DeleteFailureDialog(this.activity));
    }
}
