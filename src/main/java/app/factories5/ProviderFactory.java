package app.factories5;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies. Every get() returns the UserPropertiesReducer object.
 */
public final class ProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return UserPropertiesReducer.INSTANCE;
    }
}
