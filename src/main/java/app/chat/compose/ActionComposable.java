/*
 * Re-enters a composable for its restart scope: invoke takes the Composer, computes fresh changed
 * flags and calls FoodScoreMiddlewareImpl.renderAction with the stored action and onChange,
 * returning Unit.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final Function0 action;
    public final Function1 onChange;

    public ActionComposable(int n, Function0 function0, Function1 function1) {
        this.action = function0;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Flags are built from the fixed constant 7 rather than from the Integer argument, whose
        // value is only unboxed.
        int n2 = n = RecomposeScopeImplKt.updateChangedFlags(7);
        FoodScoreMiddlewareImpl.renderAction(this.action, this.onChange, composer, n2);
        return Unit.INSTANCE;
    }
}
