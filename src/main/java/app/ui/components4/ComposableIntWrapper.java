/*
 * Holds an int and, when invoked with a Composer, renders ParamsCardImage for that value, so the
 * call can be repeated with the same argument.
 */
package app.ui.components4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIntWrapper implements Function2 {
    public final int value;

    public ComposableIntWrapper(int value, int i) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.value;
        // The casts require a Composer and an Integer; other types throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ParamsCardKt.ParamsCardImage(i, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
