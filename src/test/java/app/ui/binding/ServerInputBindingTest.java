/*
 * Checks the two-way binding between the login layout and a ConnectionController view model. Two
 * DependentValue fields back a small inner model. The @Before step inflates activity_login, binds
 * it, attaches the model, sets the server value and flushes pending bindings, so each test starts
 * with the server text already shown. One test changes loading and flushes again to see the views
 * swap visibility. The other types into the field and reads the value back with no flush at all.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.callback.DependentValue;
import app.login.ConnectionController;

import com.honeywell.operate.R;

import kotlin.Unit;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationResponse;

import nl.komponents.kovenant.Promise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login form shows through its binding what the view model holds, and writes typed text back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerInputBindingTest {
    /**
     * Both values are fields of the test, so the inner model hands out these same instances and
     * each test can set or read them directly.
     */
    private final DependentValue<String> server = new DependentValue<>("");
    private final DependentValue<Boolean> loading = new DependentValue<>(false);
    private ServerInputBinding binding;

    @Before
    public void bindLoginForm() {
        // inflated and bound as the mapper does for activity_login; the view model is set as LoginActivity does
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_login, null);
        binding = new ServerInputBinding(null, root);
        binding.setViewModel(new LoginModel());
        // The server is set only after the model is attached, and executePendingBindings then
        // pushes it into the views synchronously; the first assertions rely on that flush.
        server.set("plant-server");
        binding.executePendingBindings();
    }

    @Test
    public void showsServerAndSwitchesToTheBusyRowWhileLoading() {
        assertEquals("plant-server", binding.inputField.getText().toString());
        assertEquals(View.VISIBLE, binding.inputLayout.getVisibility());
        assertEquals(View.GONE, binding.getButtonRow().getVisibility());

        // Setting loading alone needs another flush before the visibilities change. After it, the
        // input and submit button are gone and the busy row shows.
        loading.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.inputLayout.getVisibility());
        assertEquals(View.GONE, binding.submitButton.getVisibility());
        assertEquals(View.VISIBLE, binding.getButtonRow().getVisibility());
    }

    @Test
    public void typedServerGoesBackIntoTheViewModel() {
        // There is no executePendingBindings here: the assertion reads server right after setText,
        // so the write back into the model has to happen during the text change itself.
        binding.inputField.setText("other-server");
        assertEquals("other-server", server.get());
    }

    /** The view model's two values, as LoginPresenter holds them. */
    private class LoginModel implements ConnectionController {
        @Override public DependentValue<String> getServer() { return server; }
        @Override public DependentValue<Boolean> getLoading() { return loading; }
        @Override public void handleRoute(AuthorizationResponse response, AuthState state) { }
        @Override public void navigateBack() { }
        /**
         * connect and login return null; neither test calls them.
         */
        @Override public Promise<Unit, Exception> connect() { return null; }
        @Override public Promise<Unit, Exception> login() { return null; }
    }
}
