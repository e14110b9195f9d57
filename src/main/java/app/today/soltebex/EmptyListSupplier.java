/*
 * Supplies a list holding exactly one element, the shared LoadingStub, on every invoke rather than
 * an empty list.
 */
package app.today.soltebex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EmptyListSupplier implements Function0 {
    public EmptyListSupplier() {
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(TodayItemState.LoadingStub.INSTANCE);
    }
}
