/*
 * ValueProvider subtype that ScopedProvider.of accepts as a delegate; it adds no methods.
 */
package di.provider;

public interface ScopedBinding<T> extends ValueProvider<T> {
}
