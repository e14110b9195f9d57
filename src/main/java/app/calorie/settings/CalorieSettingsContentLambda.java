/*
 * Recomposition callback that calls LoadedContent again with the captured loaded view state and
 * the current composer.
 */
package app.calorie.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalorieSettingsContentLambda implements Function2 {
    public final CalorieSettingsViewState.Loaded handler;

    public CalorieSettingsContentLambda(CalorieSettingsViewState.Loaded handler, int i) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 9, not from the caller's changed value, which is only
        // cast-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        CalorieSettingsScreenNewKt.LoadedContent(handler, composer, flags);
        return Unit.INSTANCE;
    }
}
