/*
 * Puts two composables behind one Function2, chosen by kind. Kind 0, set by the constructor taking
 * a MenstrualCyclePhase and a RecommendationStatus, calls RecommendationCardKt.PhaseCardHeader.
 * Kind 1, set by the constructor taking ChipColors and a Function1, calls ChipComponents.Chip. The
 * phase and status fields are typed Object because they hold different types per kind, and invoke
 * casts them by kind.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose11.ChipColors;
import app.ui.compose11.ChipComponents;

import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PeriodPhaseContentLambda implements Function2<Composer, Integer, Unit> {

    /**
     * For kind 0 this is the constructor's first int, passed to PhaseCardHeader; for kind 1 it is
     * the constructor's last int, passed to Chip as its final argument.
     */
    public final int days;

    public final int kind;

    public final Modifier modifier;
    /**
     * MenstrualCyclePhase for kind 0, ChipColors for kind 1.
     */
    public final Object phase;

    /**
     * RecommendationStatus for kind 0, a Function1<String, Unit> for kind 1.
     */
    public final Object status;

    public PeriodPhaseContentLambda(Modifier modifier, ChipColors chipColors, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.phase = chipColors;
        this.status = function1;
        this.days = i2;
    }

    public PeriodPhaseContentLambda(Modifier modifier, int i, MenstrualCyclePhase menstrualCyclePhase, RecommendationStatus recommendationStatus, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.days = i;
        this.phase = menstrualCyclePhase;
        this.status = recommendationStatus;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch(this.kind) {
            case 0:
                MenstrualCyclePhase menstrualCyclePhase = (MenstrualCyclePhase) this.phase;
                RecommendationStatus recommendationStatus = (RecommendationStatus) this.status;
                Composer composer2 = composer;
                num.intValue();
                // Kind 0 passes updateChangedFlags(7) and kind 1 below passes
                // updateChangedFlags(1); neither depends on the incoming int.
                RecommendationCardKt.PhaseCardHeader(this.modifier, this.days, menstrualCyclePhase, recommendationStatus, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ChipColors chipColors = (ChipColors) this.phase;
                Function1<String, Unit> function1 = (Function1) this.status;
                Composer composer3 = composer;
                num.intValue();
                ChipComponents.Chip(this.modifier, chipColors, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.days);
                return Unit.INSTANCE;
        }
    }
}
