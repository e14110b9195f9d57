/*
 * On inject, assigns the RecoveryInfoFactory in provider to a RecoveryInfoFragment's
 * viewModelProvider field. Provider must be set beforehand and is shared by every fragment
 * injected.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info.RecoveryInfoFragment;
import dagger.android.AndroidInjector;
import recovery.info.RecoveryInfoFactory;

public final class RecoveryInfoInjector implements AndroidInjector {
    public RecoveryInfoFactory provider;

    public RecoveryInfoInjector() {
    }

    @Override
    public final void inject(Object recoveryInfoFragment) {
        ((RecoveryInfoFragment) recoveryInfoFragment).viewModelProvider = this.provider;
    }
}
