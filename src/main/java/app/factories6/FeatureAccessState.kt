/*
 * Holds which features are available and how far their loading has got; a feature counts as
 * enabled exactly when it is in the set.
 */
package app.factories6

import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.featureaccess.FeatureAccessLoadingStage

data class FeatureAccessState(
    val availableFeatures: Set<Feature>,
    val loadingStage: FeatureAccessLoadingStage,
) {
    /**
     * Starts empty at the Initial stage.
     */
    constructor() : this(
        availableFeatures = emptySet(),
        loadingStage = FeatureAccessLoadingStage.Initial,
    )

    fun isEnabled(feature: Feature): Boolean {
        return isFeatureAvailable(feature)
    }

    @Deprecated("")
    fun isFeatureAvailable(feature: Feature): Boolean {
        return availableFeatures.contains(feature)
    }
}
