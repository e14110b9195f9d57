package app.lazylayout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallB implements Function2 {
    public final Object content;
    public final int index;
    public final LazyItems owner;
    public final Object value;

    public ComposableCallB(LazyItems lazyItems, Object obj, int i, Object obj2, int i2) {
        this.owner = lazyItems;
        this.value = obj;
        this.index = i;
        this.content = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags from the call are ignored. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed, together with the
        // stored owner, value, index and content.
        HealthDataPointSourceMapper.skippableItem(this.owner, this.value, this.index, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
