/*
 * Splits the request into its timestamp and its day, passes both in that order to the progress
 * data source's scheduleReminder, and returns that Result<Boolean> unchanged as the task's answer.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class ShouldSendScaleMeasureMessageTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Boolean>, ShouldSendScaleMeasureMessageRequest>() {

    override suspend fun execute(input: ShouldSendScaleMeasureMessageRequest): Result<Boolean> {
        return repository.scheduleReminder(input.measureTime, input.todayDay)
    }

}
