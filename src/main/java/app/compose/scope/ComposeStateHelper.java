package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The Compose state calls that the hand-written compose lambdas make, in the compiled form they call them
 * (`(..., Composer, changed[, defaults])`), each one the Compose runtime call its name says.
 *
 * The collect calls return the state that produceState keeps (a MutableState), as their callers hold it.
 * Their `changed` and `defaults` arguments are those of the runtime call: bit 1 of `defaults` leaves the
 * coroutine context at its default (as does a null context).
 */
public final class ComposeStateHelper {

    private ComposeStateHelper() {
    }

    /** `stateFlow.collectAsState()`: the flow's current value, then each new one. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, null, composer, changed & 0xF, 1);
    }

    /** Same as {@link #collectAsState(StateFlow, Composer, int)}. */
    public static <T> MutableState<T> collectState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return collectAsState(flow, composer, changed);
    }

    /** `flow.collectAsState(initial, context)`: initial until the flow emits. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> collectAsStateWithInitial(Flow<? extends T> flow, T initial, CoroutineContext context,
                                                                Composer composer, int changed, int defaults) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed & 0x3FF,
                (defaults & 2) | (context == null ? 2 : 0));
    }

    /** Same as {@link #collectAsStateWithInitial}. */
    public static <T> MutableState<T> collectStateWithInitial(Flow<? extends T> flow, T initial, CoroutineContext context,
                                                              Composer composer, int changed, int defaults) {
        return collectAsStateWithInitial(flow, initial, context, composer, changed, defaults);
    }

    /** Same as {@link #collectAsStateWithInitial}. */
    public static <T> MutableState<T> collectStateWithOptions(Flow<? extends T> flow, T initial, CoroutineContext context,
                                                              Composer composer, int changed, int defaults) {
        return collectAsStateWithInitial(flow, initial, context, composer, changed, defaults);
    }

    /** Same as {@link #collectAsStateWithInitial}: the latest value the flow gave, initial before. */
    public static <T> State<T> rememberAnimatedValue(Flow<? extends T> flow, T initial, CoroutineContext context,
                                                     Composer composer, int changed, int defaults) {
        return collectAsStateWithInitial(flow, initial, context, composer, changed, defaults);
    }

    /**
     * `flow.collectAsStateWithLifecycle(initial, context = context)`: collected while the composition's
     * lifecycle owner is at least started, initial before.
     */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> collectAsStateWithLifecycle(Flow<? extends T> flow, T initial, CoroutineContext context,
                                                                  Composer composer, int changed, int defaults) {
        // The runtime call's parameters: initial (bit 0), lifecycle owner (1), minimum state (2), context (3).
        int runtimeDefaults = 2 | 4 | ((defaults & 2) != 0 || context == null ? 8 : 0);
        return (MutableState<T>) FlowExtKt.collectAsStateWithLifecycle(flow, initial, (LifecycleOwner) null,
                (Lifecycle.State) null, context, composer, changed & 0x7F, runtimeDefaults);
    }

    /** `snapshotFlow(block)`: block's value each time the states it reads change. */
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** Same as {@link #snapshotFlow}. */
    public static <T> Flow<T> snapshotAsFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** Same as {@link #snapshotFlow}. */
    public static <T> Flow<T> observeAsFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** `derivedStateOf(calculation)`. */
    public static <T> State<T> derive(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** `derivedStateOf(calculation)`. */
    public static <T> State<T> state(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
