/*
 * Restart lambda that re-runs CheckNotificationPermission with the captured ActionFlow when
 * Compose recomposes that scope.
 */
package nortetix.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import actions.ActionFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NorteTixSectionContent implements Function2 {
    public final ActionFlow intercomActionObservable;

    public NorteTixSectionContent(int i, ActionFlow actionFlow) {
        this.intercomActionObservable = actionFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The Composer is the only invoke argument used, and the changed flags are rebuilt from
        // updateChangedFlags(9) on each call.
        NorteTixScreenKt.CheckNotificationPermission(this.intercomActionObservable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
