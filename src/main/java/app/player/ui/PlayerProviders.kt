/*
 * Provides the player and its loading dependencies to a subtree through composition locals, so
 * nested composables read them without parameters. PlayerDependenciesProvider must wrap any code
 * that reads these values, or the read fails.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

object PlayerProviders {
    /**
     * Each default throws IllegalStateException with its message, so reading outside a provider
     * fails at once. Being static, a changed value recomposes the whole provided subtree, not only
     * its readers.
     */
    val LocalExoPlayer = staticCompositionLocalOf<ExoPlayer> { error("No ExoPlayer provided") }
    val LocalDataSourceFactory = staticCompositionLocalOf<DataSource.Factory> { error("No DataSource.Factory provided") }
    val LocalErrorHandlingPolicy = staticCompositionLocalOf<LoadErrorHandlingPolicy> { error("No LoadErrorHandlingPolicy provided") }
    val LocalBandwidthMeter = staticCompositionLocalOf<DefaultBandwidthMeter> { error("No BandwidthMeter provided") }
}

@Composable
fun PlayerDependenciesProvider(
    exoPlayer: ExoPlayer,
    dataSourceFactory: DataSource.Factory,
    errorHandlingPolicy: LoadErrorHandlingPolicy,
    defaultBandwidthMeter: DefaultBandwidthMeter,
    content: @Composable () -> Unit
) {
    // All four values are provided together, so content sees a consistent set.
    CompositionLocalProvider(
        PlayerProviders.LocalExoPlayer provides exoPlayer,
        PlayerProviders.LocalDataSourceFactory provides dataSourceFactory,
        PlayerProviders.LocalErrorHandlingPolicy provides errorHandlingPolicy,
        PlayerProviders.LocalBandwidthMeter provides defaultBandwidthMeter
    ) {
        content()
    }
}
