/*
 * Supplies a new ProgressInfoInjectorFactory on each get call, built from the held module's
 * appComponent and self fields. Nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

final public class ProgressInfoInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public ProgressInfoInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new ProgressInfoInjectorFactory(this.appModule.appComponent, this.appModule.self);
    }
}
