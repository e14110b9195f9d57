/*
 * Dagger factory that returns a new ClickIdProvider on every get(), with one factory instance held
 * in SingletonHolder.INSTANCE.
 */
package di.factory;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<ClickIdProvider> {

    public static final class SingletonHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    @Override
    public ClickIdProvider get() {
        return new ClickIdProvider();
    }
}
