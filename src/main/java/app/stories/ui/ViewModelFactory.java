/*
 * Dagger factory that returns a new StoriesResolver on every get; InstanceHolder holds one shared
 * instance of the factory.
 */
package app.stories.ui;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    @Override
    public final Object get() {
        return new StoriesResolver();
    }

    public static final class InstanceHolder {
        public static final app.stories.ui.ViewModelFactory INSTANCE = new app.stories.ui.ViewModelFactory();
    }
}
