/*
 * Checks that the argument is a non-null NewPurchaseWithTrialFragment and returns a new
 * NewPurchaseWithTrialFragmentInjector holding the app component, so each create call yields its
 * own injector.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment;
import dagger.android.AndroidInjector;

public final class NewPurchaseWithTrialSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NewPurchaseWithTrialSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((NewPurchaseWithTrialFragment) o).getClass();
        return new NewPurchaseWithTrialFragmentInjector(
            component
        );
    }
}
