/*
 * Function0 that returns a new Compose MutableState holding false, compared by structural
 * equality, on every invoke.
 */
package app.trainings;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultPermissionState implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }
}
