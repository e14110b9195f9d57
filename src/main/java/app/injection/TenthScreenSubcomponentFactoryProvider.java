package app.injection;

import dagger.internal.Provider;

public final class TenthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public TenthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new TenthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
