/*
 * Copies the StoreFactory held in supportPresenter into each injected fragment's viewModelFactory;
 * if supportPresenter is unset, the fragment gets null.
 */
package app.injection;

import priviza.support.viewstate.StoreFactory;
import com.jalvivo.obvibex.featureaicompanion.screens.support.PriviZaInfoSupportFragment;
import dagger.android.AndroidInjector;

public final class PriviZaInfoSupportMembersInjector implements AndroidInjector<PriviZaInfoSupportFragment> {
    public StoreFactory supportPresenter;

    @Override
    public final void inject(PriviZaInfoSupportFragment priviZaInfoSupportFragment) {
        priviZaInfoSupportFragment.viewModelFactory = this.supportPresenter;
    }
}
