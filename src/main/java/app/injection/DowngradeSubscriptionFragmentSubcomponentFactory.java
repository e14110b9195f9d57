/*
 * Factory that returns a DowngradeSubscriptionMembersInjector built from the app component for a
 * DowngradeSubscriptionFragment; the home activity argument is not stored.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment;
import dagger.android.AndroidInjector;

public final class DowngradeSubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DowngradeSubscriptionFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((DowngradeSubscriptionFragment) obj).getClass();
        return new DowngradeSubscriptionMembersInjector(this.component);
    }
}
