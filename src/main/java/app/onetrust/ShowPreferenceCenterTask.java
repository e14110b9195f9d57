package app.onetrust;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the consent SDK's preference center over the fragment's activity: the privacy choices
 * screen's branch (kind 0) of PreferenceCenterOrViewModelProvider, whose other branch builds the
 * custom activity screen's view model factory.
 */
public final class ShowPreferenceCenterTask implements Function0 {

    public final YourPrivacyChoicesFragment fragment;

    public ShowPreferenceCenterTask(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke() {
        ((YourPrivacyChoicesPresenter) this.fragment.viewModelDelegate.getValue()).oneTrustSdk.showPreferenceCenterUI(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
