/*
 * Composable callback that draws WithdrawWheelchairConsentScreen for the captured view state,
 * using the Composer passed as its first argument.
 */
package personaldata.wheelchair;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Set once in the constructor, so every invoke draws this same state and showing another state
     * needs a new instance.
     */
    public final WithdrawWheelchairConsentViewState state;

    public ScreenContentLambda2(WithdrawWheelchairConsentViewState state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is not read here; RecomposeScopeImplKt.updateChangedFlags always receives the fixed 9.
        WithdrawWheelchairConsentScreenKt.WithdrawWheelchairConsentScreen(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
