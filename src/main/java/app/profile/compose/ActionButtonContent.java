/*
 * Wraps a click callback as a Compose content lambda: each invoke renders
 * ChatComponents.ActionButton with the stored callback and the given Composer, then returns Unit.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;

    public ActionButtonContent(int i, Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument is the constant 1, so every call passes the same changed flags, whatever
        // this object holds.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.ActionButton(onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
