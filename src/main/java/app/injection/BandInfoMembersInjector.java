/*
 * Sets a BandInfoFragment's viewModelProvider to the ProviderFactory held in the public field.
 */
package app.injection;

import app.bracelets.info.ProviderFactory;
import com.jalvivo.obvibex.bracelets.screen.info.BandInfoFragment;
import dagger.android.AndroidInjector;

public final class BandInfoMembersInjector implements AndroidInjector {

    public ProviderFactory providerFactory;

    @Override
    public final void inject(Object o) {
        ((BandInfoFragment) o).viewModelProvider = providerFactory;
    }
}
