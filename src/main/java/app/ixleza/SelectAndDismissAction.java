/*
 * Action that sets the captured visibility state to Boolean.FALSE and then reports the captured
 * HealthDataPointSource to onSelect.
 */
package app.ixleza;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class SelectAndDismissAction implements Function0 {
    public final Function1 onSelect;
    public final HealthDataPointSource source;
    public final MutableState visibleState;

    public SelectAndDismissAction(HealthDataPointSource source, Function1 onSelect, MutableState visibleState) {
        this.onSelect = onSelect;
        this.source = source;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the callback runs, so onSelect already sees it as false. If
        // onSelect throws, the state still stays false.
        visibleState.setValue(Boolean.FALSE);
        onSelect.invoke(source);
        return kotlin.Unit.INSTANCE;
    }
}
