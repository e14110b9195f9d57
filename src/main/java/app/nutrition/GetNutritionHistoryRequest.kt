/*
 * Pairs two LocalDate bounds that GetNutritionHistoryUseCase forwards unchanged to the syncer.
 */
package app.nutrition

import java.time.LocalDate

data class GetNutritionHistoryRequest(val startDate: LocalDate, val endDate: LocalDate)
