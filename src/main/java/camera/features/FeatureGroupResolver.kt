package camera.features

import androidx.camera.core.h1_2
import androidx.camera.core.i1_2
import app.camera.internal.CameraInfoInternal
import feature.CameraFeature
import featuregroup.FeatureGroup

class FeatureGroupResolver(
    private val cameraInfoInternal: CameraInfoInternal,
) {
    /**
     * Depth-first search that tries each feature first included, then excluded. The first
     * supported set found keeps the highest-priority features. With n features this takes up to
     * 2^n support checks, e.g. 8 for three. Start with offset 0 and an empty resolved list.
     */
    internal fun resolveByPriority(
        config: h1_2,
        prioritizedFeatures: ArrayList<CameraFeature>,
        offset: Int,
        resolvedPrioritizedFeatures: List<CameraFeature>,
    ): ResolutionResult {
        if (offset >= prioritizedFeatures.size) {
            // All features in the priority list are checked against supported combinations. If the
            // combination is resolved, then return check result.
            val requiredFeatures: Set<CameraFeature> = config.d + resolvedPrioritizedFeatures
            i1_2.a(
                TAG,
                "getFeatureListResolvedByPriority: features = $requiredFeatures, " +
                    "useCases = ${config.f}",
            )
            val featureGroup = FeatureGroup(requiredFeatures)
            return if (cameraInfoInternal.isFeatureGroupSupported(featureGroup, config)) {
                ResolutionResult.Supported(FeatureGroup(requiredFeatures))
            } else {
                ResolutionResult.NoResolution
            }
        }

        // Gets the checking result with the feature added.
        val resultWithFeatureChecked = resolveByPriority(
            config,
            prioritizedFeatures,
            offset + 1,
            resolvedPrioritizedFeatures + prioritizedFeatures[offset]
        )
        if (resultWithFeatureChecked is ResolutionResult.Supported) {
            // The result with the feature resolved is satisfied. Return it.
            return resultWithFeatureChecked
        }

        // Gets the checking result with the unresolved feature ignored.
        val resultWithoutFeatureChecked = resolveByPriority(
            config,
            prioritizedFeatures,
            offset + 1,
            resolvedPrioritizedFeatures
        )
        // NoResolution comes back only when no subset, not even the empty one, is supported
        // together with config.d.
        return resultWithoutFeatureChecked
    }

    companion object {
        private const val TAG = "DefaultFeatureGroupResolver"
    }
}
