/*
 * Turns each CursorUpdate into a PostboxMessage posted straight to the owner's webView rather than
 * through sendPostboxMessage. The topic is the table-data-update prefix joined to the table id of
 * the request given at construction. The body is a JavaScript literal carrying the cursor id and
 * the parsed update info.
 */
package app.bratanex;

import com.honeywell.operate.entities.CursorUpdate;
import com.honeywell.operate.entities.PostboxMessage;
import com.honeywell.operate.entities.PostboxMessageKt;
import com.honeywell.operate.entities.TableCursorRequest;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class TableCursorUpdateHandler implements Consumer<CursorUpdate> {
    @Override
    public void accept(CursorUpdate it) {
        // The update info is rendered with toString rather than Gson, so its text must already be
        // JSON for JSON.parse to accept it.
        String json = StringEscapeUtils.escapeEcmaScript(it.getUpdateInfo().toString());
        // String.valueOf turns a null cursor id into the text null, and the id is always quoted,
        // so cursor id 7 gives cursorId:'7'.
        String cursorId = StringEscapeUtils.escapeEcmaScript(String.valueOf(it.getCursorId()));
        // The table id is appended directly after the prefix with nothing between them.
        PostboxMessage postboxMessage = new PostboxMessage(new StringBuilder().append(PostboxMessageKt.getTOPIC_PREFIX_TABLE_DATA_UPDATE()).append(this.request.getTableId()).toString(), new StringBuilder().append("{cursorId:'").append(cursorId).append("', updateData:JSON.parse('").append(json).append("')}").toString());
        this.owner.webView.postMessage(postboxMessage);
    }

    public TableCursorUpdateHandler(TableCursorRequestConsumer updateEventView, TableCursorRequest tableCursorRequest) {
        this.owner = updateEventView;
        this.request = tableCursorRequest;
    }

    public final TableCursorRequestConsumer owner;
    public final TableCursorRequest request;
}
