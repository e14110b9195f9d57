/*
 * Compose restart lambda that redraws WelcomeScalesScaffold for a captured view state. The
 * incoming changed value is unboxed but not used; the flags stored at construction are passed on
 * instead.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRecomposer implements Function2 {
    public final int changedFlags;
    public final app.ui.compose2.WelcomeScalesViewState viewState;

    public StateRecomposer(app.ui.compose2.WelcomeScalesViewState welcomeScalesViewState, int i) {
        this.changedFlags = i;
        this.viewState = welcomeScalesViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the low bit before updateChangedFlags, so stored flags of 6, for
        // example, become 7.
        WelcomeScalesScreenKt.WelcomeScalesScaffold(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
