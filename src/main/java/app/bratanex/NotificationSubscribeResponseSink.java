/*
 * Posts each NotifSubscribeResponse seen by the owning KeepAliveConsumer2 to its view on
 * notification.response, as an object literal carrying the relay id and the parsed response.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class NotificationSubscribeResponseSink implements Consumer<NotifSubscribeResponse> {
    public NotificationSubscribeResponseSink(KeepAliveConsumer2 keepAliveConsumer) {
        this.owner = keepAliveConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse it) {
        Gson gson = new Gson();
        // The response is escaped for a single-quoted JavaScript string, so quotes and backslashes
        // in its values cannot end JSON.parse's argument early.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("notification.response", sb.toString(), owner.view);
    }

    public final KeepAliveConsumer2 owner;
}
