/*
 * Creates a new parcelable mutable int state starting at zero each time it is invoked.
 */
package app.dashboard.chart;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class DefaultStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ParcelableSnapshotMutableIntState(0);
    }
}
