/*
 * Declares a contract for recording tagged outcomes, optionally valued or unique.
 */
package analytics2

interface OutcomeTracker {
    fun addOutcome(outcomeTag: String)
    fun addOutcomeWithValue(outcomeTag: String, outcomeValue: Float)
    fun addUniqueOutcome(outcomeTag: String)
}
