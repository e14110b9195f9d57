package app.injection;

import dagger.internal.Provider;

public final class EighthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public EighthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new EighthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
