/*
 * Supplies the fragment's player, data source factory, load error policy and media source factory
 * as ExoPlayer composition locals, then renders WebContent inside them, so composables below can
 * read those locals.
 */
package app.preview

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment
import app.workout.preview.ProvideExoPlayerLocals as provideExoPlayerLocals

@Composable
fun PlayerContent(
    fragment: FitnessExercisePreviewFragment,
) {
    provideExoPlayerLocals(
        exoPlayer = fragment.player,
        dataSourceFactory = fragment.dataSourceFactory,
        errorHandlingPolicy = fragment.loadErrorPolicy,
        defaultBandwidthMeter = fragment.mediaSourceFactory,
        content = {
            WebContent(fragment)
        }
    )
}
