/*
 * Injects a TargetWeightFragment by setting its viewModelFactory to the
 * TargetWeightViewStateStoreFactory in provider. Provider must be assigned before inject and is
 * shared by every fragment injected.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.targetweight.TargetWeightFragment;
import dagger.android.AndroidInjector;
import profile.targetweight.viewstate.TargetWeightViewStateStoreFactory;

public final class TargetWeightInjector implements AndroidInjector {
    public TargetWeightViewStateStoreFactory provider;

    public TargetWeightInjector() {
    }

    @Override
    public final void inject(Object targetWeightFragment) {
        ((TargetWeightFragment) targetWeightFragment).viewModelFactory = this.provider;
    }
}
