/*
 * Dagger factory whose get returns a new SimulatorControls on each call, while InstanceHolder
 * keeps one shared factory instance.
 */
package band.simulator;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public final Object get() {
        return new SimulatorControls();
    }
}
