/*
 * Acts as a one-argument callback for a Throwable. Only a CancellationException leads to action:
 * it launches a coroutine in the stored scope that runs AiMealScannerNotifyLambda with the mode
 * holder provider. Any other throwable, or null, is ignored, and Unit is always returned.
 */
package calorie.tracker.middleware;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    public final CoroutineScope scope;
    public final ModeHolderProvider modeHolderProvider;

    public CancellationHandler(CoroutineScope coroutineScope, ModeHolderProvider modeHolderProvider) {
        this.scope = coroutineScope;
        this.modeHolderProvider = modeHolderProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof CancellationException) {
            // The launch uses the default start and is not awaited, so invoke returns as soon as
            // the job is scheduled.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AiMealScannerNotifyLambda(this.modeHolderProvider, null));
        }
        return Unit.INSTANCE;
    }
}
