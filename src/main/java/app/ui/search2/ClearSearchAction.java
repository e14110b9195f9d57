/*
 * Clears a search query by passing an empty string to the wrapped string handler, then returns
 * Unit.
 */
package app.ui.search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSearchAction implements Function0<Unit> {
    public final Function1 onClick;

    public ClearSearchAction(Function1<? super String, Unit> function1) {
        this.onClick = function1;
    }

    @Override
    public Unit invoke() {
        onClick.invoke("");
        return Unit.INSTANCE;
    }
}
