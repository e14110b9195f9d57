/*
 * Returns a new ScaleSimulatorController on every get() call; the nested holder keeps one shared
 * instance of this provider.
 */
package app.scale.simulator;

import dagger.internal.Factory;

public final class EmptyListProvider implements Factory {

    public static final class EmptyListHolder {

        public static final EmptyListProvider INSTANCE = new EmptyListProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ScaleSimulatorController();
    }
}
