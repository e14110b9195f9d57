/*
 * Keeps the arguments of RecommendationCardKt.UnreadGlow (a modifier, a status, a long color and a
 * list) plus the caller's changed flags. It replays them when invoked with the Composer as its
 * first argument.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendationListLambda implements Function2 {

    public final int changed;

    /**
     * Raw long colour value, passed to UnreadGlow unchanged.
     */
    public final long color;

    /**
     * The list reference is stored as given and read again on each invoke.
     */
    public final List items;

    public final Modifier modifier;

    public final RecommendationStatus status;

    public RecommendationListLambda(Modifier modifier, RecommendationStatus recommendationStatus, long j, List list, int i) {
        this.modifier = modifier;
        this.status = recommendationStatus;
        this.color = j;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on top of the stored flags before RecomposeScopeImplKt.updateChangedFlags, so a changed value of 6 gives 7.
        RecommendationCardKt.UnreadGlow(this.modifier, this.status, this.color, this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
