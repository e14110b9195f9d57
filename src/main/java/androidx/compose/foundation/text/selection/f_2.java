/*
 * Draw-cache builder: from the cached draw scope it builds the handle bitmap with l_2.d, creates a
 * TintFilter from the stored colour, and registers a g_2 draw-behind callback that carries the
 * lambda, flag, image and filter.
 */
package androidx.compose.foundation.text.selection;

import drawing.CachedDrawScope;
import graphics.BitmapImage;
import graphics.TintFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public final long a;
    public final Function0 b;
    public final boolean c;

    public f_2(long j2, Function0 function0, boolean z) {
        this.a = j2;
        this.b = function0;
        this.c = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CachedDrawScope scope = (CachedDrawScope) obj;
        // The upper 32 bits of the packed size hold the width as float bits, so half the width is
        // passed; for example, width 48 gives 24.
        BitmapImage handleImage = l_2.d(scope, Float.intBitsToFloat((int) (scope.params.size() >> 32)) / 2.0f);
        TintFilter tintFilter = new TintFilter(5, this.a);
        return scope.onDrawBehind(new g_2(this.b, this.c, handleImage, tintFilter));
    }
}
