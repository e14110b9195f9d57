/*
 * Copies the public progressInfoInjector field into a ProgressInfoFragment's viewModelFactory; an
 * unset field leaves the fragment with null, and a wrong argument type throws ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo.ProgressInfoFragment;
import dagger.android.AndroidInjector;
import progressinfo.ProgressInfoViewModelFactory;

public final class ProgressInfoFragmentMembersInjector implements AndroidInjector {

    public ProgressInfoViewModelFactory progressInfoInjector;

    @Override
    public final void inject(Object progressInfoFragment) {
        ((ProgressInfoFragment) progressInfoFragment).viewModelFactory = progressInfoInjector;
    }
}
