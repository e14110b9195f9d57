/*
 * A one-argument callback whose behaviour is picked by variant. Variant 0 takes a packed
 * IntSizeValue, converts its lower 32-bit half to dp with the captured DensityProvider, and writes
 * the result into the captured MutableState. Any other variant takes a Boolean and launches a
 * SnackbarToggleEffect for the captured analytics view state in the captured scope.
 */
package app.referral.ui;

import androidx.compose.runtime.MutableState;
import app.debugpanel.analytics.AnalyticsLoggingViewState;
import app.debugpanel.analytics.SnackbarToggleEffect;
import app.ui.units.DensityProvider;
import app.ui.units.DpValue;
import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReferralStateMapper implements Function1 {
    public final int variant;
    /**
     * context and target are untyped, so their runtime types must match the variant or invoke
     * throws ClassCastException.
     */
    public final Object context;
    public final Object target;

    public ReferralStateMapper(int variant, Object context, Object target) {
        this.variant = variant;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.variant) {
            case 0: {
                DensityProvider densityProvider = (DensityProvider)this.context;
                MutableState mutableState = (MutableState)this.target;
                // lower 32 bits of the packed size
                float size = densityProvider.toDp((int)(((IntSizeValue)obj).packedValue & 0xffffffffL));
                mutableState.setValue(new DpValue(size));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope)this.context;
                AnalyticsLoggingViewState viewState = (AnalyticsLoggingViewState)this.target;
                boolean enabled = ((Boolean)obj).booleanValue();
                // The Boolean is captured in the effect as it was at call time. invoke returns
                // before the coroutine runs.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnackbarToggleEffect(viewState, enabled, null));
                return Unit.INSTANCE;
            }
        }
    }
}
