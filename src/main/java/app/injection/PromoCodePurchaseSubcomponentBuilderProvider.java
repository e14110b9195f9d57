/*
 * Supplies a new PromoCodePurchaseSubcomponentBuilder on every get call, built from the home
 * activity subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class PromoCodePurchaseSubcomponentBuilderProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public PromoCodePurchaseSubcomponentBuilderProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new PromoCodePurchaseSubcomponentBuilder(homeActivity.appComponent, homeActivity.self);
    }
}
