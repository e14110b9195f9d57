/*
 * Installed as the default uncaught exception handler, it turns a crash into a log record and then
 * lets the previous handler run. The thread and throwable are wrapped in a ThreadCrash and passed
 * to the consumer, which emits the record. The handler then waits on a flush of the same logger
 * provider before chaining, so the record has a chance to be exported first.
 */
package app.crashreport2;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.opentelemetry.sdk.logs.SdkLoggerProvider;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReportConsumer consumer;
    public final SdkLoggerProvider reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashExceptionHandler(CrashReportConsumer consumer, SdkLoggerProvider reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.consumer = consumer;
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        ThreadCrash threadCrash = new ThreadCrash(thread, throwable);
        this.consumer.accept(threadCrash);
        // Wait up to 10 seconds for pending records to be flushed before passing the crash on.
        this.reporter.forceFlush().join(10L, TimeUnit.SECONDS);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // A null previous handler means there was none when this one was installed, and the crash
        // is then only logged.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
