/*
 * A parameterless use case whose execute only calls WorkoutRepository.clearCache.
 */
package course.save

import app.usecase.UseCase2
import app.training.repository.WorkoutRepository

class SavePageProgressHandler(
    private val repository: WorkoutRepository
) : UseCase2<Unit>() {

    override suspend fun execute() = repository.clearCache()
}
