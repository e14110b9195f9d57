/*
 * Returns whatever repository.refreshFlag yields, which may be null. Errors propagate to the
 * caller.
 */
package dagger.factories

import featureflags.domain.FeatureFlagRepository
import app.usecase.UseCase2

class GetDebugFeatureFlagsUseCase(
    private val repository: FeatureFlagRepository
) : UseCase2<FeatureFlags?>() {

    override suspend fun invoke(): FeatureFlags? {
        return repository.refreshFlag()
    }
}
