/*
 * Declares four static composition locals for media playback (the player, the data source factory,
 * the load error policy and the bandwidth meter) and one composable that supplies all four to its
 * content. Code below VideoPlayer reads these values through `.current` rather than taking them as
 * parameters. Reading one outside a VideoPlayer runs that local's default, which calls a
 * Missing…Provider and casts the result.
 */
@file:JvmName("VideoPlayerKt")

package app.media2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as BandwidthMeter2

/**
 * Being a static local, a newly provided value recomposes the whole provided content, not only the
 * places that read it.
 */
val exoPlayerProvider: ProvidableCompositionLocal<ExoPlayer> =
  staticCompositionLocalOf {
    MissingExoPlayerProvider().invoke() as ExoPlayer
  }

val dataSourceFactoryProvider: ProvidableCompositionLocal<DataSource.Factory> =
  staticCompositionLocalOf {
    MissingDataSourceFactoryProvider().invoke() as DataSource.Factory
  }

val errorPolicyProvider: ProvidableCompositionLocal<LoadErrorHandlingPolicy> =
  staticCompositionLocalOf {
    MissingLoadErrorPolicyProvider().invoke() as LoadErrorHandlingPolicy
  }

val bandwidthMeterProvider: ProvidableCompositionLocal<BandwidthMeter2> =
  staticCompositionLocalOf {
    MissingBandwidthMeterProvider().invoke() as BandwidthMeter2
  }

@Composable
fun VideoPlayer(
  exoPlayer: ExoPlayer,
  dataSourceFactory: DataSource.Factory,
  errorHandlingPolicy: LoadErrorHandlingPolicy,
  defaultBandwidthMeter: BandwidthMeter2,
  content: @Composable () -> Unit
) {
  // All four locals are provided in one call, so content always sees a matching set from the same
  // VideoPlayer.
  CompositionLocalProvider(
    exoPlayerProvider provides exoPlayer,
    dataSourceFactoryProvider provides dataSourceFactory,
    errorPolicyProvider provides errorHandlingPolicy,
    bandwidthMeterProvider provides defaultBandwidthMeter,
  ) {
    content()
  }
}
