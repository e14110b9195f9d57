/*
 * Identifies one record by id, plus a flag forwarded to archiveEntry.
 */
package app.nutrition

data class RemoveNutritionHistoryEntryRequest(
    val recordId: String,
    val isWriteToHealthConnectAllowed: Boolean
)
