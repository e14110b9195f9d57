/*
 * Reports the receiving and sending results for one service. Unlike the other challenge events,
 * its map has no "screen_name" key.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class PersonalDataCollectionEvent(
    val resultReceiving: String,
    val resultSending: String,
    val service: String
) : AnalyticsEvent("challenge", "personal_data_collection",
    mapOf("result_receiving" to resultReceiving,
        "result_sending" to resultSending,
        "service" to service
    )) {

    /**
     * Empty: no tags.
     */
    override fun tags(): List<String> = emptyList()
}
