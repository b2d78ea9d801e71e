/*
 * Posts each NotifSubscribeResponse seen by the owning KeepAliveConsumer to that owner's webView
 * on eventmanager.response, as an object literal with the relay id and the parsed response.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class EventSubscribeResponseSink implements Consumer<NotifSubscribeResponse> {
    public EventSubscribeResponseSink(KeepAliveConsumer keepAliveConsumer) {
        this.owner = keepAliveConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse it) {
        Gson gson = new Gson();
        // A new Gson is made per call, so nothing carries over between responses; escaping
        // protects the quotes the JSON must keep inside JSON.parse('...').
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("eventmanager.response", sb.toString(), this.owner.webView);
    }

    public final KeepAliveConsumer owner;
}
