/*
 * A Compose restart callback that calls CaloriesDependencies.modifierHeader again with the
 * captured modifier. Its flags always come from the constant 1, because the constructor's changed
 * argument is not stored.
 */
package app.ui.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierHeaderLambda implements Function2 {
    public final Modifier modifier;

    public ModifierHeaderLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The result is the same on every call, because the input is fixed at 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CaloriesDependencies.modifierHeader(this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
