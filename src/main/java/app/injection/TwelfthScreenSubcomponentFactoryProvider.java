package app.injection;

import dagger.internal.Provider;

public final class TwelfthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public TwelfthScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new TwelfthScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
