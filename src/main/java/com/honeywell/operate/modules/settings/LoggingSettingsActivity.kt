/*
 * Shows the logging settings screen: a switch that stores whether logging is enabled and restarts
 * LogManager, and a send-logs entry that is disabled when the raw log files hold no bytes. Tapping
 * send-logs flushes the logger, logs a count-and-size summary, adds each non-empty log file to an
 * encrypted DEFLATE archive inside logDirectory, logs that the archive was made, then offers it to
 * an email app through a SEND intent with a FileProvider attachment. The activity only hosts the
 * fragment, its toolbar and its slide animations; activity and fragment each keep their own
 * KodeinInjector, filled in onCreate.
 */
package com.honeywell.operate.modules.settings

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import app.factories.AppConstants
import app.logDirectory
import app.logging.CullSummaryMessage
import app.logging.LogManager
import app.logging.RawLogDataFilterAlt
import app.logging.RawLogDataFilterCopy
import app.logging.TrackingArea
import app.logging.ZipCreatedMessage
import app.logging.NonEmptyRawLogFilter
import app.common.BasePreferenceActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.android.ActivityInjector
import com.github.salomonbrys.kodein.android.AndroidScope
import com.github.salomonbrys.kodein.android.FragmentInjector
import com.github.salomonbrys.kodein.android.androidActivityScope
import com.github.salomonbrys.kodein.android.androidFragmentScope
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.headers.HeaderReader
import net.lingala.zip4j.headers.HeaderWriter
import net.lingala.zip4j.io.inputstream.NumberedSplitRandomAccessFile
import net.lingala.zip4j.model.ZipModel
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import net.lingala.zip4j.progress.ProgressMonitor
import net.lingala.zip4j.tasks.AddFilesToZipTask
import net.lingala.zip4j.tasks.AsyncZipTask
import net.lingala.zip4j.util.InternalZipConstants
import com.honeywell.operate.R
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections

/**
 * Hosts LoggingPreferencesFragment under an optional app bar.
 */
class LoggingSettingsActivity: BasePreferenceActivity(), ActivityInjector{
    /**
     * Backs the injector property; it exists from construction, before onCreate calls
     * initializeInjector.
     */
    private val kodeinHolder: KodeinInjector = KodeinInjector()

    override val kodeinScope: AndroidScope<Activity> get() = androidActivityScope

    override fun provideOverridingModule(): Kodein.Module = Kodein.Module {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Filled before super.onCreate here, while the fragment fills its injector after its own
        // super call.
        initializeInjector()

        super.onCreate(savedInstanceState)

        // Nullable lookup: when the layout has no action_bar_root, no app bar is inflated and no
        // support action bar is set.
        val root = findViewById<ViewGroup?>(R.id.action_bar_root)
        if (root != null) {
            // Inflated with attachToRoot false and then inserted at index 0, so the app bar sits
            // above the root's existing children.
            layoutInflater.inflate(R.layout.appbar_layout, root, false).also { root.addView(it, 0) }

            // The toolbar comes from the just-inserted appbar layout, so this lookup must follow
            // the inflate.
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            getDelegate().setSupportActionBar(toolbar)
        }

        // Runs on every onCreate, including recreation, so a fresh fragment replaces whatever the
        // content view held.
        fragmentManager.beginTransaction().replace(android.R.id.content, LoggingPreferencesFragment()).commit()
    }

    override fun inject(kodein: Kodein) { super.inject(kodein) }

    /**
     * Accepts only these two class names and returns false for any other;
     * LoggingPreferencesFragment isn't listed because it is attached by the transaction in
     * onCreate rather than by name.
     */
    protected override fun isValidFragment(fragmentName: String): Boolean {
        return (PreferenceFragment::class.java.name == fragmentName ||
                AppSettingsActivity.SettingsFragment::class.java.name == fragmentName)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the right-slide animation applies to the leaving
        // transition.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from activities launched here such as the email
        // app.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
    }

    override val injector: KodeinInjector get() = kodeinHolder

    override val kodeinComponent: Activity get() = this

    /**
     * Loads logging_prefs, makes itself the change listener of the switch and the click listener
     * of send-logs, and enables send-logs from the measured log size.
     */
    class LoggingPreferencesFragment: PreferenceFragment(), FragmentInjector,
            Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

        private val kodeinHolder: KodeinInjector = KodeinInjector()

        override val kodeinScope: AndroidScope<Fragment> get() = androidFragmentScope

        override fun provideOverridingModule(): Kodein.Module = Kodein.Module {}

        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            // The injector is filled after super.onCreate and torn down in onDestroy before
            // super.onDestroy.
            initializeInjector()
            addPreferencesFromResource(R.xml.logging_prefs)
            setHasOptionsMenu(true)
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            // The cast throws if the key is missing or isn't a SwitchPreference.
            val pref = preferenceScreen.findPreference("pref_enable_logging") as SwitchPreference
            val sendLogs = preferenceScreen.findPreference("pref_send_logs")
            // The switch mirrors the stored flag, false when it was never saved.
            pref.isChecked = prefs.getBoolean("pref_enable_logging", false)
            pref.onPreferenceChangeListener = this
            sendLogs.onPreferenceClickListener = this

            // Same preference as sendLogs, looked up again.
            val sendLogsPref = preferenceScreen.findPreference("pref_send_logs")
            val logger = LogManager.logger
            // The logger writes out what it still holds before the raw directory is measured.
            if (logger != null) {
                logger.flush()
            }
            val rawFolder = logDirectory
            val logFiles = rawFolder.listFiles(RawLogDataFilterAlt)
            var totalSize = 0
            for (logFile in logFiles) {
                // Sizes are summed as Int, one file at a time.
                totalSize += logFile.length().toInt()
            }

            // Example: two matching files of 0 bytes give totalSize 0, so the entry is disabled
            // with the no_log_files summary; one 512-byte file enables it with an empty summary.
            // The check runs only in onCreate, so it isn't refreshed while the screen stays open.
            if (totalSize <= 0) {
                sendLogsPref.isEnabled = false
                sendLogsPref.setSummary(R.string.no_log_files)
            } else {
                sendLogsPref.isEnabled = true
                sendLogsPref.summary = ""
            }
        }

        override fun onDestroy() {
            destroyInjector()
            super.onDestroy()
        }

        override fun inject(kodein: Kodein) {
            super.inject(kodein)
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Returns true for every key, so the switch always accepts the new value.
         */
        override fun onPreferenceChange(preference: Preference?, o: Any?): Boolean {
            if (preference is Preference) {
                val key = preference.getKey()
                if (key == "pref_enable_logging") {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(getActivity())
                    val edit = prefs.edit()
                    // The cast throws if the new value isn't a Boolean; a SwitchPreference
                    // delivers one.
                    edit.putBoolean("pref_enable_logging", o as Boolean)
                    // commit writes synchronously, so the flag is stored before
                    // LogManager.instance.start runs; start is called whether the switch was
                    // turned on or off.
                    edit.commit()
                    LogManager.instance.start(context)
                }
            }

            return true
        }

        /**
         * All work here runs synchronously in the click handler: the archive is finished before
         * the email intent is built, and any ZipException thrown while zipping leaves this method
         * without sending.
         */
        override fun onPreferenceClick(preference: Preference?): Boolean {
            val key = preference?.getKey()
            if (key == "pref_send_logs") {
                val activity = activity
                val context = activity.applicationContext
                val functionName = TrackingArea.Logging
                // This listing, taken before the second flush, feeds only the summary message; the
                // archive uses its own listing made after that flush.
                val logFiles = logDirectory.listFiles(RawLogDataFilterCopy)
                var totalLogSize = 0
                val logFileCount: Int = logFiles.size
                var file: File
                for (logFile in logFiles) {
                    file = logFile
                    totalLogSize += file.length().toInt()
                }
                val cullSummaryMsg = CullSummaryMessage(logFileCount, totalLogSize)
                // Debug-level (3) entry, written only while logging is enabled
                if (LogManager.loggingEnabled) {
                    val summaryLogger = LogManager.logger
                    if (summaryLogger != null) {
                        val tag = functionName.toString()
                        // A null result from invoke is logged as the text null.
                        val message = cullSummaryMsg.invoke()?.toString() ?: "null"
                        summaryLogger.a(null, 0, null, tag, 3, message)
                    }
                }
                val zipDir = logDirectory.getAbsolutePath()

                val zipFileName = AppConstants.APP_SUPPORT_FILENAME
                // The archive is written inside logDirectory itself, so an archive left by an
                // earlier send is opened and added to below.
                val zipFile = File(zipDir, zipFileName)
                val absoluteZipFile = zipFile.absoluteFile
                val passwordChars = "9qLcQej1owJD7hAQ".toCharArray()
                // One writer, charset and progress monitor are shared by every per-file task in
                // the loop.
                val headerWriter = HeaderWriter()
                val charset: Charset = InternalZipConstants.CHARSET_UTF_8
                val progressMonitor = ProgressMonitor()
                // DEFLATE at FASTEST level, encrypted with ZIP_STANDARD
                val zipParameters = ZipParameters()
                zipParameters.compressionMethod = CompressionMethod.DEFLATE
                zipParameters.compressionLevel = CompressionLevel.FASTEST
                zipParameters.isEncryptFiles = true
                zipParameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD
                val writerLogger = LogManager.logger
                if (writerLogger != null) {
                    // Written out again so that the file list for the archive is taken after it.
                    writerLogger.flush()
                }
                // Taken after the flush, so data flushed just now is included.
                val filesToZip = logDirectory.listFiles(NonEmptyRawLogFilter)
                var zipModel: ZipModel? = null
                // Adds each log file to the support archive, reading the existing archive once
                for (fileToZip in filesToZip) {
                    // Each task gets a one-element list, so files are added one at a time.
                    val fileList = Collections.singletonList(fileToZip)
                    if (fileList == null || fileList.size == 0) {
                        throw ZipException("input file List is null or empty")
                    }
                    // The monitor is shared across tasks; one still marked BUSY blocks the next
                    // add.
                    if (progressMonitor.state == ProgressMonitor.State.BUSY) {
                        throw ZipException("invalid operation - Zip4j is in busy state")
                    }
                    // Built on the first iteration and reused for every later file.
                    if (zipModel == null) {
                        // An existing archive has its headers read to build the model; otherwise
                        // an empty model pointing at the file is made.
                        if (absoluteZipFile.exists()) {
                            if (!absoluteZipFile.canRead()) {
                                throw ZipException("no read access for the input zip file")
                            }
                            zipModel = try {
                                // Example: for a.zip.001 the last dot is cut to give a.zip, and
                                // every sibling starting with a.zip. is sorted by name, such as
                                // a.zip.001 then a.zip.002, and read as one numbered split file
                                // opened at its last part, where the headers are read from.
                                val raf: RandomAccessFile = if (absoluteZipFile.name.endsWith(".zip.001")) {
                                    var name = absoluteZipFile.name
                                    val lastIndexOf = name.lastIndexOf(".")
                                    if (lastIndexOf != -1) {
                                        name = name.substring(0, lastIndexOf)
                                    }
                                    var splitFiles = absoluteZipFile.parentFile.listFiles { _, part -> part.startsWith("$name.") }
                                    // listFiles returns null when the directory can't be listed;
                                    // an empty array is used instead.
                                    if (splitFiles == null) {
                                        splitFiles = arrayOf<File>()
                                    } else {
                                        Arrays.sort(splitFiles)
                                    }
                                    val splitFile = NumberedSplitRandomAccessFile(absoluteZipFile, "r", splitFiles)
                                    splitFile.openLastSplitFileForReading()
                                    splitFile
                                } else {
                                    RandomAccessFile(absoluteZipFile, "r")
                                }
                                // use closes the file once the headers are read, also when reading
                                // fails.
                                raf.use {
                                    val readModel = HeaderReader().readAllHeaders(it, charset)
                                    // The model is pointed at the archive path so the add task
                                    // writes back to that file.
                                    readModel.zipFile = absoluteZipFile
                                    readModel
                                }
                            } catch (zipException: ZipException) {
                                // Zip errors pass through; other I/O errors are wrapped
                                throw zipException
                            } catch (ioException: IOException) {
                                throw ZipException(ioException)
                            }
                        } else {
                            zipModel = ZipModel()
                            zipModel.zipFile = absoluteZipFile
                        }
                    }
                    // Split archives can't be updated, so an existing split archive stops the loop
                    // with an exception.
                    if (absoluteZipFile.exists() && zipModel.isSplitArchive) {
                        throw ZipException("Zip file already exists. Zip file format does not allow updating split/spanned files")
                    }
                    // With no executor and runInThread false, zip4j runs the task on this thread,
                    // so each file is fully added before the next iteration.
                    val taskParameters = AsyncZipTask.AsyncTaskParameters(null, false, progressMonitor)
                    AddFilesToZipTask(zipModel, passwordChars, headerWriter, taskParameters)
                            .execute(AddFilesToZipTask.AddFilesToZipTaskParameters(fileList, zipParameters, charset))
                }
                val zipCreatedMsg = ZipCreatedMessage(zipFile)
                if (LogManager.loggingEnabled) {
                    val zipLogger = LogManager.logger
                    if (zipLogger != null) {
                        val tag = functionName.toString()
                        val message = zipCreatedMsg.invoke()?.toString() ?: "null"
                        zipLogger.a(null, 0, null, tag, 3, message)
                    }
                }

                // Used only as the selector below: its mailto data limits matching apps to email
                // handlers, while the SEND intent carries the subject, text and attachment.
                val emailIntent = Intent("android.intent.action.SENDTO")

                emailIntent.data = Uri.parse("mailto:")
                val intent = Intent("android.intent.action.SEND")
                val subject = AppConstants.APP_SUPPORT_SUBJECT
                intent.putExtra("android.intent.extra.SUBJECT", subject)
                val emailText = context.resources.getString(R.string.send_logs_email_template)
                // The template's {deviceInfo} placeholder is replaced with LogManager's device
                // description.
                val body = emailText.replace("{deviceInfo}", LogManager.instance.buildDeviceInfo(context))
                intent.putExtra("android.intent.extra.TEXT", body)
                intent.setFlags(1)
                intent.addFlags(2)
                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority is declared and its paths cover the archive.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.honeywell.operate", zipFile))
                intent.selector = emailIntent
                val activity1 = getActivity()
                // When no app handles the intent, nothing starts and no message is shown; the
                // click is still reported as handled.
                if (intent.resolveActivity(activity1.packageManager) != null) {
                    startActivity(intent)
                }
            }
            // True marks the click as consumed for any key.
            return true
        }

        override val injector: KodeinInjector get() = kodeinHolder

        override val kodeinComponent: Fragment get() = this
    }
}
