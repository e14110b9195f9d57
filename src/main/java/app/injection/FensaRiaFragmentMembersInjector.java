/*
 * Injects the FensaRiaStoreFactory held in viewModel into the fragment's viewModelFactory field;
 * viewModel is assigned from outside.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.b2b.FensaRiaFragment;

import app.companion.ui.FensaRiaStoreFactory;
import dagger.android.AndroidInjector;

public final class FensaRiaFragmentMembersInjector implements AndroidInjector<FensaRiaFragment> {
    public FensaRiaStoreFactory viewModel;

    @Override
    public void inject(FensaRiaFragment fensaRiaFragment) {
        fensaRiaFragment.viewModelFactory = viewModel;
    }
}
