/*
 * Provider that builds a fresh ScreenInjectorFactory on every get call from the held
 * subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScreenFactoryProvider implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public ScreenFactoryProvider(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new ScreenInjectorFactory(appModule.appComponent, appModule.self);
    }
}
