/*
 * Restart lambda that calls VideoPlayer again with the stored player, data source factory, load
 * error policy, bandwidth meter and content lambda, plus the composer it receives. The content is
 * cast to Function2 for that call, which depends on ComposableLambda implementing that interface.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExoPlayerContent implements Function2 {
    public final ComposableLambda content;
    public final LoadErrorHandlingPolicy loadErrorPolicy;
    public final DataSource.Factory dataSourceFactory;
    public final ExoPlayer player;
    public final DefaultBandwidthMeter bandwidthMeter;

    public ExoPlayerContent(ExoPlayer exoPlayer, DataSource.Factory factory, LoadErrorHandlingPolicy policy, DefaultBandwidthMeter meter, ComposableLambda composableLambda, int i) {
        this.player = exoPlayer;
        this.dataSourceFactory = factory;
        this.loadErrorPolicy = policy;
        this.bandwidthMeter = meter;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses a fixed constant through updateChangedFlags instead of stored flags, so each
        // re-invocation gives VideoPlayer the same change flags.
        int b = RecomposeScopeImplKt.updateChangedFlags(24577);
        VideoPlayerKt.VideoPlayer(this.player, this.dataSourceFactory, this.loadErrorPolicy, this.bandwidthMeter, (Function2) this.content, composer, b);
        return Unit.INSTANCE;
    }
}
