/*
 * Composable body for the referral program fragment. It renders ReferralProgramScreen with the
 * fragment's lazily held view model, unless Compose allows the pass to be skipped.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramFragment;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralProgramContent implements Function2 {
    public final ReferralProgramFragment fragment;

    public ReferralProgramContent(ReferralProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int flags = ((Number)obj2).intValue();
        // Skips only when flags & 3 equals 2 and the composer is skipping. Any other mask, such as
        // 0 or 1, redraws the screen.
        if((((flags & 3) != 2) || !composer.getSkipping())) {
            ReferralProgramScreenKt.ReferralProgramScreen(this.fragment.viewModelLazy.getValue(), composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
