/*
 * Holds one Storage of SpanRecord in a public final field that only the constructor assigns.
 */
package app.buffering;

import diskstorage.Storage;

import tracedata.SpanRecord;

public final class MetricStorageHolder {
    public final Storage<SpanRecord> storage;

    public MetricStorageHolder(Storage<SpanRecord> storage) {
        this.storage = storage;
    }
}
