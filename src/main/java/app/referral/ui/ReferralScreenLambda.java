/*
 * Function2 adapter that draws the referral program preview, ignoring its second argument and
 * always passing updateChangedFlags(1) as the flags.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReferralProgramScreenKt.ReferralProgramPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
