package app.compose.scope;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

/**
 * The state mutation policies that the hand-written compose code passes when it makes a mutable state: an instance
 * is the structural equality policy (a write of an equal value is no change), as are the named defaults; the
 * never-equal policy is Compose's own. Written from its callers (the policy argument of mutableStateOf and its
 * MutableStateFactory forms).
 */
@SuppressWarnings("rawtypes")
public final class ChartConfig implements SnapshotMutationPolicy<Object> {

    public static final ChartConfig INSTANCE = new ChartConfig();

    public static final SnapshotMutationPolicy DEFAULT_POLICY = INSTANCE;
    public static final SnapshotMutationPolicy DEFAULT = INSTANCE;
    public static final SnapshotMutationPolicy Default = INSTANCE;
    public static final SnapshotMutationPolicy Policy = INSTANCE;
    public static final SnapshotMutationPolicy policy = INSTANCE;
    public static final SnapshotMutationPolicy DontBatch = INSTANCE;
    public static final SnapshotMutationPolicy neverEqualPolicy = SnapshotStateKt.neverEqualPolicy();

    private ChartConfig() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
