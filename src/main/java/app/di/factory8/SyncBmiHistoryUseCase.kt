/*
 * Passes the whole SyncBmiHistoryRequest to the BMI repository's syncDailyHeartRate and returns
 * its Result unchanged. That Result holds a map of daily BMI entries keyed by LocalDate.
 */
package app.di.factory8

import allevel.DailyBmiHistoryEntry
import healthmetrics.repository.BmiRepository
import usecase.ParamUseCase
import usecase.Result
import java.time.LocalDate

class SyncBmiHistoryUseCase(
    private val repository: BmiRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyBmiHistoryEntry>>, SyncBmiHistoryRequest>() {

    override suspend fun execute(param: SyncBmiHistoryRequest): Result<Map<LocalDate, DailyBmiHistoryEntry>> {
        return repository.syncDailyHeartRate(param)
    }
}
