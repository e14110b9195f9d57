/*
 * Exposes the repository's workouts flow as a Flow of Results, with flowOn running the upstream
 * repository work on the IO dispatcher from DispatcherSet.
 */
package app.di.factory8

import app.health.model.CustomActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.coroutines.DispatcherSet
import app.usecase.FlowUseCase
import repository.HeartRateRepository
import usecase.Result

class GetWorkoutsFlowUseCase(
    private val repository: HeartRateRepository
) : FlowUseCase<Result<List<CustomActivity>>>() {

    override fun invoke(): Flow<Result<List<CustomActivity>>> =
        repository.workoutsFlow()
            .flowOn(DispatcherSet.instance.io)
}
