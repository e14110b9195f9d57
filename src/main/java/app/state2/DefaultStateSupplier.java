/*
 * Supplier of a fresh Compose snapshot MutableState starting at false; each invoke returns a new,
 * independent state, so callers must keep the returned instance to share it.
 */
package app.state2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Boolean.FALSE and SnapshotStateKt.structuralEqualityPolicy() are handed to ActualAndroid_androidKt.createSnapshotMutableState in this order.
        return ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
