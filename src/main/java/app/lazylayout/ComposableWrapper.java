/*
 * Restart lambda that calls PortionChangeListener.provide again with the stored content, the
 * stored ComposableLambda and the stored flags.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Object content;
    public final int flags;
    public final ComposableLambda items;
    public final PortionChangeListener owner;

    public ComposableWrapper(PortionChangeListener state, Object obj, ComposableLambda composableLambda, int i) {
        this.owner = state;
        this.content = obj;
        this.items = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the caller's own flags
        // are ignored. The second argument must still be a non-null Integer.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.owner.provide(this.content, this.items, (Composer) obj, b);
        return Unit.INSTANCE;
    }
}
