/*
 * Merges two composable callbacks in one class: variant 0 calls ManualComposables.showWebPage with
 * a String and a MutableState, and any other variant calls
 * ReferralProgramComposables.ReferralProgramScreen with a ReferralProgramViewState and a UiEffect.
 * The two stored values are untyped and cast only inside invoke, so their runtime types must suit
 * the variant.
 */
package cynorix;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramComposables;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import redux.UiEffect;

public final class ReferralContent implements Function2 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    /**
     * String for variant 0, ReferralProgramViewState otherwise.
     */
    public final Object first;
    /**
     * MutableState for variant 0, UiEffect otherwise.
     */
    public final Object second;

    public ReferralContent(Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                ((Integer) changedFlags).intValue();
                // Each branch passes its own fixed value to RecomposeScopeImplKt.updateChangedFlags: 49 here and 1 below, whatever
                // flags arrive.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ManualComposables.showWebPage((String) this.first, (MutableState) this.second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every variant except 0 lands here, including negative values.
            default:
                ((Integer) changedFlags).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReferralProgramComposables.ReferralProgramScreen((ReferralProgramViewState) this.first, (UiEffect) this.second, (Composer) composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
