/*
 * Reads the repository's feature set once and wraps it in Result.Success. Any Throwable thrown
 * while reading is returned as Result.Failure2 instead of propagating.
 */
package dagger.factories

import com.jalvivo.obvibex.featureflags.domain.model.Feature
import featureflags.domain.FeatureFlagRepository
import usecase.Result
import app.usecase.UseCase2

class GetRemoteFeatureConfigsUseCase(
    private val repository: FeatureFlagRepository
) : UseCase2<Result<Set<Feature>>>() {

    override suspend fun invoke(): Result<Set<Feature>> {
        return try {
            Result.Success(repository.getFlag())
        } catch (error: Throwable) {
            Result.Failure2(error)
        }
    }
}
