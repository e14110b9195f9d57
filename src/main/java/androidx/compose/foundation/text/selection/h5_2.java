/*
 * Adapts a plain offset supplier to a function of density: each call returns the PackedOffset
 * produced by the wrapped lambda, and the cast throws if the lambda returns another type.
 */
package androidx.compose.foundation.text.selection;

import geometry3.PackedOffset;
import app.ui.units.DensityProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h5_2 implements Function1 {
    public final Function0 a;

    public h5_2(Function0 function0) {
        this.a = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DensityProvider density = (DensityProvider) obj;
        return (PackedOffset) this.a.invoke();
    }
}
