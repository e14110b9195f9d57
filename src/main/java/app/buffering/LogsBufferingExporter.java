/*
 * Exports log records by handing each batch to a disk-backed BufferingStorage instead of calling
 * the delegate exporter itself. The static create method checks the age settings, builds storage
 * options tagged with the logs signal name, and gives the BufferingStorage the LogsProtoEncoder,
 * those options and the delegate's export as a function. After that, export and shutdown both work
 * through the same storage field.
 */
package app.buffering;

import io.opentelemetry.contrib.disk.buffering.internal.utils.SignalTypes;
import io.opentelemetry.sdk.logs.data.LogRecordData;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Function;

import setup.StorageConfigurationBuilder;
import setup.StorageOptions;
import telemetry.export.LogsProtoEncoder;

import diskstorage.BufferingStorage;

import logexport.LogExporter;

import results.ExportResult;

public final class LogsBufferingExporter
implements LogExporter {
    public final BufferingStorage<LogRecordData> storage;

    public LogsBufferingExporter(BufferingStorage<LogRecordData> bufferingStorage) {
        this.storage = bufferingStorage;
    }

    public static LogsBufferingExporter create(LogExporter delegate, StorageConfigurationValue storageConfiguration) throws IOException {
        StorageConfigurationBuilder builder = new StorageConfigurationBuilder();
        builder.signalTypeName = SignalTypes.logs.name();
        // Only a min read age strictly greater than the max write age passes: the defaults 33000
        // and 30000 pass, while 30000 and 30000 throw.
        if (storageConfiguration.minFileAgeForReadMillis <= storageConfiguration.maxFileAgeForWriteMillis) {
            throw new IllegalArgumentException("The configured max file age for writing must be lower than the configured min file age for reading");
        }
        builder.storageConfiguration = storageConfiguration;
        // Passing the delegate's export as a raw Function lets it go into the BufferingStorage
        // constructor next to the encoder and options.
        Function function = (Function<Collection, ExportResult>) delegate::export;
        StorageOptions options = builder.build();
        BufferingStorage<LogRecordData> bufferingStorage = new BufferingStorage<>(LogsProtoEncoder.INSTANCE, function, options);
        return new LogsBufferingExporter(bufferingStorage);
    }

    @Override
    public final ExportResult export(Collection<LogRecordData> collection) {
        return this.storage.export(collection);
    }

    @Override
    public final ExportResult shutdown() {
        try {
            // An IOException from close becomes FAILURE instead of being thrown, and any other
            // exception propagates to the caller.
            this.storage.storage.close();
            return ExportResult.SUCCESS;
        }
        catch (IOException iOException) {
            return ExportResult.FAILURE;
        }
    }
}
