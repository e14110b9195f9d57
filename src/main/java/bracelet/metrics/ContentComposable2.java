/*
 * Holds a stress-level metric so invoke can call BraceletsInsightsKt.StressContent again, using
 * the Composer it receives as its first argument.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable2 implements Function2 {
    public final BraceletMetric.StressLevel content;

    public ContentComposable2(BraceletMetric.StressLevel content, int changed) {
        this.content = content;
    }

    public final Object invoke(Object o, Object o2) {
        // The second argument must be a non-null Number or the cast throws, but the flags passed
        // on come only from the constant 1 below.
        Composer composer = (Composer) o;
        ((Number) o2).getClass();
        int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
        BraceletsInsightsKt.StressContent(this.content, composer, intValue);
        return Unit.INSTANCE;
    }
}
