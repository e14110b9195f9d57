/*
 * Re-renders StopSharingButton with the captured text, modifier, click callback, flags and mask.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedTextContent implements Function2 {

    public final int $$changed;

    public final int $mask0;

    public final Modifier $modifier;

    public final String $text;

    public final Function0 $onClick;

    public ModifiedTextContent(int $changed, int $mask0, Modifier $modifier, String $text, Function0 $onClick) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$text = $text;
        this.$$changed = $changed;
        this.$mask0 = $mask0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags are kept with bit 0 set, so a stored 2 is passed on as 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // In this call the mask follows the composer and the flags, rather than preceding them as
        // in PrivacyPolicyLink.
        ConsentOptionsKt.StopSharingButton(this.$text, this.$modifier, this.$onClick, composer, changed, this.$mask0);
        return Unit.INSTANCE;
    }
}
