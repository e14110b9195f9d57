/*
 * Composable modifier that draws a selection handle over the content. It reads a tint colour from
 * the r5_2 composition local, remembers an f_2 draw-cache builder keyed on the tint, the
 * visibility lambda and the flag, and attaches that builder through withCachedDraw.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import drawing.DrawingModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class e_2 implements Function3 {
    public final Function0 a;
    public final boolean b;

    /**
     * The parameter order is flag then lambda, the reverse of the field order.
     */
    public e_2(boolean z, Function0 function0) {
        this.a = function0;
        this.b = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-196777734);
        long tint = ((p5_2) composer.consume(r5_2.a)).a;
        // The non-short-circuit | makes every changed() call run on each composition; with || a
        // true first result would skip the later comparisons and shift their remembered slots.
        boolean changed = composer.changed(tint) | composer.changed(this.a) | composer.changed(this.b);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new f_2(tint, this.a, this.b);
            composer.updateRememberedValue(remembered);
        }
        Modifier result = DrawingModifiers.withCachedDraw(modifier, (Function1) remembered);
        composer.endReplaceGroup();
        return result;
    }
}
