package nordevex.killswitch

import com.sdk.growthbook.GrowthBookSDK
import ng2.m0_2

class FeatureOnSuspendLambda(
    private val sdk: GrowthBookSDK,
    private val featureKey: String,
) : suspend (m0_2) -> Boolean {

    /**
     * The scope argument is ignored; only the feature's on flag is returned.
     */
    override suspend fun invoke(scope: m0_2): Boolean {
        return sdk.suspendFeature(featureKey).on
    }
}
