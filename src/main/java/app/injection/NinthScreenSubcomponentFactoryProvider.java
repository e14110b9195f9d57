package app.injection;

import dagger.internal.Provider;

public final class NinthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public NinthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new NinthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
