/*
 * Supplies a new TortaTiaListSubcomponentFactory on each get call, built from the held module's
 * appComponent and self fields. Nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

final public class TortaTiaListInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public TortaTiaListInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new TortaTiaListSubcomponentFactory(this.appModule.appComponent, this.appModule.self);
    }
}
