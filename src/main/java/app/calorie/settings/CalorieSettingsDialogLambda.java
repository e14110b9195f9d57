/*
 * Recomposition callback that calls CalorieSettingsDialog again with two captured click callbacks
 * and a stored flags value. It also passes the current composer.
 */
package app.calorie.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalorieSettingsDialogLambda implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int flags;

    /**
     * The parameter order differs from the call below: flags comes first and the two callbacks
     * come last. The callbacks reach the dialog in first-then-second order.
     */
    public CalorieSettingsDialogLambda(int flags, int i, Function0 function0, Function0 function02) {
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags go to the dialog as an ordinary argument. The changed flags for
        // recomposition come from the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieSettingsScreenNewKt.CalorieSettingsDialog(onFirstAction, this.onSecondAction, this.flags, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
