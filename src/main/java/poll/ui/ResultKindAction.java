/*
 * Returns a value chosen by kind: kind 0 yields Unit, and any other kind yields a fresh
 * MutableState holding true.
 */
package poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class ResultKindAction implements Function0 {
    public final int kind;

    public ResultKindAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Each call makes a new state; under structural equality, writing an equal value
                // again does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
