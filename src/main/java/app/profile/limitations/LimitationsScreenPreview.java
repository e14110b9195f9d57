/*
 * Composes LimitationsScreen with one ViewState fixed at construction, passing a change flag of 1.
 */
package app.profile.limitations;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitationsScreenPreview implements Function2 {
    public final ViewState state;

    /**
     * The int argument is not stored; only the ViewState is kept.
     */
    public LimitationsScreenPreview(ViewState viewState, int i) {
        this.state = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProfileLimitationsScreenKt.LimitationsScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
