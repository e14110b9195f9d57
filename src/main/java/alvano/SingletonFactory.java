/*
 * Dagger factory with no dependencies; the holder keeps one factory instance, and each get()
 * returns a new AlvaNoMapper.
 */
package alvano;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static final class SingletonHolder {
        public static final SingletonFactory instance = new SingletonFactory();
    }

    @Override
    public final Object get() {
        return new AlvaNoMapper();
    }
}
