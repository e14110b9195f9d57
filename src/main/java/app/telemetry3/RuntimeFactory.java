/*
 * Builds the telemetry wrapper for dependency injection. Each get() pulls the application and
 * logger-provider settings from their providers, creates a fresh TelemetryConfig, takes the shared
 * attribute and metric attribute writers, and makes a new coroutine scope on the main dispatcher.
 * These are passed to the OpenTelemetryWrapper constructor in a fixed order, so changing that
 * constructor's parameters means updating this call.
 */
package app.telemetry3;

import android.app.Application;

import coroutine.main.UnconfinedExceptionContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

import telemetry.attributes.AttributeWriter;
import telemetry.attributes.MetricAttributeWriter;
import telemetry.config.TelemetryConfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RuntimeFactory implements Factory {

    /**
     * Must yield the Android Application that the wrapper receives.
     */
    public final Provider<Application> applicationProvider;
    /**
     * Called once per get(), after the application provider.
     */
    public final Provider<OpenTelemetryLoggerProvider> settingsProvider;

    public RuntimeFactory(Provider applicationProvider, Provider settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Accepts an InstanceFactory as the application provider and passes it through unchanged.
     */
    public static RuntimeFactory create(
        dagger.internal.InstanceFactory applicationProvider,
        Provider settingsProvider
    ) {
        return new RuntimeFactory(
            applicationProvider,
            settingsProvider
        );
    }

    @Override
    public final Object get() {
        // The application is fetched before the settings, so any side effects of the two providers
        // happen in that order.
        Application application = this.applicationProvider.get();
        // A new config is built on every call; nothing is shared between wrappers.
        TelemetryConfig config = new TelemetryConfig();
        OpenTelemetryLoggerProvider settings = this.settingsProvider.get();
        AttributeWriter attributeWriter = AttributeWriter.INSTANCE;
        // The two writers are single shared INSTANCE objects, unlike the config and scope.
        MetricAttributeWriter metricAttributeWriter = MetricAttributeWriter.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineContext context = UnconfinedExceptionContext.Companion.getInstance();
        // scope on the main dispatcher combined with the shared context
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(context));
        // Each call returns a separate wrapper with its own scope.
        return new OpenTelemetryWrapper(
            application,
            config,
            settings,
            attributeWriter,
            metricAttributeWriter,
            scope
        );
    }
}
