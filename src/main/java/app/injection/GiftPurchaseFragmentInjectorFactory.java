/*
 * Creates a new GiftPurchaseFragmentInjector from the stored app component on each create call;
 * the home activity argument is not kept.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment;

import dagger.android.AndroidInjector;

public final class GiftPurchaseFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GiftPurchaseFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        GiftPurchaseFragment target = (GiftPurchaseFragment) obj;
        // A null target throws NullPointerException here, and a wrong type fails the cast just
        // above.
        target.getClass();
        return new GiftPurchaseFragmentInjector(this.component);
    }
}
