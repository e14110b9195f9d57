/*
 * Holds a video, playing and muted flags and three callbacks, and repeats
 * CourseVideoScreens.PortraitVideoPlayer with them on each invoke with a Composer.
 */
package app.course.player;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoControlsLambda implements Function2 {
    public final PageContentProps.Video $video;
    /**
     * The playing and muted flags are copied booleans, so a later change to their source needs a
     * new instance.
     */
    public final boolean $isPlaying;
    public final boolean $isMuted;
    public final Function0 $onPlay;
    public final Function0 $onSeek;
    public final Function0 $onDismiss;

    /**
     * The callbacks are stored in play, seek, dismiss order and forwarded in that same order as
     * the fourth to sixth arguments. Reordering them here silently changes which callback
     * PortraitVideoPlayer gets in each position.
     */
    public VideoControlsLambda(PageContentProps.Video video, boolean isPlaying, boolean isMuted, Function0 onPlay, Function0 onSeek, Function0 onDismiss, int changed) {
        this.$video = video;
        this.$isPlaying = isPlaying;
        this.$isMuted = isMuted;
        this.$onPlay = onPlay;
        this.$onSeek = onSeek;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        PageContentProps.Video video = this.$video;
        boolean isPlaying = this.$isPlaying;
        // Flags are the fixed RecomposeScopeImplKt.updateChangedFlags(3081); neither the constructor's changed nor invoke's changed
        // reaches this call.
        CourseVideoScreens.PortraitVideoPlayer(video, isPlaying, this.$isMuted, this.$onPlay, this.$onSeek, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3081));
        return Unit.INSTANCE;
    }
}
