/*
 * Defers a call to MacroNutrientsKt.DefaultMacros with a captured Modifier and the Composer from
 * the first invoke argument.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {

    public ModifierContentLambda(final Modifier modifier, final int dummyVal) {
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        // The changed flags are built from the constant 1 on every call.
        final int remainder = RecomposeScopeImplKt.updateChangedFlags(1);
        final Modifier modifier = this.modifier;
        MacroNutrientsKt.DefaultMacros(modifier, (Composer) first, remainder);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
}
