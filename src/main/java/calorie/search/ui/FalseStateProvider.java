package calorie.search.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Makes the same ActualAndroid_androidKt.createSnapshotMutableState call as CreateFalseState, again on every invoke.
 */
public final class FalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
