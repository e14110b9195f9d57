/*
 * Composable lambda that renders SettingsBar with the chart state, coroutine scope and modifier
 * captured at construction. Every invocation passes the same three objects, so new values need a
 * new instance.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChartModifierContent implements Function2 {
    public final ChartState.Available state;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public ChartModifierContent(ChartState.Available state, CoroutineScope scope, Modifier modifier, int changed) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer)paramObject;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartState.Available state = this.state;
        CoroutineScope scope = this.scope;
        Modifier modifier = this.modifier;
        Composer composerContext = composer;
        // Arguments go in the order state, scope, modifier, composer, flags.
        StepsStatsDashboardScreenKt.SettingsBar(state, scope, modifier, composerContext, flags);
        return Unit.INSTANCE;
    }
}
