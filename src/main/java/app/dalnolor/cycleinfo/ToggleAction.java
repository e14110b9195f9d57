package app.dalnolor.cycleinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Variant 0 returns the result of SnapshotStateKt.mutableStateOf, called again on every
 * invoke. Any other variant does nothing and returns Unit.
 */
public final class ToggleAction implements Function0 {
    // Selects which action this instance performs.
    public final int variant;

    public ToggleAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
