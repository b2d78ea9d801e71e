package com.honeywell.operate.modulefragments.bratanex

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import com.honeywell.operate.entities.PostboxMessage
import org.json.JSONObject

class OperateWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    init {
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = true
    }

    fun publishMessage(postboxMessage: PostboxMessage) {
        // The topic is quoted as a JS string literal; the context is passed as a JS expression.
        this.evaluateJavascript("window.postbox.publish("
                + JSONObject.quote(postboxMessage.topic)
                + ", "
                + postboxMessage.context
                + ")", null)
    }

    /** The name the fragment and the handlers use for publishMessage. */
    fun postMessage(postboxMessage: PostboxMessage) = publishMessage(postboxMessage)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return BaseInputConnection(this, true)
    }
}
