/*
 * Dagger factory whose one shared instance sits in InstanceHolder, while each get() returns a
 * fresh DeepLinkNavigator.
 */
package app.navigation9;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public Object get() {
        return new DeepLinkNavigator();
    }
}
