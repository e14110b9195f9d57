package app.heartrate.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each invoke() creates a new state from the flag fixed at construction and SnapshotStateKt.structuralEqualityPolicy().
 */
public final class EnabledProvider implements Function0 {
    public final boolean enabled;

    public EnabledProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(enabled, SnapshotStateKt.structuralEqualityPolicy());
    }
}
