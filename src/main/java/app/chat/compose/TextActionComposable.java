/*
 * Restart lambda that replays FoodScoreMiddlewareImpl.renderTextAction with the captured text, the
 * action callback and the supplied Composer.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionComposable implements Function2 {
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * The constructor's int is the changed mask; invoke sets its lowest bit, so 0 becomes 1,
     * before updateChangedFlags adjusts it.
     */
    public TextActionComposable(int n, String string2, Function0 function0) {
        this.text = string2;
        this.action = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FoodScoreMiddlewareImpl.renderTextAction(this.text, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
