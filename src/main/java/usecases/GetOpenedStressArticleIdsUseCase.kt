package usecases

import app.band.OpenedArticleStore
import usecase.UseCase

/**
 * The ids of the stress articles the user has opened; a failed read comes back as a failure.
 */
class GetOpenedStressArticleIdsUseCase(
    private val openedArticleStore: OpenedArticleStore
) : UseCase<Result<Set<String>>>() {

    override suspend fun execute(): Result<Set<String>> = runCatching { openedArticleStore.getOpenedArticleIds() }
}
