/*
 * Click handler that asks the privacy choices presenter's coordinator to save consents. Unlike
 * ShowSuccessSnackbarTask, it posts no fragment result.
 */
package app.onetrust;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentSaveTask implements Function0 {

    public final YourPrivacyChoicesFragment fragment;

    public ConsentSaveTask(YourPrivacyChoicesFragment yourPrivacyChoicesFragment) {
        this.fragment = yourPrivacyChoicesFragment;
    }

    @Override
    public final Object invoke() {
        ((YourPrivacyChoicesPresenter) this.fragment.viewModelDelegate.getValue()).coordinator.saveConsents();
        // Returns Unit only after saveConsents returns.
        return Unit.INSTANCE;
    }
}
