/*
 * Dagger factory whose get builds a new CouponRemoteConfig on every call; the holder shares one
 * factory, not one config.
 */
package app.di.factories6;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static final class SingletonHolder {
        /**
         * The nested holder class is initialized on first access to INSTANCE, following JVM
         * class-initialization rules.
         */
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public final Object get() {
        return new CouponRemoteConfig();
    }
}
