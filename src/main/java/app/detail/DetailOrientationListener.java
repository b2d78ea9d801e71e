/*
 * Turns raw sensor readings into a requested screen orientation for a DetailActivity, but only
 * while that activity reports an active web tab. Each reading is tested first against the upright
 * range, then against two landscape windows. Readings outside all of these leave the orientation
 * untouched.
 */
package app.detail;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.honeywell.operate.modules.detail.DetailActivity;

public final class DetailOrientationListener extends OrientationEventListener {

    public final DetailActivity activity;

    public DetailOrientationListener(DetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Readings the sensor cannot resolve are skipped, so they never force a change.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        if (!this.activity.hasActiveWebTab()) return;
        int desiredRequestedOrientation;

        // Readings within 20 degrees of 0 mean the device is held upright.
        if ((orientation >= 20) && (orientation <= 340)) {
            // These are 40-degree windows around 270 and 90. For example, 265 requests LANDSCAPE
            // and 95 requests REVERSE_LANDSCAPE.
            if ((orientation > 250) && (orientation < 290)) {
                desiredRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if ((orientation > 70) && (orientation < 110)) {
                desiredRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else {
                // Readings between the windows, such as 45 or 180, make no call, so the activity
                // keeps its current orientation.
                return;
            }
        } else {
            desiredRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        activity.applyOrientation(desiredRequestedOrientation);
    }
}
