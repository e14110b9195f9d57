package app.compose.scope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * `mutableStateOf(value, policy)` under the names the hand-written compose code calls it by. Written from its callers.
 */
public final class MutableStateFactory {

    private MutableStateFactory() {
    }

    /** `mutableStateOf(value, policy)`. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    /** Same as {@link #mutableStateOf}. */
    @SuppressWarnings("rawtypes")
    public static <T> MutableState<T> create(T value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    /** Same as {@link #mutableStateOf}. */
    @SuppressWarnings("rawtypes")
    public static <T> MutableState<T> createStubState(T value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }
}
