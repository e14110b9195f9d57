/*
 * Save handler passed as PrivacyChoicesContent's second screen argument: it saves consents through
 * the presenter's coordinator and notifies any fragment result listener registered for its key.
 */
package app.onetrust;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSuccessSnackbarTask implements Function0 {

    public final YourPrivacyChoicesFragment fragment;

    public ShowSuccessSnackbarTask(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke() {
        YourPrivacyChoicesFragment yourPrivacyChoicesFragment = this.fragment;
        ((YourPrivacyChoicesPresenter) yourPrivacyChoicesFragment.viewModelDelegate.getValue()).coordinator.saveConsents();
        // saveConsents runs before setFragmentResult is called with the SHOW_ONE_TRUST_SUCCESS_SNACKBAR key
        // and an empty Bundle; every invoke repeats both steps.
        FragmentKt.setFragmentResult(yourPrivacyChoicesFragment, "SHOW_ONE_TRUST_SUCCESS_SNACKBAR", new Bundle());
        return Unit.INSTANCE;
    }
}
