/*
 * Composable wrapper that renders BodyMetricDetailsCard for the section index and view state fixed
 * at construction. The changed flags come from RecomposeScopeImplKt.updateChangedFlags(65) rather
 * than from the int it is called with.
 */
package app.meltato;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeltaToSectionWrapper implements Function2 {
    public final int sectionIndex;
    public final MeltaToDetailsViewState state;

    public MeltaToSectionWrapper(int i, MeltaToDetailsViewState meltaToDetailsViewState, int i2) {
        this.sectionIndex = i;
        this.state = meltaToDetailsViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        MeltaToDetailsScreenKt.BodyMetricDetailsCard(this.sectionIndex, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
