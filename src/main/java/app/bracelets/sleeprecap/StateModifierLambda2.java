package app.bracelets.sleeprecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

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
        int changedFlags = r3_2.b(1);
        GardeLiaSleepSectionKt.GardeLiaSleepSection(state, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
