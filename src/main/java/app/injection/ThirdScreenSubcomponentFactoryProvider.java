package app.injection;

import dagger.internal.Provider;

public final class ThirdScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public ThirdScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new ThirdScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
