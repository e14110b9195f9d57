/*
 * Caches the first result of a ScopedBinding so that every later get returns that same object. of
 * wraps a binding in a new provider whose instance starts as UNINITIALIZED. get reads the volatile
 * instance without a lock. Only when it still holds the sentinel does it recheck under
 * synchronized(this) and call the delegate.
 */
package di.provider;

public final class ScopedProvider<T> implements ValueProvider<T> {
    /**
     * This sentinel differs from every other value, so a null result from the delegate is cached
     * like any other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedBinding<T> delegate;
    public volatile Object instance;

    public static <T> ValueProvider<T> of(ScopedBinding<T> delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider<T> provider = new ScopedProvider<>();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentInstance = instance;

                    // Because synchronized is reentrant, delegate.get() may re-enter this get on
                    // the same thread. If that inner call stored a different object, the cycle is
                    // reported; the same object is accepted.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }

                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again,
                    // and we want it to be available for garbage collection.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
