/*
 * Turns a ThreadCrash into one log record. It fills an attribute set with the escaped flag, the
 * thread id and name, the exception message, the full stack trace text and the exception class
 * name. Each extractor in the shared list then adds its own attributes, and the record is emitted
 * through the crash logger. The handler calls this before flushing, so the record is emitted
 * before the flush begins.
 */
package app.crashreport2;

import app.telemetry.attributes.ExceptionAttributes;
import app.telemetry.thread.ThreadAttributes;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.function.Consumer;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.common.AttributeKey;
import telemetry.logs.CrashLogger;

public final class CrashReportConsumer implements Consumer {
    public final InstrumenterList instrumenters;
    public final CrashLogger exporter;

    public CrashReportConsumer(InstrumenterList instrumenters, CrashLogger exporter) {
        this.instrumenters = instrumenters;
        this.exporter = exporter;
    }

    @Override
    public final void accept(Object value) {
        // Only ThreadCrash values are accepted; any other type fails here with ClassCastException.
        ThreadCrash threadCrash = (ThreadCrash) value;
        Throwable throwable = threadCrash.throwable;
        Thread thread = threadCrash.thread;
        AttributesBuilder attributesBuilder = Attributes.builder();
        // An extractor that puts the same key later replaces this value, since a builder keeps the
        // last value per key.
        attributesBuilder.put(ExceptionAttributes.ExceptionEscaped, Boolean.TRUE);
        attributesBuilder.put(ThreadAttributes.ThreadId, thread.getId());
        attributesBuilder.put(ThreadAttributes.ThreadName, thread.getName());
        attributesBuilder.put(ExceptionAttributes.ExceptionMessage, throwable.getMessage());
        AttributeKey attributeKey = ExceptionAttributes.ExceptionStacktrace;
        // The stack trace, with causes as printStackTrace writes them, is rendered into a growable
        // string buffer. The flush ensures the PrintWriter has passed everything on before
        // toString reads it.
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        attributesBuilder.put(attributeKey, stringWriter.toString());
        attributesBuilder.put(ExceptionAttributes.ExceptionType, throwable.getClass().getName());
        // Extractors run after the built-in attributes and in list order, so a later put of an
        // existing key wins.
        Iterator<AttributesExtractor<ThreadCrash, Void>> it = this.instrumenters.instrumenters.iterator();
        while (it.hasNext()) {
            AttributesExtractor<ThreadCrash, Void> next = it.next();
            Context.current();
            next.extract(attributesBuilder, threadCrash);
        }
        // All attributes go onto the record at once; no body or severity is set here.
        this.exporter.logRecordBuilder().setAllAttributes(attributesBuilder.build()).emit();
    }
}
