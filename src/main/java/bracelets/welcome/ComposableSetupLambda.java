/*
 * Recomposition callback that calls WelcomeBraceletsScreen again with the captured loading flag,
 * modifier and three click callbacks. It also passes the current composer.
 */
package bracelets.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSetupLambda implements Function2 {
    public final boolean isLoading;
    public final Modifier modifier;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;

    public ComposableSetupLambda(boolean isLoading, Modifier modifier, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, int i) {
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1. The caller's changed value is only cast to Integer,
        // which fails for any other type.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The three callbacks are forwarded in the same first, second, third order as they were
        // captured. Reordering the constructor arguments would swap which click runs which action.
        WelcomeBraceletsScreenKt.WelcomeBraceletsScreen(isLoading, modifier, onFirstClick, onSecondClick, onThirdClick, composer, flags);
        return Unit.INSTANCE;
    }
}
