/*
 * Exposes the repository's custom activity history as a Flow of Results. flowOn moves collection
 * of the upstream repository flow onto the shared IO dispatcher, while the collector keeps its own
 * context.
 */
package app.di.factory8

import app.health.model.CustomActivityHistoryEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.coroutines.DispatcherSet
import app.usecase.FlowUseCase
import repository.HeartRateRepository
import usecase.Result

class GetHeartRateDataFlowUseCase(
    private val repository: HeartRateRepository
) : FlowUseCase<Result<List<CustomActivityHistoryEntry>>>() {

    override fun invoke(): Flow<Result<List<CustomActivityHistoryEntry>>> {
        return repository.customActivityHistoryFlow()
            .flowOn(DispatcherSet.instance.io)
    }
}
