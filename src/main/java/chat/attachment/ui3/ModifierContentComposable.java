/*
 * Compose callback that renders UserListComposables.modifierContent again with a captured
 * modifier. It uses flags from a fixed constant rather than stored state.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentComposable implements Function2 {
    public final Modifier modifier;

    public ModifierContentComposable(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 7 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation, not the constructor's int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Modifier modifier = this.modifier;
        // The modifier is the only captured value, so repeated invocations differ only through the
        // Composer they receive.
        UserListComposables.modifierContent(modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
