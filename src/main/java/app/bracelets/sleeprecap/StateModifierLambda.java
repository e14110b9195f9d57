/*
 * Composable content that hands the loaded sleep state, the onChange callback and the modifier
 * unchanged to GardeLiaSleepSectionKt.SleepDetails, with change bits taken from
 * updateChangedFlags(1).
 */
package app.bracelets.sleeprecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateModifierLambda implements Function2
{

    public final SleepSummaryState.Loaded          uiState;
    /**
     * Passed through as a raw Function1; invoke never calls it itself.
     */
    public final Function1   onChange;
    public final Modifier                          modifier;

    public StateModifierLambda(SleepSummaryState.Loaded uiState, Function1 onChange, Modifier modifier, int flags) {
        this.uiState = uiState;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // o2 is read only by the cast above, so SleepDetails gets the result of
        // updateChangedFlags(1) whatever the caller passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        GardeLiaSleepSectionKt.SleepDetails(uiState, onChange, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
