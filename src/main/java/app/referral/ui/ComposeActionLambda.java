/*
 * Function2 adapter whose invoke draws one of two composables with the stored argument, chosen by
 * variant, and returns Unit.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.consent5.WithdrawIntercomConsentScreenKt;
import app.consent5.WithdrawIntercomConsentViewState;

// Shared composable lambda; variant selects which screen content is recomposed.
public final class ComposeActionLambda implements Function2 {
    public final int variant;
    public final Object argument;

    /**
     * The changed parameter is not stored; invoke passes fixed flags to updateChangedFlags
     * instead.
     */
    public ComposeActionLambda(int changed, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 is matched, and every other value falls to the consent screen, so the
        // argument must match that branch's type or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                ReferralProgramScreenKt.ReferralComponentContent((AppComponent) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                WithdrawIntercomConsentScreenKt.WithdrawIntercomConsentScreen((WithdrawIntercomConsentViewState) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
