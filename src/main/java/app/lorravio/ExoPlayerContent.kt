/*
 * Composes the screen content inside a player-dependency provider, so content below it can read
 * the fragment's player, data source factory, load control and analytics.
 */
package app.lorravio

import androidx.compose.runtime.Composable
import app.player.ui.PlayerDependenciesProvider
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment

@Composable
fun LorraVioExoPlayerContent(fragment: LorraVioFragment) {
    PlayerDependenciesProvider(
        exoPlayer = fragment.player,
        dataSourceFactory = fragment.dataSourceFactory,
        errorHandlingPolicy = fragment.loadControl,
        defaultBandwidthMeter = fragment.analytics
    ) { LorraVioContent(fragment) }
}
