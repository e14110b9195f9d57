package app.statistics.cards;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Both variants build the state with SnapshotStateKt.structuralEqualityPolicy(). The variant fixed at construction only
 * chooses the initial value.
 */
public final class BooleanStateProvider implements Function0 {
    public final int variant;

    public BooleanStateProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variant 0 starts with false, any other variant starts empty
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
