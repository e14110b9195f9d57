/*
 * Re-renders PrivacyPolicyLink with the captured modifier, click callback and mask.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedActionContent implements Function2 {

    public final int $mask0;

    public final Modifier $modifier;

    public final Function0 $onClick;

    /**
     * The first int is not kept. Only $mask0 survives, and it is passed second to
     * PrivacyPolicyLink.
     */
    public ModifiedActionContent(int $changed, int $mask0, Modifier $modifier, Function0 $onClick) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$mask0 = $mask0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The flags come first in this call's order, ahead of the mask, the composer, the modifier
        // and the callback.
        PersonalDataScreens.PrivacyPolicyLink(changed, this.$mask0, composer, this.$modifier, this.$onClick);
        return Unit.INSTANCE;
    }
}
