package app.injection;

import dagger.internal.Provider;

public final class EleventhScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule module;

    public EleventhScreenSubcomponentFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new EleventhScreenSubcomponentFactory(module.appComponent, module.appModule);
    }
}
