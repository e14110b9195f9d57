/*
 * Suspends until the repository's flag flow emits, then returns that first value, which may be
 * null. If the flow completes empty, first throws.
 */
package dagger.factories

import featureflags.domain.FeatureFlagRepository
import app.usecase.UseCase2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

class ObserveDebugFeatureFlagsUseCase(
    private val repository: FeatureFlagRepository
) : UseCase2<FeatureFlags?>() {

    override suspend fun invoke(): FeatureFlags? {
        val flow = repository.observeFlags().take(1)
        return flow.first()
    }
}
