/*
 * Builds a for_me personal_data_collection analytics event from three caller strings (receiving
 * result, sending result and service), each passed through unchanged as a parameter.
 */
package analytics.events

import analytics.AnalyticsEvent

data class PersonalDataCollectionEvent(
  val resultReceiving: String,
  val resultSending: String,
  val service: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "personal_data_collection",
  params = mapOf(
    "result_receiving" to resultReceiving,
    "result_sending" to resultSending,
    "service" to service,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
