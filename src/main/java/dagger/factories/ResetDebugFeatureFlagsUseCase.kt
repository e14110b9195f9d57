/*
 * Suspends while the repository syncs its flags and returns nothing. Errors from the sync
 * propagate to the caller.
 */
package dagger.factories

import featureflags.domain.FeatureFlagRepository
import app.usecase.UseCase2

class ResetDebugFeatureFlagsUseCase(
    private val repository: FeatureFlagRepository
) : UseCase2<Unit>() {

    override suspend operator fun invoke(): Unit {
        repository.syncFlags()
    }
}
