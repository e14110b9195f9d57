/*
 * Dagger factory whose get builds a new SimulatorScenarioProvider on every call, while Holder
 * keeps one shared factory instance.
 */
package app.di9;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    @Override // dagger.internal.Factory
    public final Object get() {
        return new SimulatorScenarioProvider();
    }

    public static final class Holder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
