/*
 * Callback for choosing one health data source. It clears the boolean flag and stores the captured
 * source into sourceState, so every option of a chooser can share the same two states.
 */
package bracelets.debug.healthmetrics;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectSourceAction implements Function0 {
    public final HealthDataPointSource source;
    public final MutableState flagState;
    public final MutableState sourceState;

    public SelectSourceAction(HealthDataPointSource healthDataPointSource, MutableState mutableState, MutableState mutableState2) {
        this.source = healthDataPointSource;
        this.flagState = mutableState;
        this.sourceState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both writes happen in one call, so readers of the two states see the flag cleared and
        // the new source together on the next recomposition.
        this.flagState.setValue(false);
        this.sourceState.setValue(this.source);
        return Unit.INSTANCE;
    }
}
