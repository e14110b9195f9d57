/*
 * Marker for providers that DoubleCheckProvider.of accepts for caching.
 */
package app.di.core;

public interface ScopedProvider<T> extends InjectableProvider<T> {
}
