/*
 * Stores each name with a one-element list of its value in the shared map, replacing any earlier
 * list for that name rather than appending to it as MapMergeConsumer does.
 */
package telemetry.exporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

public final class MapPutConsumer implements BiConsumer {
    public final HashMap headers;

    public MapPutConsumer(HashMap headers) {
        this.headers = headers;
    }

    @Override
    public final void accept(Object key, Object value) {
        String keyStr = (String) key;
        String valueStr = (String) value;
        List singletonList = Collections.singletonList(valueStr);
        this.headers.put(keyStr, singletonList);
    }
}
