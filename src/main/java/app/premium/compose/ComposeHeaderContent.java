/*
 * Draws showSyraTra for the view state held since construction. Each invoke passes the composer
 * straight through. Because the state is captured, a newer view state needs a new instance.
 */
package app.premium.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHeaderContent implements Function2 {
    public final SyraTraViewState viewModel;

    /**
     * The int argument is not stored, and RecomposeScopeImplKt.updateChangedFlags always receives 1 whatever the caller passed.
     */
    public ComposeHeaderContent(SyraTraViewState syraTraViewState, int i) {
        this.viewModel = syraTraViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The Integer argument is only unboxed and not used. A non-Integer throws
        // ClassCastException first.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SyraTraScreenKt.showSyraTra(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
}
