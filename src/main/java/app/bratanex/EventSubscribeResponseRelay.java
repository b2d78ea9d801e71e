/*
 * Sends each NotifSubscribeResponse reaching the owning UpdateEventConsumer to that owner's
 * webView under eventmanager.response, packed as { relayId: ..., response: JSON.parse('...') }.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class EventSubscribeResponseRelay implements Consumer<NotifSubscribeResponse> {
    public EventSubscribeResponseRelay(UpdateEventConsumer updateEventConsumer) {
        this.owner = updateEventConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse response) {
        Gson gson = new Gson();
        // The whole response, relay id included, is serialized and escaped so it survives the
        // single-quoted JSON.parse argument: JSON {"a":1} becomes {\"a\":1}, which the JavaScript
        // string turns back into {"a":1}.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(response));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(response.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("eventmanager.response", sb.toString(), this.owner.webView);
    }

    public final UpdateEventConsumer owner;
}
