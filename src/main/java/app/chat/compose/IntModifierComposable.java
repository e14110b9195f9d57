/*
 * Restart lambda for VersionedProgressState.render, holding two plain ints, a Modifier, a content
 * callback and a changed mask captured at construction.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntModifierComposable implements Function2 {
    public final int first;
    public final Function0 content;
    public final Modifier modifier;
    public final int changed;
    public final int second;

    /**
     * The constructor's order differs from the fields: n goes to first, n2 to changed and n3 to
     * second, so callers must pass the changed mask in the second position.
     */
    public IntModifierComposable(int n, int n2, int n3, Modifier modifier, Function0 function0) {
        this.first = n;
        this.content = function0;
        this.modifier = modifier;
        this.changed = n2;
        this.second = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // render receives first, the adjusted flags, second, the Composer, the Modifier and the
        // content callback, in that order.
        VersionedProgressState.render(this.first, n, this.second, composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
