/*
 * Compose restart lambda that redraws WelcomeScalesScreen with the view state and UI effect
 * captured at construction. It ignores the changed value it receives and passes flags built from 1
 * instead.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import redux.UiEffect;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final app.ui.compose2.WelcomeScalesViewState viewState;
    public final UiEffect uiEffect;

    /**
     * The int argument is accepted but not stored.
     */
    public StateContent(app.ui.compose2.WelcomeScalesViewState welcomeScalesViewState, UiEffect uiEffect, int i) {
        this.viewState = welcomeScalesViewState;
        this.uiEffect = uiEffect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        WelcomeScalesScreenKt.WelcomeScalesScreen(this.viewState, this.uiEffect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
