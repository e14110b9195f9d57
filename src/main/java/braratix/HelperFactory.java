/*
 * Returns a new NorteTixStoriesReducer on every get; the nested holder keeps one shared factory
 * instance.
 */
package braratix;

import dagger.internal.Factory;

public final class HelperFactory implements Factory {

    public static final class SingletonHolder {
        public static final HelperFactory INSTANCE = new HelperFactory();
    }

    @Override
    public final Object get() {
        return new NorteTixStoriesReducer();
    }
}
