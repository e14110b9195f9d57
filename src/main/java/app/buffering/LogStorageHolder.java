/*
 * Holds one Storage of LogRecordData in a public final field that only the constructor assigns.
 */
package app.buffering;

import diskstorage.Storage;

import io.opentelemetry.sdk.logs.data.LogRecordData;

public final class LogStorageHolder {
    public final Storage<LogRecordData> storage;

    public LogStorageHolder(Storage<LogRecordData> storage) {
        this.storage = storage;
    }
}
