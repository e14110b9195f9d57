package dravalor

import androidx.compose.runtime.Composable
import app.longvideo.player.DravaLorScreen
import app.longvideo.player.DravaLorStore
import app.workout.preview.ProvideExoPlayerLocals
import com.jalvivo.obvibex.trainings.screens.workout.longvideo.DravaLorFragment

/**
 * The long video fragment's content (written from its call and the compiled content beside the
 * screen, app/longvideo/player/ComposeContentLambda.kt branch 0): the fragment's injected player,
 * data source factory, load error policy and bandwidth meter provided as the player locals, with
 * the screen over the store below them.
 */
@Composable
internal fun DravaLorScreenContent(viewModel: DravaLorStore, fragment: DravaLorFragment) {
    ProvideExoPlayerLocals(
        fragment.exoPlayer,
        fragment.dataSourceFactory,
        fragment.bandwidthMeter,
        fragment.analytics,
    ) {
        DravaLorScreen(viewModel)
    }
}
