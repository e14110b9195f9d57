/*
 * Function2 adapter that draws the currency direction section inside a ConstraintLayout scope with
 * the metadata it was built with.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetadataComposeLambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope scope;
    public final ReferralProgramViewState.Metadata.CurrencyDirectionHolder metadata;

    /**
     * The changed argument is discarded, and invoke always uses fixed flags.
     */
    public MetadataComposeLambda(androidx.constraintlayout.compose.ConstraintLayoutScope scope, ReferralProgramViewState.Metadata.CurrencyDirectionHolder currencyDirectionHolder, int changed) {
        this.scope = scope;
        this.metadata = currencyDirectionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored, and 73 goes through updateChangedFlags in place
        // of the caller's flags.
        ReferralProgramScreenKt.CurrencyDirectionSection(this.scope, this.metadata, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(73));
        return Unit.INSTANCE;
    }
}
