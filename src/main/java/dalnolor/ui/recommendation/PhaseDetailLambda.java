/*
 * Keeps the arguments of SexLifeCardSectionKt.SexLifeCardSection (a SexLifeCardUiState, the cycle
 * phase, a modifier, the expanded flag, a Boolean callback and a CoroutineScope). It replays them
 * when invoked with a Composer, so the section can be recomposed as a Function2.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhaseDetailLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Final, so a new expanded value reaches the section only through a new instance.
     */
    public final boolean expanded;

    public final Modifier modifier;

    /**
     * Despite its name, this holds the CoroutineScope handed to SexLifeCardSection as its sixth
     * argument, not any view state.
     */
    public final CoroutineScope state;

    /**
     * Receives the new expanded value as a Boolean; it is passed through without being called
     * here.
     */
    public final Function1 onToggle;

    public final MenstrualCyclePhase phase;

    public final DalnoLorDialogState.SexLifeCardUiState viewState;

    public PhaseDetailLambda(DalnoLorDialogState.SexLifeCardUiState sexLifeCardUiState, MenstrualCyclePhase menstrualCyclePhase, Modifier modifier, boolean z12, Function1<? super Boolean, Unit> function1, CoroutineScope coroutineScope, int i) {
        this.viewState = sexLifeCardUiState;
        this.phase = menstrualCyclePhase;
        this.modifier = modifier;
        this.expanded = z12;
        this.onToggle = function1;
        this.state = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(9), whatever the caller passes.
        SexLifeCardSectionKt.SexLifeCardSection(this.viewState, this.phase, this.modifier, this.expanded, this.onToggle, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
