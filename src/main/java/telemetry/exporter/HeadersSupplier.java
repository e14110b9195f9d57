/*
 * Builds a fresh mutable HashMap from header name to value list on each get() call, so callers can
 * change the result without touching the config.
 */
package telemetry.exporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class HeadersSupplier implements Supplier {
    public final HeadersConfig config;

    public HeadersSupplier(HeadersConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        HashMap headers = new HashMap();

        HeadersConfig config = this.config;
        config.baseHeaders.getClass();
        Map map = (Map) Collections.EMPTY_MAP;
        if (map != null) {
            MapPutConsumer consumer = new MapPutConsumer(headers);
            map.forEach(consumer);
        }

        MapMergeConsumer mergeConsumer = new MapMergeConsumer(headers);
        // Merging turns each extra header into a one-element list and appends it to any list
        // already stored under that name.
        config.extraHeaders.forEach(mergeConsumer);

        return headers;
    }
}
