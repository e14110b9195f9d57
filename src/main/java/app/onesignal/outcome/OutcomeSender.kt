/*
 * Suspending calls that send a unique, plain, valued or session-end outcome event, each returning
 * the outcome or null.
 */
package app.onesignal.outcome

interface OutcomeSender {
    suspend fun sendUniqueOutcomeEvent(name: String): InfluenceOutcome?
    suspend fun sendOutcomeEvent(name: String): InfluenceOutcome?
    suspend fun sendSessionEndOutcomeEvent(duration: Long): InfluenceOutcome?
    suspend fun sendOutcomeEventWithValue(name: String, value: Float): InfluenceOutcome?
}
