/*
 * Supplies a value of type T each time get is called.
 */
package app.di.provider3;

public interface Provider<T> {
    T get();
}
