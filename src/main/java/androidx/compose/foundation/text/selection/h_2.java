/*
 * Restart callback that calls l_2.a again with the captured state, alignment and content, passing
 * the composer it is given.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;

import composables.ComposableBlock;
import layout.AlignmentSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    public final x_2 a;
    public final AlignmentSpec b;
    public final ComposableBlock c;
    public final int d;

    public h_2(x_2 state, AlignmentSpec alignment, ComposableBlock content, int i) {
        this.a = state;
        this.b = alignment;
        this.c = content;
        this.d = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit with | 1 marks this as a forced re-run; updateChangedFlags then
        // adjusts the stored flags before they reach l_2.a.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
        l_2.a(this.a, this.b, this.c, composer, changed);
        return Unit.INSTANCE;
    }
}
