/*
 * Compose content lambda that, when invoked with a Composer, draws the error screen for the
 * PreviewState.Error fixed at construction and returns Unit. The same error is drawn on every
 * invocation.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders CaltaTixError for the captured error state, with flags from RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class ScreenStateContent implements Function2 {
    public final PreviewState.Error $state;

    public ScreenStateContent(PreviewState.Error error, int i) {
        this.$state = error;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        CaltaTixErrorKt.CaltaTixError(this.$state, composer, changed);
        return Unit.INSTANCE;
    }
}
