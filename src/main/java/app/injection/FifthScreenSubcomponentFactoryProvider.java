package app.injection;

import dagger.internal.Provider;

public final class FifthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public FifthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new FifthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
