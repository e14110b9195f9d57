/*
 * Stores a sleep summary state and a modifier and, on each invoke, forwards both to
 * GardeLiaSleepSectionKt.GardeLiaSleepSection with fixed change bits.
 */
package app.bracelets.sleeprecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders the whole GardeLiaSleepSection for any SleepSummaryState, not
 * only the loaded one.
 */
public final class StateModifierLambda2 implements Function2
{

    public final SleepSummaryState state;
    public final Modifier          modifier;

    public StateModifierLambda2(SleepSummaryState state, Modifier modifier, int flags) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The cast above needs o2 to be a non-null Integer, but its value is dropped and the
        // section always receives updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        GardeLiaSleepSectionKt.GardeLiaSleepSection(state, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
