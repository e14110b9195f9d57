/*
 * One Function2 serves as the recompose callback for two composables, chosen by id. Id 0 redraws
 * WithdrawSynoBexScreen and any other id redraws BandDebugInfo, each with the captured state and
 * the composer passed as the first argument.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import band.debug.BandDebugInfoState;
import band.debug.BandDebugScreenKt;

public final class ComposeSwitchLambda implements Function2 {
    public final int id;
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read; each branch passes a fixed constant through
        // updateChangedFlags instead.
        switch (this.id) {
            case 0:
                // The state must be a WithdrawSynoBexViewState here, or the cast throws
                // ClassCastException.
                WithdrawSynoBexScreenKt.WithdrawSynoBexScreen((WithdrawSynoBexViewState) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                BandDebugScreenKt.BandDebugInfo((BandDebugInfoState) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ComposeSwitchLambda(int i, int i1, Object obj) {
        // The second int becomes the branch id, so 0 selects the SynoBex screen.
        this.id = i1;
        this.state = obj;
    }
}
