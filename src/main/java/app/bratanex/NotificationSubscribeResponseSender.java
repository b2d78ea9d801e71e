/*
 * Relays each NotifSubscribeResponse for the owning NotifRequestConsumer to that owner's webView
 * on the notification.response topic, as an object literal of the relay id and the escaped
 * response JSON.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class NotificationSubscribeResponseSender implements Consumer<NotifSubscribeResponse> {
    public NotificationSubscribeResponseSender(NotifRequestConsumer notifRequestConsumer) {
        this.owner = notifRequestConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse response) {
        Gson gson = new Gson();
        // For example, JSON {"a":1} escapes to {\"a\":1}; inside the single-quoted JavaScript
        // string it reads back as {"a":1} for JSON.parse.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(response));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(response.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("notification.response", sb.toString(), this.owner.webView);
    }

    public final NotifRequestConsumer owner;
}
