/*
 * Relays each NotifSubscribeResponse for the owning NotifDeleteConsumer to its view on the
 * eventmanager.response topic, building the message text by hand from the relay id and escaped
 * response JSON.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class EventSubscribeResponseSender implements Consumer<NotifSubscribeResponse> {
    public EventSubscribeResponseSender(NotifDeleteConsumer notifDeleteConsumer) {
        this.owner = notifDeleteConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse it) {
        Gson gson = new Gson();
        // For example, JSON {"a":1} escapes to {\"a\":1}, and the single-quoted string in the
        // message turns it back into {"a":1} before JSON.parse reads it.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("eventmanager.response", sb.toString(), this.owner.view);
    }

    public final NotifDeleteConsumer owner;
}
