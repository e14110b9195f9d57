package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws ActionButton with the captured action; the int constructor argument is not kept, and a
 * fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ActionContent implements Function2 {
    public final Function0 action;

    public ActionContent(int i, Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MyProfileViewStateMapper.ActionButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
