/*
 * Calls the progress data source's syncAll with no input and returns its value untyped as Any?.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.UseCase

class TelneToStatusTask(
    private val repository: ResultResumeDataSource
) : UseCase<Any?>() {

    override suspend fun execute(): Any? {
        return repository.syncAll()
    }

}
