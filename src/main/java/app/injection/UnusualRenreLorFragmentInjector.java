/*
 * Copies a preset UnusualRenreLorStoreFactory into the fragment's presenter field during
 * injection.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.unusualweight.UnusualRenreLorFragment;
import dagger.android.AndroidInjector;
import app.ui.unusualweighins.UnusualRenreLorStoreFactory;

public final class UnusualRenreLorFragmentInjector implements AndroidInjector<UnusualRenreLorFragment> {
    /**
     * Set by the creator before inject; a null here becomes the fragment's presenter.
     */
    public UnusualRenreLorStoreFactory viewModel;

    public UnusualRenreLorFragmentInjector() {
    }

    @Override
    public void inject(final UnusualRenreLorFragment unusualRenreLorFragment) {
        unusualRenreLorFragment.presenter = viewModel;
    }
}
