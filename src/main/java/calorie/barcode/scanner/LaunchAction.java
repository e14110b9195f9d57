package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import promocode.ActivityData;
import promocode.PromoCodeSubmitEffect;

/**
 * kind 0 launches ThirdActionContinuation for a BarcodeScannerViewState. Any other kind launches
 * PromoCodeSubmitEffect for a DetailLoadedState. target must match kind, or the cast throws.
 */
public final class LaunchAction implements Function0 {

    public final int kind;

    public final m0_2 scope;

    public final Object target;

    /**
     * Parameter order is kind, target, scope, which differs from the field order.
     */
    public LaunchAction(int kind, Object target, m0_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BarcodeScannerViewState it = (BarcodeScannerViewState) target;
                CalorieTrackerBarcodeScannerScreenKt.ThirdActionContinuation continuation =
                    new CalorieTrackerBarcodeScannerScreenKt.ThirdActionContinuation(it, null);
                ng2.g_2.c(scope, null, null, continuation, 3);
                return Unit.INSTANCE;
            }
            default: {
                ActivityData.DetailLoadedState loadedState = (ActivityData.DetailLoadedState) target;
                PromoCodeSubmitEffect effect = new PromoCodeSubmitEffect(loadedState, null);
                ng2.g_2.c(scope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
