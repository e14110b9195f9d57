/*
 * Adds each name and value to the shared map as a one-element list; if the name is already
 * present, ListConcatenator joins the lists, so ["a"] followed by "b" yields ["a", "b"].
 */
package telemetry.exporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

public final class MapMergeConsumer implements BiConsumer {
    public final HashMap headers;

    public MapMergeConsumer(HashMap headers) {
        this.headers = headers;
    }

    @Override
    public final void accept(Object key, Object value) {
        String keyStr = (String) key;
        String valueStr = (String) value;
        List singletonList = Collections.singletonList(valueStr);
        this.headers.merge(keyStr, singletonList, new ListConcatenator());
    }
}
