/*
 * Re-renders RequestDataItem with the captured scope, enabled flag and ActionFlow, in the order
 * the call expects.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2 {

    public final int $$changed;

    public final boolean $enabled;

    public final ActionFlow $source;

    public final CoroutineScope $model;

    public FlagContent(CoroutineScope $model, boolean $enabled, ActionFlow $source, int $changed) {
        this.$model = $model;
        this.$enabled = $enabled;
        this.$source = $source;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags are kept with bit 0 set before updateChangedFlags, so a stored 0 is
        // passed on as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PersonalDataScreens.RequestDataItem(this.$model, this.$enabled, this.$source, composer, changed);
        return Unit.INSTANCE;
    }
}
