/*
 * Exposes BmiRepository.clearBmiHistory as a parameterless use case and passes its result through
 * untyped as Any?.
 */
package app.di.factory8

import healthmetrics.repository.BmiRepository
import usecase.UseCase

internal class ClearAllDataUseCaseAdapter(
    private val repository: BmiRepository,
) : UseCase<Any?>() {
    override suspend fun execute(): Any? = repository.clearBmiHistory()
}
