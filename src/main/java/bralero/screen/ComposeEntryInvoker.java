/*
 * Compose restart lambda that redraws AnimatedAnalysisFailedButtons. It uses the stored analysis
 * and two callbacks. The int constructor argument is accepted but not kept.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import bralero.viewstate.BraleRoState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeEntryInvoker implements Function2 {
    public final BraleRoState.Analysis analysis;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ComposeEntryInvoker(BraleRoState.Analysis analysis, Function0 function0, Function0 function02, int i) {
        this.analysis = analysis;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored. The call always passes updateChangedFlags(1), and the
        // callbacks are handed on unchanged in primary, secondary order.
        CameraScreens.AnimatedAnalysisFailedButtons(this.analysis, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
