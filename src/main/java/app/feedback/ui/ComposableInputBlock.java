/*
 * Captures a modifier, a text value and a one-argument callback. Each invoke with a Composer
 * redraws ThanksForFeedbackScreenKt.PromoCodeSection with those captured values and returns Unit.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInputBlock implements Function2 {
    public final String text;
    public final Function1 callback;
    public final Modifier modifier;

    public ComposableInputBlock(int i, Modifier modifier, String text, Function1 callback) {
        this.text = text;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // PromoCodeSection takes its arguments in a different order from this constructor: flags
        // first, then composer, modifier, text and callback. The flags here are
        // updateChangedFlags(1).
        ThanksForFeedbackScreenKt.PromoCodeSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.callback);
        return Unit.INSTANCE;
    }
}
