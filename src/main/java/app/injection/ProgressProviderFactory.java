package app.injection;

import dagger.internal.Provider;

public final class ProgressProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public ProgressProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new DalnoLorFragmentSubcomponentFactory. Nothing is cached between
     * calls.
     */
    @Override
    public final Object get() {
        return new DalnoLorFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
