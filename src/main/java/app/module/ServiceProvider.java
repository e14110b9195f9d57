/*
 * Dagger factory reachable through the shared Holder.INSTANCE, whose get builds a fresh
 * LimitationBasedConsentCalculator on every call.
 */
package app.module;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    @Override
    public final Object get() {
        return new LimitationBasedConsentCalculator();
    }

    public static final class Holder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
