/*
 * Provider that builds a fresh ConfigInjectorFactory on each get call, passing the held
 * subcomponent's appComponent and self fields; nothing is stored between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ConfigFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public ConfigFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new ConfigInjectorFactory(appModule.appComponent, appModule.self);
    }
}
