/*
 * Replays burnCaloriesCard with a stored modifier, position and length as a composable function of
 * a Composer and an Integer.
 */
package app.dortetro;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentInvoker implements Function2 {
    public final int position;
    public final int length;
    public final Modifier modifier;

    public ModifiedContentInvoker(int position, int length, int changed, Modifier modifier) {
        this.position = position;
        this.length = length;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only null-checked, and the changed value passed on is
        // updateChangedFlags(1), whatever was given to the constructor.
        DorteTroBurnCaloriesPage.burnCaloriesCard(this.modifier, this.position, this.length, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
