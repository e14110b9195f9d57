package app.bracelets

import app.repository.AppDataRepository
import analytics.AnalyticEvent
import app.usecase.UseCase2
import usecase.Result

class BraceletsQueryFour(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Result<List<AnalyticEvent>>>() {

    /**
     * The analytic events the band stored (the data sync's getAllAnalyticsFromInnerStoreUseCase); takes no parameter.
     */
    override suspend fun execute() = braceletsRepository.loadAnalyticEvents()

}
