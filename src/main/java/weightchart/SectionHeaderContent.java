/*
 * Restartable content for the chart tooltip. It holds the chart data, a point index, the weight
 * display and date formatter plus a modifier, and calls ScaleWeightComponents.ChartTooltip with
 * them whenever Compose invokes it.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.events3.WeightChartData;

import scale.viewstate.ScaleDateFormatter;
import scale.viewstate.WeightDisplayLambda;

public final class SectionHeaderContent implements Function2 {
    public final WeightChartData chartData;
    /**
     * Index passed to ChartTooltip along with chartData. It is fixed at construction, so showing
     * another index needs a new instance.
     */
    public final int index;
    public final WeightDisplayLambda weightDisplay;
    public final ScaleDateFormatter dateFormatter;
    public final Modifier modifier;

    public SectionHeaderContent(WeightChartData chartData, int index, WeightDisplayLambda weightDisplay, ScaleDateFormatter dateFormatter, Modifier modifier, int changed) {
        this.chartData = chartData;
        this.index = index;
        this.weightDisplay = weightDisplay;
        this.dateFormatter = dateFormatter;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flag value derives from the constant 1, and obj2 is only cast to check that it is an
        // Integer.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        ScaleWeightComponents.ChartTooltip(this.chartData, this.index, this.weightDisplay, this.dateFormatter, this.modifier, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
