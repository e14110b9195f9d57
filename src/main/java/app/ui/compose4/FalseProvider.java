/*
 * Factory lambda that creates, on each call, a new mutable state that starts at false and uses
 * structural equality.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class FalseProvider implements Function0 {

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
