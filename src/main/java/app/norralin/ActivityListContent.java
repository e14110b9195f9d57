/*
 * Holds one ViewState and, on each invocation, renders it through NorraLinScreen with the given
 * composer; the incoming changed flags are unboxed but replaced by updateChangedFlags(1).
 */
package app.norralin;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders NorraLinScreen for a fixed ViewState. The constructor's int is not used.
 */
public final class ActivityListContent implements Function2 {
    public final ViewState uiState;

    public ActivityListContent(ViewState viewState, int i) {
        this.uiState = viewState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        NorraLinScreenKt.NorraLinScreen(this.uiState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
