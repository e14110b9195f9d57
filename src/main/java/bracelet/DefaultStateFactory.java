package bracelet;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultStateFactory implements Function0 {

    @Override
    public final Object invoke() {

        // Each call asks for a state that starts at false, with StructuralEqualityPolicy.INSTANCE.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
    }
}
