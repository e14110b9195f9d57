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
        // Passing index as an int selects the remove(int) overload, so index is used as a
        // position, not matched as a value.
        int position = this.index;
        s.state.items.remove(position);
        return Unit.INSTANCE;
    }
}
