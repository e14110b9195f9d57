package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest.DradaRaFragment;

import app.premium.measurement.ChestPresenterFactory;
import dagger.android.AndroidInjector;

public final class DradaRaFragmentMembersInjector implements AndroidInjector<DradaRaFragment> {
    public ChestPresenterFactory viewModel;

    /**
     * The presenter factory goes into chestInjector; an unset viewModel injects null.
     */
    @Override
    public void inject(DradaRaFragment dradaRaFragment) {
        dradaRaFragment.chestInjector = viewModel;
    }
}
