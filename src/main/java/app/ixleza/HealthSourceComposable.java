/*
 * Composable lambda that renders IxleZaScreenKt.DataSourceDropdown for one HealthDataPointSource,
 * passing along the stored selection callback and modifier with the composer it receives.
 */
package app.ixleza;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HealthSourceComposable implements Function2 {
    public final HealthDataPointSource source;
    /**
     * Handed to the dropdown unchanged; this class never calls it itself.
     */
    public final Function1 onSourceSelected;
    public final Modifier modifier;

    /**
     * changed is not kept. Recomposition always passes RecomposeScopeImplKt.updateChangedFlags(433) as flags.
     */
    public HealthSourceComposable(HealthDataPointSource source, Function1 onSourceSelected, Modifier modifier, int changed) {
        this.source = source;
        this.onSourceSelected = onSourceSelected;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The mask argument is cast to Integer only as a type check and then discarded. A null
        // value or a value of another type throws here.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        IxleZaScreenKt.DataSourceDropdown(source, onSourceSelected, modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
