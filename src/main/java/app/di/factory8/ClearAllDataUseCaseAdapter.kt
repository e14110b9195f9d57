package app.di.factory8

import repositories.BmiRepository
import usecases.UseCase2

internal class ClearAllDataUseCaseAdapter(
    private val repository: BmiRepository,
) : UseCase2() {
    /**
     * Returns whatever clearAll yields, typed as Any? as UseCase2 requires.
     */
    override suspend fun execute(): Any? = repository.clearAll()
}
