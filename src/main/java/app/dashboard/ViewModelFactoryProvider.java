/*
 * Supplies a new DowngradeViewModel on every get; Holder keeps one shared provider instance.
 */
package app.dashboard;

import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory {

    public static final class Holder {
        public static final ViewModelFactoryProvider instance = new ViewModelFactoryProvider();
    }

    @Override
    public final Object get() {
        return new DowngradeViewModel();
    }
}
