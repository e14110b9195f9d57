/*
 * Launches one PullUpCardKt.SyncAnimation coroutine in the captured scope. It hands over the
 * collapsed and expanded top and bottom values, both Animatables, the scope and the visibility
 * state. The action only starts the coroutine; any animation runs after invoke has returned, and
 * the scope's lifetime bounds it.
 */
package calorie.search.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollSyncAction implements Function0 {
    public final float collapsedTop;
    public final float expandedTop;
    public final Animatable topAnimatable;
    public final float collapsedBottom;
    public final float expandedBottom;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState visibleState;
    public final Animatable bottomAnimatable;

    /**
     * The constructor order is the four floats (collapsed top, expanded top, collapsed bottom,
     * expanded bottom), then scope, top, bottom, state. This differs from the field order and from
     * VisibilityChangeHandler, whose floats go expanded top, expanded bottom, collapsed top,
     * collapsed bottom.
     */
    public ScrollSyncAction(float collapsedTop, float expandedTop, float collapsedBottom, float expandedBottom, kotlinx.coroutines.CoroutineScope scope, Animatable topAnimatable, Animatable bottomAnimatable, MutableState visibleState) {
        this.scope = scope;
        this.collapsedTop = collapsedTop;
        this.expandedTop = expandedTop;
        this.topAnimatable = topAnimatable;
        this.collapsedBottom = collapsedBottom;
        this.expandedBottom = expandedBottom;
        this.visibleState = visibleState;
        this.bottomAnimatable = bottomAnimatable;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so these locals hold the same values; they only feed the argument
        // list below.
        float collapsedTop = this.collapsedTop;
        float expandedTop = this.expandedTop;
        Animatable topAnimatable = this.topAnimatable;
        float collapsedBottom = this.collapsedBottom;
        float expandedBottom = this.expandedBottom;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MutableState visibleState = this.visibleState;
        Animatable bottomAnimatable = this.bottomAnimatable;
        // The arguments follow SyncAnimation's order, which mixes the Animatables in among the
        // floats; a reordered list compiles silently when two neighbours share a type. The scope
        // is passed both as the launch target and as an argument.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpCardKt.SyncAnimation(
                collapsedTop,
                expandedTop,
                topAnimatable,
                collapsedBottom,
                expandedBottom,
                scope,
                visibleState,
                bottomAnimatable,
                null
        ));
        return Unit.INSTANCE;
    }
}
