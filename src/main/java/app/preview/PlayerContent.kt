package app.preview

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment
import exoplayer.provideExoPlayerLocals

@Composable
fun PlayerContent(
    fragment: FitnessExercisePreviewFragment,
) {
    // Exposes the fragment's player objects as composition locals so WebContent and its children
    // can read them without parameters.
    provideExoPlayerLocals(
        exoPlayer = fragment.exoPlayer,
        mediaSourceFactory = fragment.mediaSourceFactory,
        errorHandlingPolicy = fragment.errorHandlingPolicy,
        defaultBandwidthMeter = fragment.defaultBandwidthMeter,
        content = {
            WebContent(fragment)
        }
    )
}
