package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Casts its argument, so any argument that is not an l0_2 fails. Otherwise it does nothing.
 */
public final class i4_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.input.l0_2 it = (androidx.compose.ui.text.input.l0_2) obj;
        return Unit.INSTANCE;
    }
}
