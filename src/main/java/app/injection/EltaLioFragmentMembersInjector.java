/*
 * Copies the ViewStateFactory in viewModel, which EltaLioFragmentInjectorFactory sets, into the
 * fragment's viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioFragment;

import dagger.android.AndroidInjector;
import home.ViewStateFactory;

public final class EltaLioFragmentMembersInjector implements AndroidInjector<EltaLioFragment> {
    public ViewStateFactory viewModel;

    @Override
    public void inject(EltaLioFragment eltaLioFragment) {
        eltaLioFragment.viewModelFactory = viewModel;
    }
}
