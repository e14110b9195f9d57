/*
 * A generic interface whose get() supplies a value of type T with no arguments.
 */
package supplier;

public interface Supplier2<T> {
    T get();
}
