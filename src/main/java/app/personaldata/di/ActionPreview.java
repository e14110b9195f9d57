package app.personaldata.di;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders ActiveSubscriptionModal with the captured callback. The constructor's int is not
 * kept, and the flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ActionPreview implements Function2 {

    public final Function0 $onAction;

    public ActionPreview(int changed, Function0 $onAction) {
        this.$onAction = $onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function0 function0 = this.$onAction;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ActiveSubscriptionModalKt.ActiveSubscriptionModal(function0, composer, changed);
        return Unit.INSTANCE;
    }
}
