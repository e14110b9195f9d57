/*
 * Restartable content that redraws ScaleWeightComponents.SectionHeader for one body metric and
 * modifier whenever Compose invokes it with a composer.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.events3.BodyMetric;

public final class ItemContent implements Function2 {
    public final BodyMetric metric;
    public final Modifier modifier;

    public ItemContent(BodyMetric metric, Modifier modifier, int changed) {
        this.metric = metric;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags derive from the constant 1, so the incoming integer, checked only for being an
        // Integer, does not affect what SectionHeader receives.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        ScaleWeightComponents.SectionHeader(this.metric, this.modifier, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
