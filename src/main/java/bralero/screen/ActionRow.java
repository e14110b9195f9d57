/*
 * Stores an Analysis state, two click callbacks and a modifier, and when invoked with a Composer
 * renders AnalysisFailedButtons from OldBraleRoAvailableScreenKt with them, first callback before
 * second, in the order they were given.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

public final class ActionRow implements Function2 {
    public final BraleRoState.Analysis analysis;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Modifier modifier;

    public ActionRow(BraleRoState.Analysis analysis, Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, int changed) {
        this.analysis = analysis;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The forwarded flags are the fixed value updateChangedFlags(1), so a caller cannot pass
        // its own flags through this object; the Integer argument only has to unbox.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OldBraleRoAvailableScreenKt.AnalysisFailedButtons(this.analysis, this.onFirstClick, this.onSecondClick, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
