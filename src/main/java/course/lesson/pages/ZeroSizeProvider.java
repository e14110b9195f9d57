/*
 * Returns a new Compose snapshot int state holding 0 on every call, so no two callers share one.
 */
package course.lesson.pages;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ZeroSizeProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ParcelableSnapshotMutableIntState(0);
    }
}
