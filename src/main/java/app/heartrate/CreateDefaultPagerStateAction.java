/*
 * Factory returning a new parcelable snapshot int state that starts at 0, a fresh instance per
 * call.
 */
package app.heartrate;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class CreateDefaultPagerStateAction implements Function0 {
    @Override
    public final Object invoke() {
        return new ParcelableSnapshotMutableIntState(0);
    }
}
