/*
 * Calls the progress data source's clearCache with no input and returns its value untyped as Any?.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.UseCase

class TelneToListTask(
    private val repository: ResultResumeDataSource,
) : UseCase<Any?>() {

    override suspend fun execute(): Any? {
        return repository.clearCache()
    }

}
