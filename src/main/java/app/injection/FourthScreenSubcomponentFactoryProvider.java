package app.injection;

import dagger.internal.Provider;

public final class FourthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public FourthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new FourthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
