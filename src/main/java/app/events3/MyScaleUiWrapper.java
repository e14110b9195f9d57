package app.events3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;
import actions.ActionFlow;

public final class MyScaleUiWrapper implements Function2 {
    public final MyScaleViewState state;
    public final UiEffect effect;
    public final ActionFlow backClicked;

    public MyScaleUiWrapper(MyScaleViewState myScaleViewState, UiEffect uIEffect, ActionFlow backClicked, int i) {
        this.state = myScaleViewState;
        this.effect = uIEffect;
        this.backClicked = backClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // State, effect and backClicked are passed on as given. The flags come from RecomposeScopeImplKt.updateChangedFlags(513), not
        // from num, which must still be an Integer.
        MyScaleScreenKt.MyScalesScreen(this.state, this.effect, this.backClicked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
