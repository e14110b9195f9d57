/*
 * Runs one of two actions, chosen by the stored variant, each time the runtime invokes it. Variant
 * 0 launches a SecondaryActionSuspend coroutine in a scope. Any other variant reads the pager
 * state from a HipsProps and passes it to a callback. Target and payload are stored untyped, and
 * invoke casts them to the types the variant needs.
 */
package app.stories5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.measurement.ui.HipsProps;
import app.nortetix.stories.NorteTixStoriesButtonProps;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedActionRunner implements Function0 {
    // 0 launches the secondary story action, any other value passes the pager state to a callback
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload must match the variant. A wrong pair is not caught here and only
     * fails with ClassCastException when invoke casts it.
     */
    public ScopedActionRunner(int variant, Object target, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects an CoroutineScope target and a NorteTixStoriesButtonProps
                // payload.
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                NorteTixStoriesButtonProps norteTixStoriesButtonProps = (NorteTixStoriesButtonProps) this.payload;
                // The coroutine is queued and invoke returns before it runs, keeping no Job.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondaryActionSuspend(norteTixStoriesButtonProps, null));
                return Unit.INSTANCE;
            default:
                // Any nonzero variant expects a Function1 target and a HipsProps payload. The
                // pager state is read when invoke runs, not at construction, and the callback runs
                // synchronously on the calling thread.
                Function1 function1 = (Function1) this.target;
                HipsProps hipsProps = (HipsProps) this.payload;
                function1.invoke(hipsProps.getPagerState());
                return Unit.INSTANCE;
        }
    }
}
