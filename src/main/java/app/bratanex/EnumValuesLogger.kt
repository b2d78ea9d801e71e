package app.bratanex

import app.helpers.CommonHelpers
import com.honeywell.operate.entities.EnumValuesResponse

class EnumValuesLogger(val view: EnumValuesRequestConsumer) :
  Function1<Any, Any?> {
  /**
   * message must be an EnumValuesResponse. The reply is posted to the web view tagged with relayId
   * so the page can match it.
   */
  override fun invoke(message: Any): Any? {
    val response = message as EnumValuesResponse
    val json = d0.a.a.b.a.a(com.google.gson.Gson().toJson(response))
    CommonHelpers.sendPostboxMessage(
      "pointdata.response",
      "{ relayId: ${response.relayId}, response: JSON.parse('$json') }",
      view.webView
    )
    return Unit
  }
}
