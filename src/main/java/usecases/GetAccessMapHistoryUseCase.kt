package usecases

import app.billing.AccessHistoryEntry
import cache.api.ResultProvider
import usecase.UseCase

/**
 * The stored access history of the web tags, keyed by tag id.
 */
class GetAccessMapHistoryUseCase(
    private val pridaTroRepository: ResultProvider
) : UseCase<Map<String, AccessHistoryEntry>>() {

    override suspend fun execute(): Map<String, AccessHistoryEntry> = pridaTroRepository.getAccessHistory()
}
