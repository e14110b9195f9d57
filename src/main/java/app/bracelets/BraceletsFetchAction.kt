/*
 * Suspending use case that returns the list of alarms exactly as the repository's loadAlarms
 * produces it.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

class BraceletsFetchAction(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute(): List<Alarm> = repository.loadAlarms()

}
