/*
 * Wraps one of two sources as a composable function object, with the content chosen by the branch
 * number fixed at construction.
 */
package app.longvideo.player

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.trainings.screens.workout.longvideo.DravaLorFragment
import app.ui.screens2.DateTimeState
import picker.DatePicker
import app.workout.preview.ExoPlayerLocals

// Branch 0 renders the long video player content, any other branch the date picker.
class ComposeContentLambda(val branch: Int, val source: Any) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (branch) {
            0 -> {
                // Branch 0 must be paired with a DravaLorFragment; any other source throws
                // ClassCastException when composed.
                val fragment = source as DravaLorFragment
                ExoPlayerLocals.ProvideExoPlayerLocals(fragment.exoPlayer, fragment.mediaSourceFactory,
                        fragment.errorHandlingPolicy, fragment.defaultBandwidthMeter,
                        BandEvent(fragment))
            }

            else -> {
                // The date is read from dateDerived on each invocation, not captured at
                // construction.
                val dateTime = source as DateTimeState
                DatePicker(dateTime.dateDerived.value)
            }
        }
    }
}
