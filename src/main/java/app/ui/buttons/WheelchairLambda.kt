/*
 * Serves as a selectable function. Kind 0 writes keyframes into the given config and returns Unit,
 * while any other kind maps an ActivityType to a label string.
 */
package app.ui.buttons

import app.events.Easings
import androidx.compose.animation.core.KeyframesSpec
import com.jalvivo.obvibex.domaintrainings.models.ActivityType

class WheelchairLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val keyframes = input as KeyframesSpec.KeyframesSpecConfig<Float>
                keyframes.durationMillis = 2448
                with(keyframes) {
                    0f at 0 using Easings.keyframeEasing
                    1f at 700 using Easings.keyframeEasing
                    0f at 1500 using Easings.keyframeEasing
                    0f at 2448 using Easings.keyframeEasing
                }
                return Unit
            }
            else -> {
                // Input of the wrong type throws on the cast. FITNESS and RUNNING get their own
                // labels, and every other type gets an empty string.
                return when (input as ActivityType) {
                    ActivityType.FITNESS -> "wheelchairFitness"
                    ActivityType.RUNNING -> "wheelchairCardio"
                    else -> ""
                }
            }
        }
    }
}
