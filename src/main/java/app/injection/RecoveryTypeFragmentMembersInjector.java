/*
 * Injects the RecoveryTypeViewModelFactory held in viewModel into the fragment's viewModelProvider
 * field; viewModel is assigned from outside before inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.RecoveryTypeFragment;

import dagger.android.AndroidInjector;
import profile.recovery.RecoveryTypeViewModelFactory;

public final class RecoveryTypeFragmentMembersInjector implements AndroidInjector<RecoveryTypeFragment> {
    public RecoveryTypeViewModelFactory viewModel;

    @Override
    public void inject(RecoveryTypeFragment recoveryTypeFragment) {
        recoveryTypeFragment.viewModelProvider = viewModel;
    }
}
