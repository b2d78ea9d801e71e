package app.bratanex;

import io.reactivex.functions.Consumer;
import y.c.l.b.Functions;

public final class StringResponseSubscriber<T> implements Consumer<String> {
    @Override
    public void accept(String channelId) {
        // Only the subscription matters here: the Boolean result is discarded and errors are
        // passed to ViewErrorLogger.
        this.owner.getPresenter2().isSubscribed(channelId).subscribe(BooleanResponseConsumer.INSTANCE, ViewErrorLogger.INSTANCE, Functions.c, Functions.d);
    }

    public StringResponseSubscriber(BrataNexFragment fragmentBrataNexBinding) {
        this.owner = fragmentBrataNexBinding;
    }

    public final BrataNexFragment owner;
}
