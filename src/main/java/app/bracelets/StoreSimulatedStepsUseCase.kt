/*
 * Persists the simulated step list through the repository's storeSimulatedSteps, passing the list
 * on as given.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class StoreSimulatedStepsUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, SimulatedStepsToLocalStoreRequest>() {

    override suspend fun execute(param: SimulatedStepsToLocalStoreRequest): Result<Unit> = with(param){
        repository.storeSimulatedSteps(stepData)
    }
}
