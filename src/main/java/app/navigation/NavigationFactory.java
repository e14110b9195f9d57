/*
 * Dagger factory for the navigation reducer. SingletonHolder holds one shared factory instance,
 * yet each get() still creates a new NavigationReducer.
 */
package app.navigation;

import com.jalvivo.obvibex.reduxcore.navigation.NavigationReducer;

import dagger.internal.Factory;

public final class NavigationFactory implements Factory {

    public static final class SingletonHolder {
        public static final NavigationFactory INSTANCE = new NavigationFactory();
    }

    @Override
    public final Object get() {
        return new NavigationReducer();
    }
}
