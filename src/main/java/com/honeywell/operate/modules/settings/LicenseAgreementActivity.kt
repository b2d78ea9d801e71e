/*
 * Reads the bundled licenseagreement.txt asset line by line in onCreate and shows the whole text
 * in a single TextView.
 */
package com.honeywell.operate.modules.settings

import android.os.Bundle
import android.widget.TextView
import com.honeywell.operate.R
import java.io.BufferedReader
import java.io.InputStreamReader
import androidx.appcompat.app.AppCompatActivity

class LicenseAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license_agreement)
        val inputReader = InputStreamReader(assets.open("licenseagreement.txt"))
        val bufReader = BufferedReader(inputReader)
        val stringBuilder = StringBuilder()

        while (true) {
            // readLine returns null at the end of input; each line gets a "\n" appended, so the
            // text ends with a newline.
            val line = bufReader.readLine() ?: break
            stringBuilder.append(line)
            stringBuilder.append("\n")
        }

        bufReader.close()
        val text = stringBuilder.toString()
        findViewById<TextView>(R.id.licenseAgreementText)!!.text = text
    }
}
