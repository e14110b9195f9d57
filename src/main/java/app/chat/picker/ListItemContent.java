package app.chat.picker;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hosts ActionSnackbarHost for the captured state and click handler; the int constructor argument
 * is not kept, and a fixed 7 goes to RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ListItemContent implements Function2 {
    public final SnackbarHostState item;
    public final Function0 onClick;

    public ListItemContent(SnackbarHostState snackbarHostState, Function0 function0, int i) {
        this.item = snackbarHostState;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChatSnackbarKt.ActionSnackbarHost(this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
