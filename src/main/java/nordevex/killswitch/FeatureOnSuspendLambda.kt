/*
 * Suspends on the SDK's lookup of featureKey and returns whether that feature is on, ignoring the
 * scope argument.
 */
package nordevex.killswitch

import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.CoroutineScope

class FeatureOnSuspendLambda(
    private val sdk: GrowthBookSDK,
    private val featureKey: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return sdk.suspendFeature(featureKey).on
    }
}
