/*
 * Provider that builds a new UseCaseInjectorFactory on each get call from the held subcomponent's
 * appComponent and self fields; no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class UseCaseFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public UseCaseFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new UseCaseInjectorFactory(appModule.appComponent, appModule.self);
    }
}
