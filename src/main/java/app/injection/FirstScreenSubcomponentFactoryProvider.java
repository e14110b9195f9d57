package app.injection;

import dagger.internal.Provider;

public final class FirstScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public FirstScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new FirstScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
