/*
 * For each channel id, asks the fragment's presenter whether it is subscribed, discards the
 * Boolean through BooleanResponseConsumer, and hands any error to ViewErrorLogger.
 */
package app.bratanex;

import io.reactivex.functions.Consumer;

public final class StringResponseSubscriber implements Consumer<String> {
    @Override
    public void accept(String channelId) {
        this.owner.getPresenter2().isSubscribed(channelId).subscribe(BooleanResponseConsumer.INSTANCE, ViewErrorLogger.INSTANCE);
    }

    public StringResponseSubscriber(BrataNexFragment fragmentBrataNexBinding) {
        this.owner = fragmentBrataNexBinding;
    }

    public final BrataNexFragment owner;
}
