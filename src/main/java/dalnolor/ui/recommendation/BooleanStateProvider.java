/*
 * Each invoke returns a new MutableState<Boolean> seeded with the stored initial value, with
 * ChartConfig.policy deciding when a write counts as a change.
 */
package dalnolor.ui.recommendation;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import androidx.compose.runtime.SnapshotStateKt;

public final class BooleanStateProvider implements Function0 {

    public final boolean initialValue;

    public BooleanStateProvider(boolean z12) {
        this.initialValue = z12;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.initialValue), ChartConfig.policy);
    }
}
