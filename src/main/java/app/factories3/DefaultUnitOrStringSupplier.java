/*
 * Callback whose variant picks its result: 0 yields Unit, and any other value yields a new
 * MutableState holding an empty string.
 */
package app.factories3;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultUnitOrStringSupplier implements Function0 {

    public final int variant;

    public DefaultUnitOrStringSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Every call creates a separate state object; with structural equality, writing an
                // equal string does not count as a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
