package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders AnalysisIcon with the captured modifier. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1),
 * independent of the incoming value.
 */
public final class EmptyContent implements Function2 {
    public final Modifier modifier;

    public EmptyContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OldBraleRoAvailableScreenKt.AnalysisIcon(this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
