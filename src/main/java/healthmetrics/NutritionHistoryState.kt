/*
 * Three-way load state for nutrition history, where only Loaded carries data as
 * HealthConnectRecord values.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

sealed class NutritionHistoryState {
    data object Initial : NutritionHistoryState()
    data object Loading : NutritionHistoryState()

    data class Loaded(val history: List<HealthConnectRecord>) : NutritionHistoryState()
}
