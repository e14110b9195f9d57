/*
 * Copies the view-model factory held in prostheticsPresenter into each injected fragment's
 * viewModelFactory field; whoever creates this injector must set that field first, or null is
 * injected.
 */
package app.injection;

import onboarding.prosthetics.EltaLioProstheticsTypeViewModel_Factory;
import com.jalvivo.obvibex.onboarding.screens.eltalio.prostheticstype.EltaLioProstheticsTypeFragment;
import dagger.android.AndroidInjector;

public final class EltaLioProstheticsTypeMembersInjector implements AndroidInjector<EltaLioProstheticsTypeFragment> {
    public EltaLioProstheticsTypeViewModel_Factory prostheticsPresenter;

    @Override
    public final void inject(EltaLioProstheticsTypeFragment eltaLioProstheticsTypeFragment) {
        eltaLioProstheticsTypeFragment.viewModelFactory = this.prostheticsPresenter;
    }
}
