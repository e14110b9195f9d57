package app.statistics.cards;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each call returns a new ActualAndroid_androidKt.createSnapshotMutableState result seeded with Boolean.FALSE and SnapshotStateKt.structuralEqualityPolicy(); nothing is shared
 * between calls.
 */
public final class DefaultFalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
