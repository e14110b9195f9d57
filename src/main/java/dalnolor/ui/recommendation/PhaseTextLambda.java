/*
 * Keeps every argument of RecommendationCardKt.RecommendationCard together with the caller's
 * changed flags, and replays them when invoked with a Composer. Unlike the sibling lambdas with
 * fixed flags, it passes updateChangedFlags(changed | 1).
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.RecomposeScopeImplKt;

import content.CardContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhaseTextLambda implements Function2 {

    public final int days;

    /**
     * Stored from the constructor's last int; invoke sets bit 0 on it, so for example 48 becomes
     * 49 before updateChangedFlags.
     */
    public final int changed;

    public final CardContent colors;

    public final boolean expanded;

    public final Modifier modifier;

    /**
     * Receives a Boolean and is passed to RecommendationCard right after colors.
     */
    public final Function1 onClick;

    public final MenstrualCyclePhase phase;

    public final String text;

    public final RecommendationStatus status;

    public PhaseTextLambda(String str, int i, MenstrualCyclePhase menstrualCyclePhase, RecommendationStatus recommendationStatus, Modifier modifier, boolean z12, CardContent cardContent, Function1<? super Boolean, Unit> function1, int i2) {
        this.text = str;
        this.days = i;
        this.phase = menstrualCyclePhase;
        this.status = recommendationStatus;
        this.modifier = modifier;
        this.expanded = z12;
        this.colors = cardContent;
        this.onClick = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Composer arrives as Object and is cast here, so any other type throws
        // ClassCastException.
        RecommendationCardKt.RecommendationCard(this.text, this.days, this.phase, this.status, this.modifier, this.expanded, this.colors, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
