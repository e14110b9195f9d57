/*
 * Replays CourseVideoScreens.HorizontalVideoPlayer with a captured video, playing flag and two
 * callbacks whenever it is invoked with a Composer.
 */
package app.course.player;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoSurfaceLambda implements Function2 {
    public final PageContentProps.Video $video;
    public final boolean $isPlaying;
    public final Function0 $onClick;
    public final Function0 $onPause;

    /**
     * The playing flag is a copied boolean, so each instance renders with the value it was built
     * with.
     */
    public VideoSurfaceLambda(PageContentProps.Video video, boolean isPlaying, Function0 onClick, Function0 onPause, int changed) {
        this.$video = video;
        this.$isPlaying = isPlaying;
        this.$onClick = onClick;
        this.$onPause = onPause;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The callbacks are forwarded click first and pause second, matching the constructor
        // order.
        PageContentProps.Video video = this.$video;
        boolean isPlaying = this.$isPlaying;
        // Fixed RecomposeScopeImplKt.updateChangedFlags(3465); the changed values given to the constructor and to invoke are not
        // used.
        CourseVideoScreens.HorizontalVideoPlayer(video, isPlaying, this.$onClick, this.$onPause, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3465));
        return Unit.INSTANCE;
    }
}
