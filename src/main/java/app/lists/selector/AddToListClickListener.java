/*
 * A dialog button listener for the list selector. It reads the name typed into the dialog's
 * EditText and passes it to fetchSelectorList. On success it finishes the activity; on failure it
 * reports the error.
 */
package app.lists.selector;

import android.content.DialogInterface;
import android.widget.EditText;

import com.honeywell.operate.modules.lists.selector.ListSelectorActivity;

import kotlin.Unit;

import nl.komponents.kovenant.Promise;

public final class AddToListClickListener implements DialogInterface.OnClickListener {

    public final ListSelectorActivity activity;

    public AddToListClickListener(ListSelectorActivity activity, EditText editText) {
        this.activity = activity;
        this.input = editText;
    }

    public final EditText input;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String displayName;
        // The text is read as it stands, so an empty field sends an empty name.
        displayName = input.getText().toString();
        this.activity.showLoading();
        Promise<Unit, Exception> result = this.activity.getPresenter().fetchSelectorList(displayName);
        nl.komponents.kovenant.ui.KovenantUiApi.successUi(result, new FinishActivityOnClickLambda(this.activity));
        // The failure handler is attached with fail, not failUi as on the success path.
        result.fail(new ReportErrorOnClickLambda(this.activity));
    }
}
