/*
 * Function2 adapter that draws one metadata item section inside a ConstraintLayout scope and
 * always returns Unit.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetadataItemComposeLambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope scope;
    public final ReferralProgramViewState.Metadata.MetadataItem item;

    /**
     * The changed argument is not kept; only scope and item reach the composable.
     */
    public MetadataItemComposeLambda(androidx.constraintlayout.compose.ConstraintLayoutScope scope, ReferralProgramViewState.Metadata.MetadataItem metadataItem, int changed) {
        this.scope = scope;
        this.item = metadataItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Flags are fixed at 9 through updateChangedFlags, and the second invoke argument is
        // ignored.
        ReferralProgramScreenKt.MetadataItemSection(this.scope, this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
