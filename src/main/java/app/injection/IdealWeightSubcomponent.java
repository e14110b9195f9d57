package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.ideal.IdealWeightFragment;

import app.help.IdealWeightViewModelFactory;
import dagger.android.AndroidInjector;

/**
 * Passes the IdealWeightViewModelFactory held in the public field, set by the creator, to each
 * ideal weight fragment; if the field is unset, the fragment gets null.
 */
public final class IdealWeightSubcomponent implements AndroidInjector<IdealWeightFragment> {

    public IdealWeightViewModelFactory viewModelFactory;

    @Override
    public final void inject(IdealWeightFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
