/*
 * Creates a new NavGraph on each get() call. The nested holder keeps one shared factory instance,
 * which works because the factory has no fields.
 */
package app.navigation7;

import dagger.internal.Factory;

public final class NavGraphProviderFactory implements Factory<NavGraph> {

    @Override
    public NavGraph get() {
        return new NavGraph();
    }

    public static final class NavGraphHolder {
        public static final NavGraphProviderFactory INSTANCE = new NavGraphProviderFactory();
    }
}
