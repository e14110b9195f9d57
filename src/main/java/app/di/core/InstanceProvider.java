/*
 * Provider that hands back one fixed value on every get.
 */
package app.di.core;

public final class InstanceProvider<T> implements ScopedProvider<T> {

    public final T instance;

    public InstanceProvider(T value) {
        this.instance = value;
    }

    public static InstanceProvider of(Object object) {
        // of rejects null with NullPointerException. The public constructor stores whatever it is
        // given, null included.
        if (object == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>(object);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
