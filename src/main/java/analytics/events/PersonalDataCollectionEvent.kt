package analytics.events

import analytics.core.AnalyticsEvent

/**
 * All three values are passed through unchanged as string parameters under category "for_me".
 */
data class PersonalDataCollectionEvent(
  val resultReceiving: String,
  val resultSending: String,
  val service: String,
) : AnalyticsEvent(
  category = "for_me",
  action = "personal_data_collection",
  params = mapOf(
    "result_receiving" to resultReceiving,
    "result_sending" to resultSending,
    "service" to service,
  ),
) {

  override fun destinations(): List<String> = emptyList()
}
