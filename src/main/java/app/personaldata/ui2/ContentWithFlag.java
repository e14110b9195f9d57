/*
 * Re-renders RemovePersonalDataItem with the captured scope and ActionFlow.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithFlag implements Function2 {

    public final CoroutineScope $model;

    public final int $$changed;

    public final ActionFlow $source;

    public ContentWithFlag(CoroutineScope $receiver, ActionFlow $source, int $changed) {
        this.$model = $receiver;
        this.$source = $source;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unlike the previews that drop their int, this keeps the caller's flags and sets bit 0
        // before updateChangedFlags. For example, a stored 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PersonalDataScreens.RemovePersonalDataItem(this.$model, this.$source, composer, changed);
        return Unit.INSTANCE;
    }
}
