/*
 * Replays CoursePlayerController.CoursePlayerController with a captured video and click callback
 * when invoked with a Composer, then returns Unit.
 */
package app.course.player;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoContentLambda implements Function2 {
    public final PageContentProps.Video $video;
    public final Function0 $onClick;

    public VideoContentLambda(PageContentProps.Video video, Function0 onClick, int changed) {
        this.$video = video;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both captured values are passed in the same order. The first invoke argument is cast to
        // Composer and throws ClassCastException if it is any other type.
        PageContentProps.Video video = this.$video;
        Function0 onClick = this.$onClick;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(9); the constructor's changed argument and the one given to invoke
        // are both ignored.
        CoursePlayerController.CoursePlayerController(video, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
