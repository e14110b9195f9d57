/*
 * A zero-argument callback that launches one of two coroutines in the held scope, chosen by kind.
 * Kind 0 passes a barcode scanner view state to ThirdActionContinuation. Any other kind builds a
 * PromoCodeSubmitEffect from a loaded detail state. Both launches use an empty extra context and
 * default start, so they run under the scope's own context.
 */
package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import promocode.ActivityData;
import promocode.PromoCodeSubmitEffect;

public final class LaunchAction implements Function0 {

    public final int kind;

    public final CoroutineScope scope;

    public final Object target;

    /**
     * The target comes before the scope here, but the fields are assigned in the other order.
     */
    public LaunchAction(int kind, Object target, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // If kind is 0 and the target is not a BarcodeScannerViewState, the cast throws
                // ClassCastException.
                BarcodeScannerViewState it = (BarcodeScannerViewState) target;
                CalorieTrackerBarcodeScannerScreenKt.ThirdActionContinuation continuation =
                    new CalorieTrackerBarcodeScannerScreenKt.ThirdActionContinuation(it, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
                // Returns Unit right after launching; the coroutine runs on its own.
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero kind expects a DetailLoadedState target.
                ActivityData.DetailLoadedState loadedState = (ActivityData.DetailLoadedState) target;
                PromoCodeSubmitEffect effect = new PromoCodeSubmitEffect(loadedState, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            }
        }
    }
}
