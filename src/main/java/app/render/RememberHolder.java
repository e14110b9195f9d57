/*
 * Composed-modifier factory that returns a FoodScoreMiddlewareImpl built around
 * PlayPauseClickHandler.INSTANCE. The object is remembered in the composition, so the same one is
 * returned across recompositions while the handler stays unchanged.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import v1.ScreenFlags;

public final class RememberHolder implements Function3 {

    public RememberHolder(AnimatedStateKeys first, ScreenFlags second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        composer.startReplaceGroup(-353972293);
        // Calling getClass throws NullPointerException when first is null, before any remembered
        // value is touched.
        this.first.getClass();
        composer.startReplaceGroup(1257603829);
        composer.endReplaceGroup();
        PlayPauseClickHandler handler = PlayPauseClickHandler.INSTANCE;
        // changed compares the handler with the value stored by the previous composition and
        // records the new one.
        boolean changed = composer.changed(handler);
        Object remembered = composer.rememberedValue();
        // The stored FoodScoreMiddlewareImpl is rebuilt when p reports a change or when H returns
        // the Composer.Companion.getEmpty() marker. Otherwise the stored one is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new FoodScoreMiddlewareImpl(handler);
            composer.updateRememberedValue(remembered);
        }

        FoodScoreMiddlewareImpl result = (FoodScoreMiddlewareImpl)remembered;
        composer.endReplaceGroup();
        return result;
    }

    public final AnimatedStateKeys first;

    public final ScreenFlags second;
}
