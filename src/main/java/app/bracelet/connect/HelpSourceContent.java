/*
 * Re-invokes sendAnalytics with the connection state, callback and changed flags captured at
 * construction, given only a composer.
 */
package app.bracelet.connect;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpSourceContent implements Function2 {
    public final ConnectionState2 state;
    public final Function1 callback;
    public final int changed;

    public HelpSourceContent(ConnectionState2 connectionState2, Function1 function1, int changed) {
        this.state = connectionState2;
        this.callback = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit before calling updateChangedFlags: a captured 6 becomes 7, and a
        // captured 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchAndConnectScreenKt.sendAnalytics(this.state, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
