/*
 * Each call creates a new snapshot MutableState holding an empty string, compared by structural
 * equality.
 */
package app.norralin;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider implements Function0 {
    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
