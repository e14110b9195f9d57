/*
 * Composable lambda that re-invokes HealthDataScreen.Content with the exact arguments captured at
 * construction. Those arguments are the view state, change callback, modifier, title, subtitle and
 * leading icon effect. The recomposer can therefore restart that call on its own.
 */
package bracelets.debug.healthmetrics;

import redux.UiEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SourceSelectorContent implements Function2 {

    public final HealthDataViewState state;
    /**
     * Handed straight to Content as its change handler; it is not called here.
     */
    public final Function1 onChange;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final UiEffect leadingIcon;

    public SourceSelectorContent(HealthDataViewState healthDataViewState, Function1 function1, Modifier modifier, String str, String str2, UiEffect uiEffect, int i) {
        this.state = healthDataViewState;
        this.onChange = function1;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.leadingIcon = uiEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are ignored apart from the Integer cast. A fixed value, 24625, goes
        // through updateChangedFlags every time.
        HealthDataScreen.Content(this.state, this.onChange, this.modifier, this.title, this.subtitle, this.leadingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(24625));
        return Unit.INSTANCE;
    }
}
