/*
 * Asks for daily steps between two dates from the configured step sources.
 */
package health.sync.model

import java.time.LocalDate

data class SyncDailyStepsRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val config: StepDataSourcesConfig,
) {

}
