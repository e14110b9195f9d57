/*
 * Captures one ThanksForFeedbackViewState. Invoking it with a Composer renders
 * ThanksForFeedbackScreen again for that same state and returns Unit.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableItemBlock implements Function2 {
    public final ThanksForFeedbackViewState item;

    public ComposableItemBlock(ThanksForFeedbackViewState item, int i) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flag literal 8 | 1 evaluates to 9 before it goes through updateChangedFlags.
        ThanksForFeedbackScreenKt.ThanksForFeedbackScreen(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(8 | 1));
        return Unit.INSTANCE;
    }
}
