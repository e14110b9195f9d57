/*
 * Factory lambda that returns a new mutable state holding an empty string and compared by
 * structural equality.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class EmptyStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
