package app.di.core;

/**
 * Common provider type shared by ScopedProvider and DoubleCheckProvider.
 */
public interface InjectableProvider<T> extends ld2.a_2<T> {
}
