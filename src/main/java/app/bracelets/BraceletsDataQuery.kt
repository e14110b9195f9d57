package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

/**
 * Returns the list from loadStepsHistory as is, with no filtering or sorting.
 */
class BraceletsDataQuery(
    private val repository: AppDataRepository
) : UseCase<List<StepsItem>>() {

    override suspend fun execute(): List<StepsItem> = repository.loadStepsHistory()

}
