/*
 * Re-renders PersonalDataOptions with the captured options list and scope.
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListWithCallbackContent implements Function2 {

    public final CoroutineScope $onRemoveData;

    public final List $options;

    /**
     * The incoming int is dropped, so the caller's flags never reach the re-render.
     */
    public ListWithCallbackContent(List $receiver, CoroutineScope $onRemoveData, int changed) {
        this.$options = $receiver;
        this.$onRemoveData = $onRemoveData;
    }

    /**
     * Re-renders PersonalDataOptions. $onRemoveData holds a CoroutineScope, passed second after
     * the options list, and the flags are always RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PersonalDataScreens.PersonalDataOptions(this.$options, this.$onRemoveData, composer, changed);
        return Unit.INSTANCE;
    }
}
