package calorie.search.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each invoke calls ActualAndroid_androidKt.createSnapshotMutableState again with FALSE; nothing is cached here.
 */
public final class CreateFalseState implements Function0 {
    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt.createSnapshotMutableState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
