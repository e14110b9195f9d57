/*
 * Zero-argument click callback that forwards the stored item state's id to a String callback. The
 * id is read from the captured ItemState when clicked, not copied at construction.
 */
package dalnolor.ui.recommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;

public final class ItemClickAction implements Function0<Unit> {

    public final Function1 onClick;

    public final DalnoLorDialogState.ItemState viewState;

    public ItemClickAction(Function1<? super String, Unit> function1, DalnoLorDialogState.ItemState itemState) {
        this.onClick = function1;
        this.viewState = itemState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onClick.invoke(this.viewState.id);
        return Unit.INSTANCE;
    }
}
