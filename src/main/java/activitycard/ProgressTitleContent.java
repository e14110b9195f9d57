/*
 * Holds an InsightsProps and a Modifier, and when invoked with a Composer calls
 * ProgressTitleKt.renderTitle with them and returns Unit.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.InsightsProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressTitleContent implements Function2 {
    public final InsightsProps $state;
    public final Modifier modifier;

    public ProgressTitleContent(InsightsProps insightsProps, Modifier modifier, int i) {
        this.$state = insightsProps;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer; other types make these casts throw
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever the incoming or constructor ints are.
        ProgressTitleKt.renderTitle(this.$state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
