/*
 * Carries a list of records and a flag, both passed together to insertEntries.
 */
package app.nutrition

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

data class AddNutritionHistoryRequest(
    val entries: ArrayList<HealthConnectRecord>,
    val isWriteToHealthConnectAllowed: Boolean,
)
