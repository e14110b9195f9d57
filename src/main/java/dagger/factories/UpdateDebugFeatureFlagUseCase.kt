/*
 * Applies a request by passing its feature and enabled flag straight to repository.setFlag.
 */
package dagger.factories

import featureflags.domain.FeatureFlagRepository
import usecase.ParamUseCase

class UpdateDebugFeatureFlagUseCase(
    private val repository: FeatureFlagRepository
) : ParamUseCase<Unit, UpdateDebugFeatureFlagRequest>() {

    override suspend fun execute(request: UpdateDebugFeatureFlagRequest) {
        repository.setFlag(request.feature, request.enabled)
    }
}
