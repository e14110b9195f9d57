package app.chat.picker;

import androidx.compose.material3.le_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hosts ActionSnackbarHost for the captured state and click handler; the int constructor argument
 * is not kept, and a fixed 7 goes to r3_2.b.
 */
public final class ListItemContent implements Function2 {
    public final le_2 item;
    public final Function0 onClick;

    public ListItemContent(le_2 snackbarHostState, Function0 function0, int i) {
        this.item = snackbarHostState;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChatSnackbarKt.ActionSnackbarHost(this.item, this.onClick, composer, r3_2.b(7));
        return Unit.a;
    }
}
