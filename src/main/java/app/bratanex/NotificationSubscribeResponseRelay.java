/*
 * Passes each NotifSubscribeResponse reaching the owning NotifUpdateConsumer to its view under
 * notification.response, as { relayId: ..., response: JSON.parse('...') } built from Gson output.
 */
package app.bratanex;

import app.helpers.CommonHelpers;
import com.google.gson.Gson;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import io.reactivex.functions.Consumer;
import org.apache.commons.text.StringEscapeUtils;

public final class NotificationSubscribeResponseRelay implements Consumer<NotifSubscribeResponse> {
    public NotificationSubscribeResponseRelay(NotifUpdateConsumer notifUpdateConsumer) {
        this.owner = notifUpdateConsumer;
    }

    @Override
    public void accept(NotifSubscribeResponse response) {
        Gson gson = new Gson();
        String json = StringEscapeUtils.escapeEcmaScript(gson.toJson(response));
        StringBuilder sb = new StringBuilder();
        sb.append("{ relayId: ");
        // Gson quotes a string relay id on its own, so id r1 becomes "r1" in the literal, and a
        // null id becomes null.
        sb.append(gson.toJson(response.getRelayId()));
        sb.append(", response: JSON.parse('");
        sb.append(json);
        sb.append("') }");
        CommonHelpers.sendPostboxMessage("notification.response", sb.toString(), this.owner.view);
    }

    public final NotifUpdateConsumer owner;
}
