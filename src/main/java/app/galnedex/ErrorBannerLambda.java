/*
 * Captures a modifier and a title string and, when invoked with a Composer and an Integer, passes
 * both to MealPlanComposablesKt.EmojiFingerMessage on that composer, then returns Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ErrorBannerLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;

    public ErrorBannerLambda(int changed, Modifier modifier, String title) {
        this.$modifier = modifier;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException at the unboxing on the next line, before anything is drawn.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(7) as flags; EmojiFingerMessage takes flags and composer ahead of
        // the modifier and title.
        MealPlanComposablesKt.EmojiFingerMessage(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$modifier, this.$title);
        return kotlin.Unit.INSTANCE;
    }
}
