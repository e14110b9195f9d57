/*
 * Supplies a fresh Compose state that starts at the negation of enabled, so true gives a state
 * holding false. Because of the structural equality policy, writing an equal Boolean later does
 * not count as a change.
 */
package app.measure;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class InvertedFlag implements Function0 {
    public final boolean enabled;

    public InvertedFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(!this.enabled), SnapshotStateKt.structuralEqualityPolicy());
    }
}
