/*
 * Creates a new OptionsPlaceholder on every get call; ServiceHolder.INSTANCE is the single shared
 * factory.
 */
package app.personaldata.ui;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public static final class ServiceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new OptionsPlaceholder();
    }
}
