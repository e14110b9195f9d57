/*
 * Gives each UpsellSubscriptionFragment a new UpsellSubscriptionFragmentMembersInjector over the
 * held AppComponent; the subcomponent constructor argument is not kept.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class UpsellSubscriptionSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Throws on null or on a non-UpsellSubscriptionFragment before the injector is built.
        Objects.requireNonNull((UpsellSubscriptionFragment) obj);
        return new UpsellSubscriptionFragmentMembersInjector(this.component);
    }

    public final AppComponent component;

    public UpsellSubscriptionSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
