/*
 * Extends dagger.internal.Provider under this package's name, adding no methods.
 */
package di.provider;

public interface ValueProvider<T> extends dagger.internal.Provider<T> {
}
