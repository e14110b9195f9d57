/*
 * Restart lambda for the MessagePreview composable, which takes only a Composer and flags.
 */
package app.option.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state; every invoke renders MessagePreview with RecomposeScopeImplKt.updateChangedFlags(1), whatever int arrives.
 */
public final class PreviewLambda implements Function2 {
    /**
     * Takes no arguments, so any two instances behave the same.
     */
    public PreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MessageListKt.MessagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
