/*
 * Provider whose get returns a new BodyTypeInjectorFactory per call, passing the stored
 * subcomponent itself as the second argument rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class BodyTypeInjectorFactoryProvider implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public BodyTypeInjectorFactoryProvider(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new BodyTypeInjectorFactory(appModule.appComponent, appModule);
    }
}
