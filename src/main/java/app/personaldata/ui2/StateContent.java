package app.personaldata.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {

    public final Modifier $modifier;

    public final DataSharingItem $state;

    public final ThrottledToggleAction $config;

    public StateContent(DataSharingItem $receiver, ThrottledToggleAction $config, Modifier $modifier, int changed) {
        this.$state = $receiver;
        this.$config = $config;
        this.$modifier = $modifier;
    }

    /**
     * Re-renders ConsentOptionRow for one DataSharingItem with its ThrottledToggleAction and
     * modifier. The constructor's int is not kept, and the flags come from RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ConsentOptionsKt.ConsentOptionRow(this.$state, this.$config, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
