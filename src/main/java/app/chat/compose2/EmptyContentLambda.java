/*
 * Re-runs ChatComposables.EmptyContent when invoked with a Composer, passing flags built from the
 * constant 1; it captures no state of its own.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are derived from 1 only, so every call sends the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposables.EmptyContent(composer, flags);
        return Unit.INSTANCE;
    }
}
