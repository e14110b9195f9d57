/*
 * Calls the progress data source's loadSubscription with no input and returns whatever it gives,
 * untyped as Any?.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.UseCase

class TelneToCountTask(
    private val telneToRepository: ResultResumeDataSource
) : UseCase<Any?>() {
    override suspend fun execute(): Any? {
        return telneToRepository.loadSubscription()
    }
}
