/*
 * Dagger factory that returns a new WelvoNorStoriesReducer on every get(). Its holder keeps one
 * shared factory instance.
 */
package reducer;

import dagger.internal.Factory;

public final class MapperFactory implements Factory {

    public static final class MapperFactoryHolder {

        public static final MapperFactory INSTANCE = new MapperFactory();
    }

    @Override
    public final Object get() {
        return new WelvoNorStoriesReducer();
    }
}
