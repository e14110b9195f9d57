package usecases

import app.band.OpenedArticleStore
import usecase.ParamUseCase

/**
 * Stores the given ids as the opened stress articles, replacing the stored set.
 */
class SetOpenedStressArticleIdsUseCase(
    private val openedArticleStore: OpenedArticleStore
) : ParamUseCase<Result<Unit>, Set<String>>() {

    override suspend fun execute(params: Set<String>): Result<Unit> =
        runCatching { openedArticleStore.saveOpenedArticleIds(params) }
}
