/*
 * Supplies a new AuthScaleViewStateMapper on every get call, built from the held subcomponent's
 * appComponent and self fields, so no two callers receive the same instance from this provider.
 */
package app.injection;

import dagger.internal.Provider;

public final class AuthScaleViewStateMapperProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public AuthScaleViewStateMapperProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new AuthScaleViewStateMapper(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
