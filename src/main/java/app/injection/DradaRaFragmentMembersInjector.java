/*
 * Injects the DradaRaStoreFactory held in viewModel into the fragment's chestInjector field;
 * viewModel is assigned from outside before inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment;

import app.premium.measurement.DradaRaStoreFactory;
import dagger.android.AndroidInjector;

public final class DradaRaFragmentMembersInjector implements AndroidInjector<DradaRaFragment> {
    public DradaRaStoreFactory viewModel;

    @Override
    public void inject(DradaRaFragment dradaRaFragment) {
        dradaRaFragment.chestInjector = viewModel;
    }
}
