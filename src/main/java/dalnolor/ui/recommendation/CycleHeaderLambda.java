/*
 * Keeps the arguments of MenstrualPhaseCard.showPhaseCard (a CycleState, the cycle phase, a
 * modifier, the expanded flag and a Boolean callback). It replays them when invoked with a
 * Composer, so the phase card can be recomposed as a Function2.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CycleHeaderLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Fixed for the life of this object; showing a new expanded value takes a new
     * CycleHeaderLambda.
     */
    public final boolean expanded;

    public final Modifier modifier;

    /**
     * Handed to showPhaseCard unchanged; this class does not call it itself.
     */
    public final Function1 onToggle;

    public final MenstrualCyclePhase phase;

    public final DalnoLorDialogState.CycleState viewState;

    public CycleHeaderLambda(DalnoLorDialogState.CycleState cycleState, MenstrualCyclePhase menstrualCyclePhase, Modifier modifier, boolean z12, Function1<? super Boolean, Unit> function1, int i) {
        this.viewState = cycleState;
        this.phase = menstrualCyclePhase;
        this.modifier = modifier;
        this.expanded = z12;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(9) and are not taken from the caller.
        MenstrualPhaseCard.showPhaseCard(this.viewState, this.phase, this.modifier, this.expanded, this.onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
