/*
 * Shows a settings screen built from the prefs XML resource by replacing the activity's content
 * with an inner preference fragment. The activity and the fragment each keep their own Kodein
 * injector. The fragment pulls a PreferenceStore from its injector and routes list and switch
 * changes to it through onPreferenceChange. It hides a debug-arguments entry until the version row
 * has been tapped enough times, seeds the auto-lock list from the store, and removes the
 * fingerprint switch on devices without the hardware. The activity adds a toolbar at the top of
 * the action bar root and plays a slide animation on back.
 */
package com.honeywell.operate.modules.settings

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.api.contracts.PreferenceStore
import app.common.BasePreferenceActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.android.ActivityInjector
import com.github.salomonbrys.kodein.android.AndroidScope
import com.github.salomonbrys.kodein.android.FragmentInjector
import com.github.salomonbrys.kodein.android.androidActivityScope
import com.github.salomonbrys.kodein.android.androidFragmentScope
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.TypeToken
import app.factories.TypeKey
import com.github.salomonbrys.kodein.generic
import com.honeywell.operate.R

class AppSettingsActivity : BasePreferenceActivity(), ActivityInjector {

    /**
     * Backing injector returned by `injector`; initializeInjector in onCreate fills it for the
     * activity scope.
     */
    private val store = KodeinInjector()

    override val kodeinScope: AndroidScope<Activity> get() = androidActivityScope
    override fun provideOverridingModule(): Kodein.Module = Kodein.Module {}
    override val injector: KodeinInjector get() = store
    override val kodeinComponent: Activity get() = this
    override fun inject(kodein: Kodein) {
        super.inject(kodein)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeInjector()
        super.onCreate(savedInstanceState)

        // The toolbar is added only when an action_bar_root container exists; otherwise no support
        // action bar is set.
        val appBarRoot = findViewById<ViewGroup>(R.id.action_bar_root)
        if (appBarRoot != null) {
            val appBarLayout = layoutInflater.inflate(R.layout.appbar_layout, appBarRoot, false)
            appBarRoot.addView(appBarLayout, 0) // insert at top

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            getDelegate().setSupportActionBar(toolbar)
        }
        // Replaces whatever occupies the content view and adds no back-stack entry.
        fragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
    }

    /**
     * Masks out the screen size class, so for example a LARGE screen gives false and only XLARGE
     * or bigger gets two panes.
     */
    override fun onIsMultiPane(): Boolean {
        val screenSize = resources.getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Only these two fragment class names are accepted by the activity.
     */
    override fun isValidFragment(fragmentName: String): Boolean =
            PreferenceFragment::class.java.name == fragmentName
                    || SettingsFragment::class.java.name == fragmentName


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the back handling, so the slide-right pair applies to the transition away
        // from this screen.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home/up button takes the same path as back, including the slide animation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    class SettingsFragment : PreferenceFragment(), FragmentInjector, Preference.OnPreferenceChangeListener {

        /**
         * This fragment's own injector, separate from the activity's.
         */
        private val store = KodeinInjector()

        override val kodeinScope: AndroidScope<Fragment> get() = androidFragmentScope
        override fun provideOverridingModule(): Kodein.Module = Kodein.Module {}
        override val injector: KodeinInjector get() = store
        override val kodeinComponent: Fragment get() = this
        override fun inject(kodein: Kodein) {
            super.inject(kodein)
        }

        /**
         * Resolved from store, so it can only be read after initializeInjector has run in
         * onCreate.
         */
        val secureSettings: PreferenceStore by store.injector.Instance(SecureSettingsType(), null)

        /**
         * Number of taps on the version row needed to show the debug-arguments entry.
         */
        val maxDebugTaps = 7

        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            // This must come before the first secureSettings access below.
            initializeInjector()

            addPreferencesFromResource(R.xml.prefs)
            setHasOptionsMenu(true)

            val aboutCategory = preferenceScreen.findPreference("pref_category_about") as PreferenceCategory
            // Its summary is set through initPreference before removal, so it is already filled in
            // when the entry is added back.
            val debugArgsPref = findPreference("pref_debug_args")
            initPreference(debugArgsPref)
            aboutCategory.removePreference(debugArgsPref)

            // "2" is used when the store has no value, and the result is selected in the list.
            val autoLockTimeoutValue = secureSettings.getStringOr("autoLockTimeout", "2")
            val autoLockListPref = findPreference("pref_autolock") as ListPreference
            autoLockListPref.setValue(autoLockTimeoutValue)
            val autoLockPref = findPreference("pref_autolock")
            // initPreference reads the default SharedPreferences value for pref_autolock, and
            // onPreferenceChange then also passes that value to secureSettings.isEqual.
            initPreference(autoLockPref)

            try {
                val pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0)
                val pref = findPreference("pref_version")
                // For example, versionName " 1.4 " with versionCode 12 gives the summary "1.4.12".
                pref.setSummary(pInfo.versionName!!.trim().toString() + "." + pInfo.versionCode)
                // Enough taps on the version entry reveal the debug arguments preference
                pref.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                    // The count lives as long as the listener and is never reset, so from the
                    // seventh tap on, every tap calls addPreference.
                    private var debugTaps: Int = 0
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        if (++debugTaps >= maxDebugTaps) {
                            aboutCategory.addPreference(debugArgsPref)
                        }
                        // Returning false leaves the click to normal handling.
                        return false
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package lookup fails, the version summary and the tap listener stay
                // unset.
                e.printStackTrace()
            }

            val securityCategory = preferenceScreen.findPreference("pref_category_security") as PreferenceCategory
            val fingerprintPref = findPreference("pref_fingerprint_enabled") as SwitchPreference
            fingerprintPref.setOnPreferenceChangeListener(this)
            // The switch's initial state is the Boolean returned by putFlag.
            val fingerprintEnabled = secureSettings.putFlag("touchIDEnabled", false)
            fingerprintPref.setChecked(fingerprintEnabled)
            val fingerprintHelper = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context)
            // Without hardware the switch is removed, and no click listener is attached.
            if (!fingerprintHelper.isHardwareDetected()) {
                securityCategory.removePreference(fingerprintPref)
            } else {
                fingerprintPref.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // The switch has already toggled when this listener runs, so this is the
                        // new state.
                        val pref = fingerprintPref.isChecked
                        if (pref) {
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 0; the switch is still turned back off below, so
                                // the user must toggle it again after granting.
                                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.USE_FINGERPRINT), 0)
                            } else if (!fingerprintHelper.hasEnrolledFingerprints()) {
                                Toast.makeText(activity, getString(R.string.register_fingerprint_message), Toast.LENGTH_LONG).show()
                            } else {
                                return false
                            }
                            // Reached only when the permission is missing or no fingerprint is
                            // enrolled; the switch reverts and getFlag receives false.
                            fingerprintPref.setChecked(false)
                            secureSettings.getFlag(false, "touchIDEnabled")
                        } else {
                            return false
                        }

                        // Returning true marks the click as handled.
                        return true
                    }
                })
            }

        }

        override fun onDestroy() {
            destroyInjector()
            super.onDestroy()
        }

        /**
         * Registers this fragment as the change listener, then runs onPreferenceChange once with
         * the stored string ("" if none) to set the initial summary.
         */
        fun initPreference(pref: Preference) {
            pref.setOnPreferenceChangeListener(this)
            val value = PreferenceManager.getDefaultSharedPreferences(pref.context).getString(pref.key, "")
            onPreferenceChange(pref, value)
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onPreferenceChange(preference: Preference?, value: Any?): Boolean {
            // A null value becomes the string "null".
            val stringValue = value.toString()

            var index: Int
            when (preference) {
                is ListPreference -> {
                    index = preference.findIndexOfValue(stringValue)

                    // A value not among the entries gives index -1, which clears the summary.
                    preference.setSummary(if (index >= 0) preference.getEntries()[index] else null)
                }
                is SwitchPreference -> {
                }
                else -> preference?.setSummary(stringValue)
            }

            // Routing by key happens after the summary update, and only these two keys reach
            // secureSettings.
            if (preference?.key == "pref_autolock") {
                secureSettings.isEqual(stringValue, "autoLockTimeout")
            } else if (value is Boolean) {
                if (preference?.key == "pref_fingerprint_enabled") {
                    secureSettings.getFlag(value, "touchIDEnabled")
                }
            }

            // Every change is accepted, so the framework stores each new value.
            return true
        }

        /**
         * Type key used to look up the PreferenceStore instance in Kodein.
         */
        class SecureSettingsType : TypeKey<PreferenceStore>(generic())
    }


    companion object {

    }
}
