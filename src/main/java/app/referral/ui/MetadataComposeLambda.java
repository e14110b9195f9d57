package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the currency-direction section for the given constraint scope and holder.
 */
public final class MetadataComposeLambda implements Function2 {
    public final androidx.constraintlayout.compose.o_2 scope;
    public final ReferralProgramViewState.Metadata.CurrencyDirectionHolder metadata;

    public MetadataComposeLambda(androidx.constraintlayout.compose.o_2 scope, ReferralProgramViewState.Metadata.CurrencyDirectionHolder currencyDirectionHolder, int changed) {
        this.scope = scope;
        this.metadata = currencyDirectionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from a fixed constant, not from the second invoke argument.
        ReferralProgramScreenKt.CurrencyDirectionSection(this.scope, this.metadata, (Composer) obj, r3_2.b(73));
        return Unit.INSTANCE;
    }
}
