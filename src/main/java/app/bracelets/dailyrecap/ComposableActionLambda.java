/*
 * Calls SectionsVisibleFirstTimeEffect again with the captured theme labels and change callback,
 * using the Composer passed as the first argument.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.modifier.ChatLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final Function1 $onChange;
    public final ChatLabels $theme;

    public ComposableActionLambda(ChatLabels chatLabels, Function1 function1, int i) {
        this.$theme = chatLabels;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The callback is passed on unchanged, so the object's creator decides what happens when
        // the effect fires. The flags come from the constant 1.
        BandDailyRecapScreenKt.SectionsVisibleFirstTimeEffect(this.$theme, this.$onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
