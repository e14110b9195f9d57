/*
 * Reads the session's valueMap afresh on each invoke and returns CollectionsKt.L0 of its values. A
 * null map makes the values() call throw.
 */
package data.session;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValuesListSupplier implements Function0 {
    public final Session session;
    public ValuesListSupplier(Session session) {
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.L0((Iterable) ((Map) this.session.valueMap.getValue()).values());
    }
}
