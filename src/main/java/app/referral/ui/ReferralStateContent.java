package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralStateContent implements Function2 {
    public final ReferralProgramViewState.LoadedContent state;

    public ReferralStateContent(ReferralProgramViewState.LoadedContent state, int flags) {
        this.state = state;
    }

    /**
     * Draws the loaded referral content with the fixed RecomposeScopeImplKt.updateChangedFlags(9). The flags given at construction
     * are not stored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        ReferralProgramScreenKt.ReferralLoadedContent(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
