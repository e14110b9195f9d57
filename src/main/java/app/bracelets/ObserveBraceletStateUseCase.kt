/*
 * Parameterless use case that awaits the repository's loadTrainingPlan and returns Unit, producing
 * no value.
 */
package app.bracelets

import kotlinx.coroutines.flow.Flow
import app.repository.AppDataRepository
import app.usecase.UseCase2

class ObserveBraceletStateUseCase(private val repository: AppDataRepository) :
    UseCase2<Unit>() {

    override suspend fun execute(): Unit =
        repository.loadTrainingPlan()

}
