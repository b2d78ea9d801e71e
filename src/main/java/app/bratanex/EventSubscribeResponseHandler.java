/*
 * Forwards each NotifSubscribeResponse of the owning SubscribeEventConsumer to its webView on the
 * eventmanager.response topic, as an object literal holding the relay id and the full response.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class EventSubscribeResponseHandler implements Consumer<NotifSubscribeResponse> {
    public EventSubscribeResponseHandler(SubscribeEventConsumer subscribeEventConsumer) {
        this.owner = subscribeEventConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse it) {
        Gson gson = new Gson();
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        // The relay id goes through Gson on its own, so a string id r1 is written quoted as "r1"
        // and a null id as null.
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("eventmanager.response", sb.toString(), this.owner.webView);
    }

    public final SubscribeEventConsumer owner;
}
