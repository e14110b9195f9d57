package app.telemetry3;

import dagger.internal.Factory;

/**
 * The factory is shared through InstanceHolder, but every get() returns a new OpenTelemetryLoggerProvider.
 */
public final class SingletonFactory implements Factory {

    @Override
    public final Object get() {
        return new OpenTelemetryLoggerProvider();
    }

    public static final class InstanceHolder {

        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
