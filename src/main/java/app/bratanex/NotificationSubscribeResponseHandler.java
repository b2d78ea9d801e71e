/*
 * Forwards each NotifSubscribeResponse of the owning NotifSubscribeConsumer to its view on
 * notification.response, wrapping the relay id and escaped response JSON in a JavaScript object
 * literal.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class NotificationSubscribeResponseHandler implements Consumer<NotifSubscribeResponse> {
    public NotificationSubscribeResponseHandler(NotifSubscribeConsumer notifSubscribeConsumer) {
        this.owner = notifSubscribeConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse it) {
        Gson gson = new Gson();
        // Escaping turns the JSON's double quotes into \" so the text can sit inside single
        // quotes; JSON.parse then receives the original JSON.
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("notification.response", sb.toString(), this.owner.view);
    }

    public final NotifSubscribeConsumer owner;
}
