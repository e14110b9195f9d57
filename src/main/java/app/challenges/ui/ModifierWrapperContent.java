/*
 * Re-enters the composable for one feedback entry from a saved feedback and modifier, as a content
 * lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import challenge.Feedback;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls FeedbackItem with the captured feedback and modifier on every invocation, using RecomposeScopeImplKt.updateChangedFlags(1)
 * as flags rather than p2.
 */
public final class ModifierWrapperContent implements Function2 {
    public final Feedback $feedback;
    public final Modifier $modifier;

    /**
     * The feedback and modifier are kept, and FeedbackItem receives them in that same order.
     */
    public ModifierWrapperContent(Feedback $feedback, Modifier $modifier, int i) {
        this.$feedback = $feedback;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw before FeedbackItem is called.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        ChallengeFeedbacks.FeedbackItem(this.$feedback, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
