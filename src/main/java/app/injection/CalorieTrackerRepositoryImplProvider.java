/*
 * Returns a new CalorieTrackerRepositoryImpl on each get, passing the subcomponent's appComponent
 * and self fields. The subcomponent is fixed at construction, so every instance is built from the
 * same pair.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerRepositoryImplProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public CalorieTrackerRepositoryImplProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new CalorieTrackerRepositoryImpl(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
