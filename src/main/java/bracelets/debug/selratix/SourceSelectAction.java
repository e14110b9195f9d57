/*
 * A callback that first sets the menu state to false and then stores the held health data source
 * as the selected value. Choosing an item therefore always clears the menu flag and records that
 * item's source.
 */
package bracelets.debug.selratix;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SourceSelectAction implements Function0 {
    public final HealthDataPointSource source;
    public final MutableState menuState;
    public final MutableState selectedState;

    public SourceSelectAction(HealthDataPointSource healthDataPointSource, MutableState mutableState, MutableState mutableState2) {
        this.source = healthDataPointSource;
        this.menuState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.selectedState.setValue(this.source);
        return Unit.INSTANCE;
    }
}
