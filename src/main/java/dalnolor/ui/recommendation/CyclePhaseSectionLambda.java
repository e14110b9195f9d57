/*
 * Keeps the arguments of NutritionCardKt.NutritionCard for one RecommendationState and cycle phase
 * and replays them on invoke, so the nutrition card can be recomposed as a Function2<Composer,
 * Integer, Unit>.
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

public final class CyclePhaseSectionLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Final, so a changed expanded value needs a new instance.
     */
    public final boolean expanded;

    public final Modifier modifier;

    /**
     * Receives the DalnoLorDialogState.ItemState that NutritionCard reports; it is passed through
     * without being called here.
     */
    public final Function1 onAction;

    /**
     * Despite its name, this takes a DalnoLorDialogState.RecommendationState.RecommendationItem
     * rather than the Boolean that the workout and phase cards use.
     */
    public final Function1 onToggle;

    public final MenstrualCyclePhase phase;

    public final DalnoLorDialogState.RecommendationState viewState;

    public CyclePhaseSectionLambda(DalnoLorDialogState.RecommendationState recommendationState, MenstrualCyclePhase menstrualCyclePhase, Modifier modifier, boolean z12, Function1<? super DalnoLorDialogState.RecommendationState.RecommendationItem, Unit> function1, Function1<? super DalnoLorDialogState.ItemState, Unit> function12, int i) {
        this.viewState = recommendationState;
        this.phase = menstrualCyclePhase;
        this.modifier = modifier;
        this.expanded = z12;
        this.onToggle = function1;
        this.onAction = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // The caller's flags are not forwarded. RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
        NutritionCardKt.NutritionCard(this.viewState, this.phase, this.modifier, this.expanded, this.onToggle, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
