/*
 * Forwards each NotifActionResponse from the owning NotifActionConsumer to that owner's view on
 * the eventmanager.response topic, as a JavaScript object literal pairing the relay id with the
 * whole response.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifActionResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class EventActionResponseHandler implements Consumer<NotifActionResponse> {
    public EventActionResponseHandler(NotifActionConsumer notifActionConsumer) {
        this.owner = notifActionConsumer;
    }

    @Override
    public void accept(NotifActionResponse it) {
        Gson gson = new Gson();
        // Escaping is needed because the JSON is wrapped in single quotes for JSON.parse, and an
        // unescaped quote would end that string early.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("eventmanager.response", sb.toString(), this.owner.view);
    }

    public final NotifActionConsumer owner;
}
