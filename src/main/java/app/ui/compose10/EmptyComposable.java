/*
 * Stateless Function2 callback that re-renders AppComponent.EmptyContent through the given
 * Composer. The Integer argument is unboxed and ignored, so the changed flags are the same
 * constant on every call.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state; every call renders EmptyContent with RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        AppComponent.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
