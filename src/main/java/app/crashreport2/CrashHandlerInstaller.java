/*
 * Sets up crash reporting at telemetry start-up. It registers a battery-change receiver and builds
 * a crash consumer whose extractor list is the receiver list itself. It then replaces the
 * process-wide default uncaught exception handler with a CrashExceptionHandler that chains to
 * whatever handler was there before. Each call registers one more receiver and wraps the current
 * handler once more.
 */
package app.crashreport2;

import android.app.Application;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import io.opentelemetry.android.BatteryAndStorageReceiver;
import io.opentelemetry.android.OpenTelemetryHolder;

import java.io.File;
import java.util.ArrayList;

import telemetry.init.TelemetryInitializer;
import io.opentelemetry.sdk.logs.SdkLoggerProvider;
import telemetry.logs.CrashLogger;
import telemetry.sdk.OpenTelemetrySdk;

public final class CrashHandlerInstaller implements TelemetryInitializer {
    public final ArrayList receivers = new ArrayList();

    @Override
    public final void initialize(@NonNull Application application, @NonNull OpenTelemetryHolder openTelemetryHolder) {
        int defaultIndex = BatteryAndStorageReceiver.DEFAULT_INDEX;
        // Only battery-changed broadcasts reach the receiver, which is given the app's files
        // directory.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        File filesDir = application.getFilesDir();
        BatteryAndStorageReceiver batteryAndStorageReceiver = new BatteryAndStorageReceiver<>(filesDir);
        application.registerReceiver(batteryAndStorageReceiver, intentFilter);
        // The same list object is stored in receivers and wrapped by InstrumenterList, which keeps
        // the reference. The registered receiver is therefore iterated by the crash consumer as an
        // attributes extractor, and later additions to receivers are seen as well.
        ArrayList arrayList = this.receivers;
        arrayList.add(batteryAndStorageReceiver);
        InstrumenterList instrumenterList = new InstrumenterList(arrayList);
        OpenTelemetrySdk openTelemetrySdk = openTelemetryHolder.openTelemetry;
        // This must be read before the new handler is set on the last line; read afterwards, it
        // would capture the new handler and make it chain to itself.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        OpenTelemetrySdk.LoggerProviderWrapper loggerProviderWrapper = openTelemetrySdk.loggerProvider;
        CrashLogger crashLogger = loggerProviderWrapper.delegate.loggerBuilder("io.opentelemetry.crash").build();
        CrashReportConsumer crashReportConsumer = new CrashReportConsumer(instrumenterList, crashLogger);
        // The handler flushes the same provider that built the crash logger, so its wait covers
        // the crash record.
        SdkLoggerProvider loggerProvider = loggerProviderWrapper.delegate;
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(crashReportConsumer, loggerProvider, defaultUncaughtExceptionHandler));
    }
}
