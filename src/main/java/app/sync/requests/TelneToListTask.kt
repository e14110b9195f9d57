package app.sync.requests

import app.data.source.ResultResumeDataSource
import usecase.UseCase

class TelneToListTask(
    private val repository: ResultResumeDataSource,
) : UseCase() {

    /**
     * No input is taken; the returned value is passed to the caller untyped.
     */
    override suspend fun execute(): Any? {
        return repository.clearCache()
    }

}
