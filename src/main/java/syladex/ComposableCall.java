/*
 * Composable lambda that calls WithdrawSylaDexScreen with the captured state and the composer
 * passed in, ignoring its second argument.
 */
package syladex;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public final WithdrawSylaDexViewState state;

    public ComposableCall(WithdrawSylaDexViewState withdrawSylaDexViewState, int n) {
        this.state = withdrawSylaDexViewState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The flags passed on come from a fixed 9, not from the caller's value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        WithdrawSylaDexScreenKt.WithdrawSylaDexScreen(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
