/*
 * Creates a PromoCodePurchaseMembersInjector for a PromoCodePurchaseFragment and hands it the
 * whole app component. The cast on the argument makes a wrong type or null fail before the
 * injector is built.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment;
import dagger.android.AndroidInjector;

public final class PromoCodePurchaseSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PromoCodePurchaseSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((PromoCodePurchaseFragment) o).getClass();
        return new PromoCodePurchaseMembersInjector(appComponent);
    }
}
