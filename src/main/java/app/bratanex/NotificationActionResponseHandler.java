/*
 * Sends each NotifActionResponse of the owning NotifActionRequestConsumer to its webView on the
 * notification.response topic, in the same literal shape the event-manager handlers use under
 * their own topic.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifActionResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class NotificationActionResponseHandler implements Consumer<NotifActionResponse> {
    public NotificationActionResponseHandler(NotifActionRequestConsumer notifActionRequestConsumer) {
        this.owner = notifActionRequestConsumer;
    }

    @Override
    public void accept(NotifActionResponse it) {
        Gson gson = new Gson();
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(it));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        // The relay id is serialized separately by Gson, so a string id r1 appears as "r1" and a
        // null id as the literal null.
        sb.append(gson.toJson(it.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("notification.response", sb.toString(), this.owner.webView);
    }

    public final NotifActionRequestConsumer owner;
}
