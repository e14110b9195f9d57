/*
 * Restartable content that redraws ScaleWeightComponents.WeightChartBlock from a weight view
 * state, a weight display lambda, a date formatter and an action callback. It passes the same
 * instances every time Compose invokes it.
 */
package weightchart;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.events3.WeightViewState;

import scale.viewstate.ScaleDateFormatter;
import scale.viewstate.WeightDisplayLambda;

public final class SectionContent implements Function2 {
    public final WeightViewState viewState;
    /**
     * Formatting helpers are held as given and handed to WeightChartBlock unchanged on every
     * recomposition.
     */
    public final WeightDisplayLambda weightDisplay;
    public final ScaleDateFormatter dateFormatter;
    public final Function0 onAction;

    public SectionContent(WeightViewState viewState, WeightDisplayLambda weightDisplay, ScaleDateFormatter dateFormatter, Function0 onAction, int changed) {
        this.viewState = viewState;
        this.weightDisplay = weightDisplay;
        this.dateFormatter = dateFormatter;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, with the force bit set, whatever integer Compose
        // passes in.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        ScaleWeightComponents.WeightChartBlock(this.viewState, this.weightDisplay, this.dateFormatter, this.onAction, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
