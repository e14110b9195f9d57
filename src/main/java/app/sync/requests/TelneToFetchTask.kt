/*
 * Calls the progress data source's getGoals with no input and returns its value untyped as Any?.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.UseCase

class TelneToFetchTask(
    private val telneToRepository: ResultResumeDataSource,
) : UseCase<Any?>() {
    override suspend fun execute(): Any? = telneToRepository.getGoals()

}
