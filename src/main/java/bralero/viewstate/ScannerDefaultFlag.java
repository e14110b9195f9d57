/*
 * Each invoke creates a new Compose mutable state starting at false; structural equality means
 * setting an equal value is not a change.
 */
package bralero.viewstate;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScannerDefaultFlag implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
    }
}
