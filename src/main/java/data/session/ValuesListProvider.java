/*
 * Each invoke reads the owner's current valueMap and returns CollectionsKt.L0 applied to its
 * values, so every call reflects the map as it is then.
 */
package data.session;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValuesListProvider implements Function0 {
    public final SessionState owner;
public ValuesListProvider(SessionState sessionState) {
        this.owner = sessionState;
        }

@Override
public final Object invoke() {
        return CollectionsKt.L0((Iterable) ((Map) this.owner.valueMap.getValue()).values());
    }
}
