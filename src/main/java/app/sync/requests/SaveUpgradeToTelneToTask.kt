/*
 * Passes the request's date to the progress data source's getNutritionForDate and returns that
 * call's Result unchanged, with no checks of its own.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveUpgradeToTelneToTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Unit>, SaveUpgradeToTelneToRequest>() {

    override suspend fun execute(input: SaveUpgradeToTelneToRequest): Result<Unit> {
        return repository.getNutritionForDate(input.localDate)
    }

}
