/*
 * Round-trips values through EncryptedPreferences and checks that the underlying SharedPreferences
 * do not hold them as plain text. The writers take the value first and the key second. A second
 * instance over the same context must read all of them back.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedPreferencesTest {
    @Test
    public void valuesAreReadBackAndStoredEncrypted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // isEqual, isBefore, isValueSet and getFlag store here; the reads below show that each one
        // wrote its value.
        EncryptedPreferences prefs = new EncryptedPreferences(context);
        prefs.isEqual("token-value-42", "lastIdToken");
        prefs.isBefore(new Date(1234567L), "refreshTokenExpiry");
        prefs.isValueSet(7, "pushNotificationMessageId");
        prefs.getFlag(true, "touchIDEnabled");
        prefs.isEqual("gone", "lastConnectUserPrincipal");
        prefs.remove("lastConnectUserPrincipal");

        // A new instance finds the stored key and reads the values back.
        EncryptedPreferences again = new EncryptedPreferences(context);
        assertEquals("token-value-42", again.getString("lastIdToken"));
        assertEquals(1234567L, again.getDate("refreshTokenExpiry").getTime());
        assertEquals(7, again.getInt("pushNotificationMessageId", 0));
        // putFlag returns true, the flag stored earlier, not its argument false.
        assertTrue(again.putFlag("touchIDEnabled", false));
        assertNull(again.getString("lastConnectUserPrincipal"));
        // A key never written reads as a null date.
        assertNull(again.getDate("never"));

        // prefsName is private, so it is read by reflection to open the same SharedPreferences
        // file the class writes.
        Field name = EncryptedPreferences.class.getDeclaredField("prefsName");
        name.setAccessible(true);
        Map<String, ?> stored = context.getSharedPreferences((String) name.get(prefs), Context.MODE_PRIVATE).getAll();
        assertNotNull(stored.get("lastIdToken"));
        // The stored forms must differ from the plain values: the token text is absent and the int
        // is not stored as "7".
        assertFalse(stored.get("lastIdToken").toString().contains("token-value-42"));
        assertFalse(stored.get("pushNotificationMessageId").toString().equals("7"));
    }
}
