/*
 * Replays a MoreFastingPlansButton call with a captured enabled flag and click callback under the
 * composer passed to invoke.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent
implements Function2 {
    public final boolean $isEnabled;
    public final Function0 $onClick;

    /**
     * The constructor takes changed between the two values but never stores it. invoke always
     * passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ToggleContent(boolean isEnabled, int changed, Function0 onClick) {
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isEnabled = this.$isEnabled;
        Function0 onClick = this.$onClick;
        FastingPlansKt.MoreFastingPlansButton(isEnabled, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
