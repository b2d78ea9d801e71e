/*
 * Converts each CursorUpdate for the owning UpdateTableCursorConsumer into a PostboxMessage on the
 * webView. The topic is the table-data-update prefix followed by the stored request's table id.
 * The body is {cursorId:'...', updateData:JSON.parse('...')}.
 */
package app.bratanex;

import com.honeywell.operate.entities.CursorUpdate;
import com.honeywell.operate.entities.PostboxMessage;
import com.honeywell.operate.entities.PostboxMessageKt;
import com.honeywell.operate.entities.TableCursorRequest;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class TableCursorUpdateRelay implements Consumer<CursorUpdate> {
    @Override
    public void accept(CursorUpdate it) {
        // toString output goes to JSON.parse, so it must be JSON text; escaping keeps its quotes
        // from ending the single-quoted argument.
        String json = StringEscapeUtils.escapeEcmaScript(it.getUpdateInfo().toString());
        // Cursor id 7 becomes '7' in the message and a null id becomes 'null', because
        // String.valueOf runs first.
        String cursorId = StringEscapeUtils.escapeEcmaScript(String.valueOf(it.getCursorId()));
        PostboxMessage postboxMessage = new PostboxMessage(PostboxMessageKt.getTOPIC_PREFIX_TABLE_DATA_UPDATE() + this.request.getTableId(), "{cursorId:'" + cursorId + "', updateData:JSON.parse('" + json + "')}");
        this.owner.webView.postMessage(postboxMessage);
    }

    public TableCursorUpdateRelay(UpdateTableCursorConsumer updateTableCursorConsumer, TableCursorRequest tableCursorRequest) {
        this.owner = updateTableCursorConsumer;
        this.request = tableCursorRequest;
    }

    public final UpdateTableCursorConsumer owner;
    public final TableCursorRequest request;
}
