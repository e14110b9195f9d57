/*
 * Wraps a step-count metric as a Compose restart callback: invoke takes the Composer as its first
 * argument and calls BraceletsInsightsKt.StepsContent again with the stored metric.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final BraceletMetric.Steps content;

    public ContentComposable(BraceletMetric.Steps content, int changed) {
        this.content = content;
    }

    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).getClass();
        // The flags are always updateChangedFlags(1), whatever was passed as the constructor's
        // second argument.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
        BraceletsInsightsKt.StepsContent(this.content, composer, intValue);
        return Unit.INSTANCE;
    }
}
