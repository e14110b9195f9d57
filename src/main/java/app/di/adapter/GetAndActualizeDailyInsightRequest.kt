/*
 * Parameter giving the current date and which daily insight type to read and update.
 */
package app.di.adapter

import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import java.time.LocalDate

data class GetAndActualizeDailyInsightRequest(
    val today: LocalDate,
    val dailyInsightType: DailyInsightType,
)
