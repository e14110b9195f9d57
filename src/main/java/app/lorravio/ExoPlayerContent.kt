package app.lorravio

import androidx.compose.runtime.Composable
import app.player.ui.PlayerProviders
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment

@Composable
fun LorraVioExoPlayerContent(fragment: LorraVioFragment) {
    // Supplies the fragment's player, media source factory, error policy and bandwidth meter to
    // the content composed inside.
    PlayerProviders.PlayerProvider(
        player = fragment.exoPlayer,
        dataSourceFactory = fragment.mediaSourceFactory,
        errorHandlingPolicy = fragment.errorHandlingPolicy,
        bandwidthMeter = fragment.defaultBandwidthMeter
    ) { LorraVioContent(fragment) }
}
