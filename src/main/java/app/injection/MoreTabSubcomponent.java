package app.injection;

import com.jalvivo.obvibex.moretab.screens.MoreTabFragment;

import app.moretab.MoreTabViewModelFactory;
import dagger.android.AndroidInjector;

/**
 * Copies the MoreTabViewModelFactory set on the public field onto each more-tab fragment; an unset
 * field yields null.
 */
public final class MoreTabSubcomponent implements AndroidInjector<MoreTabFragment> {

    public MoreTabViewModelFactory viewModelFactory;

    @Override
    public final void inject(MoreTabFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
