package app.injection;

import dagger.internal.Provider;

public final class SecondScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public SecondScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new SecondScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
