/*
 * Process-wide logger around one logger client that either writes to a local buffer file or
 * streams to a remote host named in preferences. start must run first: it creates the client,
 * reads the enable flag and prepares the logs directory. When logging is enabled, start deletes
 * zip archives, deletes the oldest raw logs while more than 25 files remain, and points the client
 * at a new timestamped file. Otherwise it parses host and port from the host preference, registers
 * a listener that reparses and reconnects on change, and connects. Every level method does nothing
 * unless loggingEnabled is true.
 */
package app.logging

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import app.factories.AppConstants
import app.logDirectory
import com.NSLogger.NSLoggerClient
import com.honeywell.operate.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.concurrent.locks.ReentrantLock

public object LogManager {

  /**
   * Null until start runs; callers reach it through safe calls, so logging before start does
   * nothing.
   */
  var logger: NSLoggerClient? = null
  /**
   * Set from pref_enable_logging in start; message lambdas are never evaluated while it is false.
   */
  var loggingEnabled = false

  /**
   * Stays empty until a -dh value is parsed; connectToHost skips connecting while it is empty.
   */
  private var host = ""
  /**
   * Replaced only by a positive -dp value; otherwise this default is kept.
   */
  private var port = 50000

  /**
   * Registered only in the disabled branch of start; it ignores every key except the host key.
   */
  private object HostPreferenceListener
    : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
      if (key == AppConstants.hostPrefKey) {
        parseArguments(prefs.getString(AppConstants.hostPrefKey, "")!!)

        connectToHost()
      }
    }
  }

  fun start(context: Context) {
    val TAG = TrackingArea.Logging

    logger = NSLoggerClient(context)
    loggingEnabled = PreferenceManager.getDefaultSharedPreferences(context)
      .getBoolean("pref_enable_logging", false)

    // Assigns the shared logDirectory; if creating it fails, start returns before any sink setup
    // or device info.
    logDirectory = File(context.filesDir, "logs")

    if (!logDirectory.exists() &&
      !logDirectory.mkdir()) {

      logTrace(TAG) { "Could not create directory at ${logDirectory.absolutePath}" }
      return
    }

    if (loggingEnabled) {
      logger?.setMessageFlushing(false)
      logger?.let { sink ->
        synchronized(sink) {
          sink.options = sink.options or 8
        }
      }

      // Successful deletes; subtracting this from the archive count gives the failures, e.g. 3
      // archives with 2 deleted warns about 1 of 3.
      var deletedCount = 0

      logDirectory.listFiles(ExtensionFileFilter("zip"))
        .apply {
          forEach {
            if (it.delete()) deletedCount++
          }
        }
        .also {

          if (deletedCount > 0) {
            logDebug(TAG) { "$deletedCount old zip log archives deleted" }
          }

          if (deletedCount < it.size) {
            logTrace(TAG) { "Warning, ${it.size - deletedCount} of ${it.size} log archives could not be deleted." }
          }
        }

      // Sorting makes index order the deletion order, so cullCount also serves as the index of the
      // next file to delete.
      logDirectory.listFiles(RawLogDataFilter)
        .apply {
          if (size > 1) {
            sortWith(FileModifiedComparator())
          }
        }
        .also {

          var cullCount = 0
          var fileCount = it.size

          // Example: 30 files take 5 passes that delete indices 0 to 4, provided nothing else is
          // in the directory, because the recount below counts every file and not just raw logs. A
          // failed delete or running out of sorted files ends the loop early.
          while (true) {
            if (fileCount <= 25) {
              if (cullCount > 0) {
                logDebug(TAG) { "Successfully culled $cullCount log files" }
              }
              break
            }

            // Next file in sort order that has not been deleted yet
            val oldest = it.getOrNull(cullCount)

            if (oldest == null || !oldest.delete()) break

            cullCount++

            fileCount = logDirectory.listFiles().size
          }
        }

      // Named by the current date and time with the rawnsloggerdata extension, so later starts
      // count it among the raw logs.
      val newLogFile = File(
          logDirectory,
          SimpleDateFormat("yyyy_MM_dd HH-mm-ss").format(Date()) + ".rawnsloggerdata",
        )

      logger?.let { sink ->
        val path = newLogFile.absolutePath
        sink.setBufferFile(path)
      }

      logDebug(TAG) { "Enabled logging to file" }
    }
    else {
      logger?.setMessageFlushing(false)

      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      val hostname = prefs.getString(AppConstants.hostPrefKey, "")!!
      // Host and port must be set before connecting; the listener repeats this pair of steps
      // whenever the preference changes.
      parseArguments(hostname)

      prefs.registerOnSharedPreferenceChangeListener(HostPreferenceListener)

      connectToHost()
    }

    // Runs in both branches but is recorded only when logging is enabled.
    logDebug(TAG) { buildDeviceInfo(context) }
  }

  /**
   * Each level method evaluates msg only when enabled and sends a null result as the text "null".
   */
  fun logError(tag: TrackingArea, msg: () -> Any?) {   // type 6
    if (loggingEnabled) {
      logger?.a(null, 0, null, tag.toString(), 6, msg()?.toString() ?: "null")
    }
  }

  fun logTrace(tag: TrackingArea, msg: () -> Any?) {   // type 0
    if (loggingEnabled) {
      logger?.a(null, 0, null, tag.toString(), 0, msg()?.toString() ?: "null")
    }
  }

  fun logDebug(tag: TrackingArea, msg: () -> Any?) {    // type 3
    if (loggingEnabled) {
      logger?.a(null, 0, null, tag.toString(), 3, msg()?.toString() ?: "null")
    }
  }

  fun logInfo(tag: TrackingArea, msg: () -> Any?) { // type 4
    if (loggingEnabled) {
      logger?.a(null, 0, null, tag.toString(), 4, msg()?.toString() ?: "null")
    }
  }

  fun logMarker(tag: TrackingArea, msg: () -> Any?) { // type 1
    if (loggingEnabled) {
      logger?.a(null, 0, null, tag.toString(), 1, msg()?.toString() ?: "null")
    }
  }

  fun connectToHost() {
    if (host.isNotEmpty()) {

      Log.d("NSLogger", "Connect logger to host $host, port $port")

      logger?.let { sink ->
        val remoteHost = host
        val remotePort = port
        sink.setRemoteHost(remoteHost, remotePort, true)
      }
    }
  }

  /**
   * A null or empty message is replaced by the current date text.
   */
  fun logAndWait(msg: () -> Any?) {
    // Evaluates msg only when enabled and passes its string, which may be null, to logMark.
    if (loggingEnabled) {
      logger?.let { sink ->
        val text = msg()?.toString()
        sink.logMark(text)
      }
    }
  }

  /**
   * Splits on single spaces and takes the token after -dh or -dp, matched case-insensitively, so
   * "-dh box -DP 5000" sets host box and port 5000. A later flag overrides an earlier one, and a
   * missing or blank value keeps the current setting.
   */
  private fun parseArguments(prefs: String) {
    var dumpHost: String? = null
    var dumpPort: String? = null

    prefs
      .split(" ")
      .forEachIndexed { index, item ->

        when (item.lowercase(Locale.getDefault())) {
          "-dh" -> dumpHost = prefs.split(" ").getOrNull(index + 1)

          "-dp" -> dumpPort = prefs.split(" ").getOrNull(index + 1)
        }
      }

    if (!dumpHost.isNullOrBlank()) {
      host = dumpHost!!
    }

    if (!dumpPort.isNullOrBlank()) {
      // The value must parse as a base-10 integer above zero, so "abc" and "0" leave the port
      // unchanged.
      if ((dumpPort!!.toIntOrNull(10) ?: 0) > 0) {
        port = dumpPort!!.toInt()
      }
    }
  }

  /**
   * Fills the template's {model}, {osVersion} and {appVersion} placeholders. The app version is
   * the trimmed versionName, a dot and the version code, e.g. 2.1 and 45 give 2.1.45; above API 28
   * the long code is used.
   */
  fun buildDeviceInfo(context: Context): String {
    context.packageManager.getPackageInfo(context.packageName, 0).let { pkg ->

      val versionName = when (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        true ->   "${pkg.versionName!!.trim()}.${pkg.longVersionCode}"
        false ->  "${pkg.versionName!!.trim()}.${pkg.versionCode}"
      }

      return context.resources
        .getString(R.string.device_info_template)
        .replace(
          "{model}",
          "${Build.MANUFACTURER} ${Build.MODEL}",
        )
        .replace(
          "{osVersion}",
          Build.VERSION.SDK_INT.toString(),
        )
        .replace(
          "{appVersion}",
          versionName,
        )
    }
  }

  // The other names that callers use for the members above
  val enabled get() = loggingEnabled
  val isEnabled get() = loggingEnabled
  /**
   * instance and shared both return this object itself.
   */
  val instance get() = this
  val shared get() = this
  val sink get() = logger
  val output get() = logger
  val writer get() = logger
  val printer get() = logger
  val captureLogger get() = logger
  fun error(tag: TrackingArea, msg: () -> Any?) = logError(tag, msg)
  fun e(tag: TrackingArea, msg: () -> Any?) = logError(tag, msg)
  fun fail(tag: TrackingArea, msg: () -> Any?) = logTrace(tag, msg)
  fun warn(tag: TrackingArea, msg: () -> Any?) = logMarker(tag, msg)
  fun debug(tag: TrackingArea, msg: () -> Any?) = logDebug(tag, msg)
  fun node(tag: TrackingArea, msg: () -> Any?) = logInfo(tag, msg)
  fun log(msg: () -> Any?) = logAndWait(msg)
  /**
   * Skips the enabled check and passes every argument straight to the client's log.
   */
  fun write(filename: String?, lineNumber: Int, method: String?, tag: String?, level: Int, message: String?) =
    logger?.log(filename, lineNumber, method, tag, level, message)
}

/** The activities' lifecycle messages, logged at the level the others use for them (6). */
fun log(tag: TrackingArea, msg: () -> Any?) = LogManager.logError(tag, msg)
