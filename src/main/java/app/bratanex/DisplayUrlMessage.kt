/*
 * Builds a log line naming the display page URL, adding debug query parameters only while logging
 * is enabled.
 */
package app.bratanex

import app.logging.LogManager

class DisplayUrlMessage(private val presenter: BrataNexFragment) : () -> String {
    override fun invoke(): String {
        return "LoadDisplay | Load url " +
            if(!LogManager.loggingEnabled) "file:///android_asset/displays/sysEquipmentMobile.htm"
            else "file:///android_asset/displays/sysEquipmentMobile.htm?debuglevel=100&logtoplugin=true&logconsole=true"
    }
}
