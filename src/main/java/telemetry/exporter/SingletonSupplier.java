/*
 * Returns the provider from the global Telemetry and creates that global once if none is set:
 * autoConfigure is tried first, and a NoopTelemetry is registered when it yields null.
 */
package telemetry.exporter;

import java.util.function.Supplier;

import telemetry.GlobalTelemetry;
import telemetry.NoopTelemetry;
import telemetry.Telemetry;

public final class SingletonSupplier implements Supplier {
    @Override
    public final Object get() {
        // double-checked lookup of the global instance, falling back to a no-op one
        Telemetry currentProvider = GlobalTelemetry.instance;
        if (currentProvider == null) {
            synchronized (GlobalTelemetry.lock) {
                // The instance is read again under the lock because another thread may have set it
                // after the unlocked check.
                currentProvider = GlobalTelemetry.instance;
                if (currentProvider == null) {
                    currentProvider = GlobalTelemetry.autoConfigure();

                    if (currentProvider == null) {
                        currentProvider = NoopTelemetry.INSTANCE;
                        GlobalTelemetry.set(currentProvider);
                    }
                }
            }
        }
        return currentProvider.provider();
    }
}
