package testing;

import nl.komponents.kovenant.Promise;
import nl.komponents.kovenant.android.KovenantAndroidKt;
import org.junit.rules.ExternalResource;

/** Kovenant's dispatchers as OperateApplication starts them, for tests whose application is a plain one. */
public class KovenantDispatchers extends ExternalResource {
    @Override
    protected void before() {
        KovenantAndroidKt.startKovenant();
    }

    @Override
    protected void after() {
        KovenantAndroidKt.stopKovenant(false);
    }

    /** Waits for a promise while the main looper runs, as the app's callbacks may be handed to it. */
    public static <V> V await(Promise<V, ?> promise) throws Exception {
        while (!promise.isDone()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return promise.get();
    }
}
