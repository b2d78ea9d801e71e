/*
 * Shows the bundled third-party license text: onCreate sets the layout, reads the asset line by
 * line into one string, and puts that string into the thirdPartyLicensesText view.
 */
package com.honeywell.operate.modules.settings

import android.os.Bundle
import android.widget.TextView
import com.honeywell.operate.R
import androidx.appcompat.app.AppCompatActivity
import java.io.BufferedReader
import java.io.InputStreamReader

class ThirdPartyLicensesActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById call below, or no view would be found.
        setContentView(R.layout.activity_third_party_licenses)

        // The asset is rebuilt with "\n" after every line, so CRLF endings become LF and the text
        // always ends in a newline.
        val inputStream = assets.open("thirdpartylicenses.txt")
        val inputStreamReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputStreamReader)
        val stringBuilder = StringBuilder()
        var line: String? = bufferedReader.readLine()
        while (line != null) {
            stringBuilder.apply {
                append(line)
                append("\n")
            }
            line = bufferedReader.readLine()
        }
        // Closing the buffered reader also closes the wrapped reader and the asset stream.
        bufferedReader.close()

        val response = stringBuilder.toString()
        val textView = findViewById<TextView>(R.id.thirdPartyLicensesText)
        textView!!.text = response
    }
}
