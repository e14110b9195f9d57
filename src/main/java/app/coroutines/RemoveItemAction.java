package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction implements Function0 {
    public final BandSdkStore owner;
    public final int index;

    public RemoveItemAction(BandSdkStore owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        var s = owner;
        // Passing index as an Object selects the remove(Object) overload, so index is matched as a
        // value, not used as a position.
        Object boxedIndex = this.index;
        s.state.items.remove(boxedIndex);
        return Unit.INSTANCE;
    }
}
