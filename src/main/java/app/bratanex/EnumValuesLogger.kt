/*
 * Turns an enum-values response into JSON and posts it under "pointdata.response" to the
 * consumer's web view, along with the response's relayId.
 */
package app.bratanex

import app.helpers.sendPostboxMessage
import com.honeywell.operate.entities.EnumValuesResponse
import org.apache.commons.text.StringEscapeUtils

class EnumValuesLogger(val view: EnumValuesRequestConsumer) :
  Function1<Any, Unit> {
  override fun invoke(message: Any) {
    // Any message that is not an EnumValuesResponse throws ClassCastException here.
    val response = message as EnumValuesResponse
    // Escaping lets the JSON sit inside the single-quoted script literal given to JSON.parse
    // below.
    val json = StringEscapeUtils.escapeEcmaScript(com.google.gson.Gson().toJson(response))
    sendPostboxMessage(
      "pointdata.response",
      "{ relayId: ${response.relayId}, response: JSON.parse('$json') }",
      view.webView
    )
    return Unit
  }
}
