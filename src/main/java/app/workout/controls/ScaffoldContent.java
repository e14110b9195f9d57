/*
 * Composable content lambda that captures a modifier, a visibility flag, a content lambda and
 * three composable slot lambdas. It calls WorkoutOverlayKt.VideoOverlayLayout again with them
 * against the Composer passed to invoke.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final boolean isVisible;
    public final Function2 content;
    /**
     * The three slots are ComposableLambda instances, while content is a plain Function2.
     */
    public final ComposableLambda topContent;
    public final ComposableLambda middleContent;
    public final ComposableLambda bottomContent;
    /**
     * Change flags from the caller. invoke sets bit 0 before updateChangedFlags, so a captured 4
     * is passed on as 5, and the flags argument of invoke is never read beyond unboxing.
     */
    public final int changed;

    public ScaffoldContent(Modifier modifier, boolean isVisible, Function2 content, ComposableLambda topContent, ComposableLambda middleContent, ComposableLambda bottomContent, int changedFlags) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.content = content;
        this.topContent = topContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        WorkoutOverlayKt.VideoOverlayLayout(this.modifier, this.isVisible, this.content, this.topContent, this.middleContent, this.bottomContent, composerT, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
