/*
 * Function2 adapter that draws one referral info row from a stored number, title and text.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairComposeLambda implements Function2 {
    public final int value;
    public final String title;
    public final String text;

    /**
     * The changed argument is dropped; only value, title and text are kept.
     */
    public StringPairComposeLambda(int value, int changed, String title, String text) {
        this.value = value;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Flags are fixed at 7 through updateChangedFlags, and the second invoke argument is
        // ignored.
        ReferralProgramScreenKt.ReferralInfoRow(this.value, this.title, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
