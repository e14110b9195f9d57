/*
 * Keeps a WelcomeBackViewState and a title, so WelcomeBackScreen can be called again with them and
 * a supplied Composer.
 */
package onboarding.welcomeback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final WelcomeBackViewState viewModel;
    public final String title;

    public ScreenContentLambda(WelcomeBackViewState viewModel, String title, int flags) {
        this.viewModel = viewModel;
        this.title = title;
    }

    /**
     * The changed value passed on is always RecomposeScopeImplKt.updateChangedFlags(9), whatever flagsArg holds.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A composerArg that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        WelcomeBackScreenKt.WelcomeBackScreen(this.viewModel, this.title, composer, changed);
        return Unit.INSTANCE;
    }
}
