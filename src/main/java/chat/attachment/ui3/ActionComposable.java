/*
 * Compose callback that renders UserListComposables.actionButton again with the captured click
 * handler when the runtime calls it with a Composer, then returns Unit.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final Function0 onClick;

    public ActionComposable(int i, Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation, not the constructor's int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function0 = this.onClick;
        // The click handler is passed on as stored, so the button calls exactly the Function0
        // given to the constructor.
        UserListComposables.actionButton(function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
