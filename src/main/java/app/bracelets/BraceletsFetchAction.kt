package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsFetchAction(
    private val repository: AppDataRepository
) : UseCase<List<Alarm>>() {

    /**
     * Returns the repository's alarm list directly; nothing is filtered or sorted.
     */
    override suspend fun execute(): List<Alarm> = repository.loadAlarms()

}
