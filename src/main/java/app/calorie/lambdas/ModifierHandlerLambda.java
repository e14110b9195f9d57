/*
 * Keeps a Modifier and a PaddingValues and, when invoked, draws
 * CalorieTrackerComposables.Background with them, using the Composer passed as the first argument.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierHandlerLambda implements Function2 {

    /**
     * The PaddingValues argument is held in the field named handler.
     */
    public ModifierHandlerLambda(final Modifier modifier, final PaddingValues handler, final int flags) {
        this.modifier = modifier;
        this.handler = handler;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        // The flags word sent to Background is built from the constant 1 on each call, whatever
        // invoke's second argument holds.
        final int remainder = RecomposeScopeImplKt.updateChangedFlags(1);
        final Modifier modifier = this.modifier;
        final PaddingValues paddingValues = this.handler;
        final Composer composer = (Composer) first;
        CalorieTrackerComposables.Background(modifier, paddingValues, composer, remainder);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final PaddingValues handler;
}
