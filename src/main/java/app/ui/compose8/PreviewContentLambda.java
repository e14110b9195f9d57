/*
 * A composable content callback that draws SignalsSelectorLoading and holds no state.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The caller's changed flags are ignored, and a fixed updateChangedFlags(1) is passed
        // instead.
        SignalsSelectorScreenKt.SignalsSelectorLoading((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
