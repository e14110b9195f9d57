/*
 * Restartable content for a metric row: it holds the arguments of MeltaToKt.MetricRow and redraws
 * that row with the same metric, modifier, text, enabled state and click callback each time
 * Compose invokes it with a composer.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.events3.BodyMetric;

public final class ActionButtonContent implements Function2 {
    public final BodyMetric metric;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonContent(BodyMetric metric, Modifier modifier, String text, boolean enabled, Function0 onClick, int changed) {
        this.metric = metric;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 1, not from the incoming integer. That
        // integer is only cast, so a null or non-Integer value throws before anything is drawn.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        MeltaToKt.MetricRow(this.metric, this.modifier, this.text, this.enabled, this.onClick, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
