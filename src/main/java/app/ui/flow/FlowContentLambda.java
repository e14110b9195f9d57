/*
 * Deferred call that redraws the consent withdraw screen for one captured view state.
 */
package app.ui.flow;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with (Composer, Number). Draws ScaleChatsConsentWithdrawScreen for the held view state.
 * RecomposeScopeImplKt.updateChangedFlags is given the constant 9 here.
 */
public final class FlowContentLambda implements Function2 {
    public final ScaleChatsConsentWithdrawViewState owner;

    /**
     * Only the view state is kept; the Composer arrives with each invoke.
     */
    public FlowContentLambda(ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState, int i) {
        this.owner = scaleChatsConsentWithdrawViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = this.owner;
        // The same constant flags are used on every call, regardless of the int given to the
        // constructor.
        ScaleChatsConsentWithdrawScreenKt.ScaleChatsConsentWithdrawScreen(scaleChatsConsentWithdrawViewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
