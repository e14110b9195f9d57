package app.di10;

import dagger.internal.Factory;

import dispatch.DispatchersIo;

import scheduler.CoroutineScope;
import scheduler.DispatcherSet;

/**
 * Dependency-free provider; each get() returns DispatcherSet.SHARED.limited(1) after touching the
 * DispatchersIo holder.
 */
public final class ValueFactory implements Factory {
    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialized first.
        CoroutineScope dispatchers = DispatchersIo.DEFAULT;
        return DispatcherSet.SHARED.limited(1);
    }

    public static final class InstanceHolder {
        public static final ValueFactory INSTANCE = new ValueFactory();
    }
}
