/*
 * A composable callback that re-runs BandDebugPanel with three captured action flows, an enabled
 * flag, an action handler, a modifier, a title, a UI effect and a loading flag, in that order. The
 * Integer argument is only dereferenced, and the changed flags passed on come from a fixed
 * constant.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actions.ActionFlow;
import redux.UiEffect;

public final class SleepDataContent implements Function2 {
    public final ActionFlow firstActions;
    public final ActionFlow secondActions;
    public final ActionFlow thirdActions;
    public final boolean enabled;
    public final Function1 onAction;
    public final Modifier modifier;
    public final String title;
    public final UiEffect effect;
    public final boolean loading;

    public SleepDataContent(ActionFlow actionFlow, ActionFlow actionFlow2, ActionFlow actionFlow3, boolean enabled, Function1 function1, Modifier modifier, String str, UiEffect uiEffect, boolean loading, int changedFlags) {
        this.firstActions = actionFlow;
        this.secondActions = actionFlow2;
        this.thirdActions = actionFlow3;
        this.enabled = enabled;
        this.onAction = function1;
        this.modifier = modifier;
        this.title = str;
        this.effect = uiEffect;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are identical on each invocation. The captured fields are passed positionally,
        // so their order here must follow BandDebugPanel's parameter order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100688457);
        BandDebugSelraTixPanelScreenKt.BandDebugPanel(this.firstActions, this.secondActions, this.thirdActions, this.enabled, this.onAction, this.modifier, this.title, this.effect, this.loading, composer, changed);
        return Unit.INSTANCE;
    }
}
