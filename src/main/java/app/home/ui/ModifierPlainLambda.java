/*
 * Reruns FeedbackMenuItem with the captured modifier when Compose restarts its scope, rebuilding
 * the changed mask from the stored one.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierPlainLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Modifier $modifier;

    public ModifierPlainLambda(Modifier modifier, int n) {
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // A stored mask of 0 is sent as 1 before the runtime adjusts it.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomeScreenKt.FeedbackMenuItem(this.$modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
