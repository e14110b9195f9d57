package app.injection;

import dagger.internal.Provider;

public final class SeventhScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public SeventhScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new SeventhScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
