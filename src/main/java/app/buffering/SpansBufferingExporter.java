/*
 * Exports span records by handing each batch to a disk-backed BufferingStorage instead of calling
 * the delegate exporter itself. The static create method checks the age settings, builds storage
 * options tagged with the spans signal name, and gives the BufferingStorage the SpansProtoEncoder,
 * those options and a lambda that forwards to the delegate. After that, export and shutdown both
 * work through the same storage field.
 */
package app.buffering;

import io.opentelemetry.contrib.disk.buffering.internal.utils.SignalTypes;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Function;

import setup.StorageConfigurationBuilder;
import setup.StorageOptions;
import telemetry.export.SpansProtoEncoder;

import delegation.DelegateSpanExporter;

import diskstorage.BufferingStorage;

import results.ExportResult;

import traceexport.TraceExporter;

import tracedata.SpanRecord;

public final class SpansBufferingExporter
implements TraceExporter {
    public final BufferingStorage<SpanRecord> storage;

    public SpansBufferingExporter(BufferingStorage<SpanRecord> bufferingStorage) {
        this.storage = bufferingStorage;
    }

    public static SpansBufferingExporter create(DelegateSpanExporter delegate, StorageConfigurationValue storageConfiguration) throws IOException {
        StorageConfigurationBuilder builder = new StorageConfigurationBuilder();
        builder.signalTypeName = SignalTypes.spans.name();
        // Only a min read age strictly greater than the max write age passes: the defaults 33000
        // and 30000 pass, while 30000 and 30000 throw.
        if (storageConfiguration.minFileAgeForReadMillis <= storageConfiguration.maxFileAgeForWriteMillis) {
            throw new IllegalArgumentException("The configured max file age for writing must be lower than the configured min file age for reading");
        }
        builder.storageConfiguration = storageConfiguration;
        // The lambda forwards each collection unchanged to the DelegateSpanExporter, and its
        // result is what the storage gets back from the export function.
        Function function = (Function<Collection, ExportResult>) spans -> delegate.export(spans);
        StorageOptions options = builder.build();
        BufferingStorage<SpanRecord> bufferingStorage = new BufferingStorage<>(SpansProtoEncoder.INSTANCE, function, options);
        return new SpansBufferingExporter(bufferingStorage);
    }

    @Override
    public final ExportResult export(Collection<SpanRecord> collection) {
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
