/*
 * Composable content that draws NorteTixFeedbackScreen for the held ChartComponent. It passes
 * fixed changed flags from updateChangedFlags(1) in place of the int the Composer gives.
 */
package app.wiring.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final ChartComponent state;

    public StateContent(ChartComponent state, int i12) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NorteTixFeedbackScreenKt.NorteTixFeedbackScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
