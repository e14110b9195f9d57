/*
 * Caches the first value a ScopedProvider yields and returns that same value on every later call.
 * The static of wraps a provider: the holder starts with the UNINITIALIZED sentinel in instance
 * and keeps the provider. get checks instance without locking, and takes the lock only while the
 * sentinel is still there.
 */
package app.di.core;

public final class DoubleCheckProvider<T> implements InjectableProvider<T> {
    /**
     * A private sentinel object, so a cached null is still told apart from "not computed yet".
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ScopedProvider<T> provider;

    public static InjectableProvider of(final ScopedProvider component) {
        if (((Object) component) instanceof DoubleCheckProvider) {
            return (InjectableProvider)component;
        }
        final DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider<>();
        doubleCheckProvider.instance = DoubleCheckProvider.UNINITIALIZED;
        doubleCheckProvider.provider = component;
        return doubleCheckProvider;
    }

    @Override
    public final T get() {
        // Reads the volatile field once into a local. The fast path then returns a computed value
        // without taking the lock.
        Object instance = this.instance;
        final Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and acquiring the monitor.
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = this.provider.get();
                    final Object storedInstance = this.instance;
                    // The monitor is reentrant, so provider.get can call back into this get on the
                    // same thread and store a value first. An equal result is accepted; a
                    // different one throws.
                    if (storedInstance != uninitialized && storedInstance != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + storedInstance + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // Cleared only after instance is set. Any later caller sees a non-sentinel
                    // value and never reaches provider.get. A null result is cached like any other
                    // value.
                    this.provider = null;
                }
                return (T)instance;
            }
        }
        return (T)instance;
    }
}
