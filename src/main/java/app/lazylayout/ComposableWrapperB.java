/*
 * Restart lambda that calls ComposableHelper.render again with the stored value, index, ItemOwner
 * and ComposableLambda.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperB implements Function2 {
    public final ComposableLambda content;
    /**
     * Flags captured from the first call. invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int flags;
    public final int index;
    public final ItemOwner owner;
    public final Object value;

    public ComposableWrapperB(Object obj, int i, ItemOwner firstItemOffset, ComposableLambda composableLambda, int i2) {
        this.value = obj;
        this.index = i;
        this.owner = firstItemOffset;
        this.content = composableLambda;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags argument is only checked to be a non-null Integer; a null throws
        // NullPointerException.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableHelper.render(this.value, this.index, this.owner, this.content, (Composer) obj, b);
        return Unit.INSTANCE;
    }
}
