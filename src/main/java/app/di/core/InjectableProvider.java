/*
 * Marker interface tying this package's providers to the dagger Provider contract.
 */
package app.di.core;

public interface InjectableProvider<T> extends dagger.internal.Provider<T> {
}
