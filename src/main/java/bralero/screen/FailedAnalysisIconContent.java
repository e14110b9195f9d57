/*
 * Compose restart lambda with no captured state that renders FailedAnalysisIcon again; it passes
 * the Composer on and always sends 1 through RecomposeScopeImplKt.updateChangedFlags.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FailedAnalysisIconContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(1);

        OldBraleRoAvailableScreenKt.FailedAnalysisIcon(composer, i10);
        return Unit.INSTANCE;
    }
}
