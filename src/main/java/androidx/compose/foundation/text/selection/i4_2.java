/*
 * No-op TextFieldValue callback: it casts its argument, so a value of any other type throws, and
 * then returns Unit without changing anything.
 */
package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class i4_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextFieldValue it = (TextFieldValue) obj;
        return Unit.INSTANCE;
    }
}
