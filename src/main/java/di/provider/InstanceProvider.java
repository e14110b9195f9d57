/*
 * Wraps one value given at construction and returns that same reference from every get call.
 */
package di.provider;

public final class InstanceProvider<T> implements ScopedBinding<T> {
    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }
}
