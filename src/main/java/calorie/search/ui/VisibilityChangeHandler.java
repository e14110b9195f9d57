/*
 * Reacts to a Boolean visibility change. For true it launches two coroutines that move the top and
 * bottom Animatables toward their expanded targets; for false, two coroutines for the collapsed
 * targets. It then stores the new value in the visibility state. Each launch is a separate
 * coroutine, so top and bottom proceed independently in the captured scope.
 */
package calorie.search.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityChangeHandler implements Function1 {
    public final float expandedTopTarget;
    public final float collapsedTopTarget;
    public final Animatable topAnimatable;
    public final float expandedBottomTarget;
    public final float collapsedBottomTarget;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState visibleState;
    public final Animatable bottomAnimatable;

    /**
     * The constructor order is expanded top, expanded bottom, collapsed top, collapsed bottom.
     * This differs from the field order and from ScrollSyncAction's floats, so copying a call
     * between the two mixes up targets.
     */
    public VisibilityChangeHandler(float expandedTopTarget, float expandedBottomTarget, float collapsedTopTarget, float collapsedBottomTarget, kotlinx.coroutines.CoroutineScope scope, Animatable topAnimatable, Animatable bottomAnimatable, MutableState visibleState) {
        this.scope = scope;
        this.topAnimatable = topAnimatable;
        this.expandedTopTarget = expandedTopTarget;
        this.bottomAnimatable = bottomAnimatable;
        this.expandedBottomTarget = expandedBottomTarget;
        this.collapsedTopTarget = collapsedTopTarget;
        this.collapsedBottomTarget = collapsedBottomTarget;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Boolean argument throws ClassCastException; a null throws NullPointerException
        // when unboxed in the if, before anything is launched or stored.
        Boolean visible = (Boolean) p0;
        // This code does not cancel earlier coroutines, so quick toggles can leave launches from
        // both branches queued in the scope.
        if (visible) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpCardToggleAnimation(topAnimatable,
                    expandedTopTarget, null));
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpCardToggleSecondAnimation(bottomAnimatable,
                    expandedBottomTarget, null));
        } else {
            // Collapsing uses two different coroutine types from expanding, one for each
            // Animatable, with the collapsed targets.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpCardAnimationStep3(topAnimatable,
                    collapsedTopTarget, null));
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpCardAnimationStep4(bottomAnimatable,
                    collapsedBottomTarget, null));
        }
        // The state is written as soon as the launches are scheduled, not when the animations end,
        // so readers see the requested visibility at once.
        visibleState.setValue(visible);
        return Unit.INSTANCE;
    }
}
