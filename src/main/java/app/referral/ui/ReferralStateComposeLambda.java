/*
 * Function2 adapter that redraws the referral content from the stored metadata and content,
 * reusing the flags captured at construction.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralStateComposeLambda implements Function2 {
    /**
     * Flags supplied when the lambda was built; invoke reuses them in place of the caller's.
     */
    public final int changedFlags;
    public final ReferralProgramViewState.Metadata.CurrencyDirectionHolder metadata;
    public final ReferralProgramViewState.Content state;

    public ReferralStateComposeLambda(ReferralProgramViewState.Metadata.CurrencyDirectionHolder currencyDirectionHolder, ReferralProgramViewState.Content content, int i) {
        this.metadata = currencyDirectionHolder;
        this.state = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is set before updateChangedFlags, so stored flags of 6 become 7, and
        // flags that already have that bit stay unchanged.
        ReferralProgramScreenKt.ReferralContent(this.metadata, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
