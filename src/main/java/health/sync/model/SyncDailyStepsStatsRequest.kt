/*
 * Requests daily step statistics for a date range, with user data and sync time.
 */
package health.sync.model

import java.time.LocalDate
import java.time.OffsetDateTime

data class SyncDailyStepsStatsRequest(
  val startDate: LocalDate,
  val endDate: LocalDate,
  val statsUserData: StepStatisticsUserData,
  val syncTime: OffsetDateTime,
) {

}
