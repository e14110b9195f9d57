package sleep.dashboard;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class NewInstanceAction implements Function0 {
    @Override
    public final Object invoke() {
        // Returns a new ParcelableSnapshotMutableIntState on each call, so callers never share one.
        return new ParcelableSnapshotMutableIntState(0);
    }
}
