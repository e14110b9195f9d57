/*
 * Semantics builder that records a handle description under w1_2.c. The description holds which
 * handle this is (start when the first flag is set, otherwise end), the state's current position,
 * the anchor side (left when the second flag is set), and a specified-position check.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;

import semantics.PropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public final x_2 a;
    public final boolean b;
    public final boolean c;

    public i_2(x_2 state, boolean z, boolean z2) {
        this.a = state;
        this.b = z;
        this.c = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PropertyReceiver receiver = (PropertyReceiver) obj;
        // The position is read on each semantics pass, so the recorded value reflects the state at
        // that moment.
        long position = this.a.a();
        // the last argument is false when the position equals the packed NaN pair used for an unspecified offset
        receiver.set(w1_2.c,
                new v1_2(this.b ? Handle.SelectionStart : Handle.SelectionEnd, position,
                this.c ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
