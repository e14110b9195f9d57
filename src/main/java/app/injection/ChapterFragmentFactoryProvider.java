/*
 * Provider that returns a new ChapterFragmentFactory on each get, built from the home activity's
 * app component and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class ChapterFragmentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public ChapterFragmentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ChapterFragmentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
