/*
 * Possible outcomes of resolving a feature group: a supported group, no resolution, a missing use
 * case with the feature that needs it, or an unsupported use case.
 */
package camera.features

import androidx.camera.core.UseCase
import feature.CameraFeature
import featuregroup.FeatureGroup

sealed interface ResolutionResult {
    data class Supported(val resolvedFeatureGroup: FeatureGroup) : ResolutionResult
    object NoResolution : ResolutionResult
    data class UseCaseMissing(
        val requiredUseCases: String,
        val featureRequiring: CameraFeature
    ) : ResolutionResult

    data class UnsupportedUseCase(val unsupportedUseCase: UseCase) : ResolutionResult
}
