/*
 * Turns an Integer argument into a String through CollectionsKt.b0 over the captured list and
 * stores the result in the captured state.
 */
package debugpanel.workerinterval2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class SelectItemAction implements Function1 {
    public final MutableState state;
    public final ArrayList items;

    public SelectItemAction(ArrayList list, MutableState mutableState) {
        this.state = mutableState;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) CollectionsKt.b0((Integer) obj, items);
        // A null result is stored as an empty string, so this path never writes null into the
        // state.
        state.setValue(str != null ? str : "");
        return Unit.INSTANCE;
    }
}
