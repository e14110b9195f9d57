/*
 * Initializer that creates, on each invoke, a new Compose snapshot MutableState holding false with
 * structural equality, so a write of an equal value is not treated as a change.
 */
package app.state2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultFlagSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
