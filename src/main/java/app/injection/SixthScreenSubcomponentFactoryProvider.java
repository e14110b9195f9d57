package app.injection;

import dagger.internal.Provider;

public final class SixthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public SixthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new SixthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
