/*
 * Click handler that asks the privacy choices presenter's coordinator to reject consents, fetching
 * the presenter from the fragment's viewModelDelegate on each invoke.
 */
package app.onetrust;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentRejectTask implements Function0 {

    public final YourPrivacyChoicesFragment fragment;

    public ConsentRejectTask(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke() {
        ((YourPrivacyChoicesPresenter) this.fragment.viewModelDelegate.getValue()).coordinator.rejectConsents();
        // Returns Unit only after rejectConsents returns.
        return Unit.INSTANCE;
    }
}
