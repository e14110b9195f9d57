/*
 * Exposes a player, a data source factory, a load error policy and a bandwidth meter to composable
 * content through static composition locals. ProvideExoPlayerLocals binds all four at once around
 * its content, and descendants read them through current. A read outside that scope falls to the
 * default factory and throws. Because the locals are static, providing a new value recomposes the
 * whole content instead of only the readers.
 */
@file:OptIn(UnstableApi::class)

package app.workout.preview

import kotlin.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as BandwidthMeter2

/**
 * Each default calls error, so reading a local with no provider above it fails at once with an
 * IllegalStateException rather than returning a default.
 */
internal val exoPlayerLocal: ProvidableCompositionLocal<ExoPlayer> = staticCompositionLocalOf { error("") }
internal val dataSourceFactoryLocal: ProvidableCompositionLocal<DataSource.Factory> = staticCompositionLocalOf { error("") }
internal val errorPolicyLocal: ProvidableCompositionLocal<LoadErrorHandlingPolicy> = staticCompositionLocalOf { error("") }
internal val bandwidthMeterLocal: ProvidableCompositionLocal<BandwidthMeter2> = staticCompositionLocalOf { error("") }

@Composable
internal fun ProvideExoPlayerLocals(
    exoPlayer: ExoPlayer,
    dataSourceFactory: DataSource.Factory,
    errorHandlingPolicy: LoadErrorHandlingPolicy,
    defaultBandwidthMeter: BandwidthMeter2,
    content: @Composable () -> Unit
) {
    // All four locals are bound in one provider, so content never sees one of them without the
    // others.
    CompositionLocalProvider(
        exoPlayerLocal provides exoPlayer,
        dataSourceFactoryLocal provides dataSourceFactory,
        errorPolicyLocal provides errorHandlingPolicy,
        bandwidthMeterLocal provides defaultBandwidthMeter,
    ) {
        content()
    }
}
