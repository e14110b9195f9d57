/*
 * Keeps the arguments of SexLifeCardItemKt.SexLifeCardItem (a SexLifeCardItemState, the cycle
 * phase, a modifier, the expanded flag and a Boolean callback). It replays them on invoke, so the
 * item can be recomposed as a Function2<Composer, Integer, Unit>.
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

public final class PhaseSectionLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Final, so showing another expanded value needs a new instance.
     */
    public final boolean expanded;

    public final Modifier modifier;

    /**
     * Handed to SexLifeCardItem unchanged; it receives the new expanded value as a Boolean.
     */
    public final Function1 onToggle;

    public final MenstrualCyclePhase phase;

    public final DalnoLorDialogState.SexLifeCardItemState viewState;

    public PhaseSectionLambda(DalnoLorDialogState.SexLifeCardItemState sexLifeCardItemState, MenstrualCyclePhase menstrualCyclePhase, Modifier modifier, boolean z12, Function1<? super Boolean, Unit> function1, int i) {
        this.viewState = sexLifeCardItemState;
        this.phase = menstrualCyclePhase;
        this.modifier = modifier;
        this.expanded = z12;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // Passes RecomposeScopeImplKt.updateChangedFlags(9) rather than the caller's flags, unlike the RecomposeScopeImplKt.updateChangedFlags(1) used by the
        // nutrition and workout sections.
        SexLifeCardItemKt.SexLifeCardItem(this.viewState, this.phase, this.modifier, this.expanded, this.onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
