/*
 * Reports whether fingerprint authentication can be used. It returns false without the fingerprint
 * permission; otherwise it returns true only when hardware is detected and at least one
 * fingerprint is enrolled.
 */
package app.logging

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

public class FingerprintChecker {

  fun isFingerprintAvailable(activity: Activity): Boolean =
    if (
      checkSelfPermission(
        activity,
        Manifest.permission.USE_FINGERPRINT,
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      false
    }
    else {
      FingerprintManagerCompat.from(activity).run {
        hasEnrolledFingerprints() && isHardwareDetected()
      }
    }

}
