package app.listeditor.actions;

import android.content.DialogInterface;

import com.honeywell.operate.modules.lists.editor.ListEditorActivity;

import core.r;

import app.executor.t0;

/**
 * Shows loading first, then attaches a finisher and a failure dialog to the same fetchAll result.
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {

    public final ListEditorActivity activity;

    public SaveClickListener(ListEditorActivity listEditorActivity) {
        this.activity = listEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.showLoading();

        t0<r, Exception> fetchAllResult = this.activity.getPresenter().fetchAll();
        // Both handlers are attached only after fetchAll has been called.
        y.c.n.a.E0(fetchAllResult, new ListEditorFinisher(this.activity));
        fetchAllResult.l(new DeleteFailureDialog(this.activity));
    }
}
