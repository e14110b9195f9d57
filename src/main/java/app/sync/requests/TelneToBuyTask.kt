/*
 * Calls the progress data source's loadProfile with no input and returns its value untyped as
 * Any?.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.UseCase

class TelneToBuyTask(
    private val telneToRepository: ResultResumeDataSource
) : UseCase<Any?>() {
    override suspend fun execute(): Any? {
        return telneToRepository.loadProfile()
    }
}
